package common

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.model.IslandSelectAppModel
import com.example.dynamicisland.ui.SelectsAppsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import menuactions.MenuListener

/**
 * The select-apps screen's loading work, launched on the background dispatcher: the installed
 * apps, the selected ones first, go to the list on the main thread, with the toolbar menu.
 */
class LoadAppsTask(val activity: SelectsAppsActivity, val continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val apps = installedApps(activity, activity.selectedApps ?: ArrayList())
        activity.runOnUiThread {
            activity.allApps.clear()
            activity.allApps.addAll(apps)
            activity.mSelectAppAdapter.setItems(activity.allApps)
            if (apps.isNotEmpty()) showListMenu(activity.findViewById(R.id.toolbar_layout), MenuListener(3, activity))
        }
        return Unit
    }

    companion object {
        /**
         * The kept apps (their stored state), then every other app with a launcher entry, except
         * this one, unselected; each part sorted by name.
         */
        fun installedApps(context: Context, kept: List<IslandSelectAppModel>): ArrayList<IslandSelectAppModel> {
            val pm = context.packageManager
            val launcher = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
            val keptPackages = kept.mapNotNull { it.applicationInfo?.packageName }
            val others = pm.queryIntentActivities(launcher, 0)
                .map { it.activityInfo.applicationInfo }
                .filter { it.packageName != context.packageName && it.packageName !in keptPackages }
                .distinctBy { it.packageName }
                .map { IslandSelectAppModel(it, false) }
            val byName = compareBy<IslandSelectAppModel> { it.applicationInfo?.loadLabel(pm).toString().lowercase() }
            return ArrayList(kept.sortedWith(byName) + others.sortedWith(byName))
        }

        /** The list screens' toolbar menu: search, select all, unselect all. */
        fun showListMenu(toolbar: Toolbar, listener: MenuListener) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.toolbar_option)
            toolbar.setOnMenuItemClickListener(listener)
        }
    }
}
