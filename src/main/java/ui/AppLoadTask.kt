package ui

import android.content.Intent
import app.ui.SelectsAppsCoroutine
import com.example.dynamicisland.fragment.SelectsAppsFragment
import com.example.dynamicisland.model.IslandSelectAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import solver.RowComparator

/**
 * Loads the select-apps list off the main thread: the saved selection first, then every other
 * launcher app except this one, each part by name; SelectsAppsCoroutine then shows it.
 */
class AppLoadTask(private val fragment: SelectsAppsFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = fragment.packageManager
        val installed = ArrayList<IslandSelectAppModel>()
        for (info in pm.queryIntentActivities(intent, 0)) {
            val app = info.activityInfo.applicationInfo
            if (app.packageName != fragment.context.packageName && installed.none { it.applicationInfo!!.packageName == app.packageName }) {
                installed.add(IslandSelectAppModel(app, false))
            }
        }
        @Suppress("UNCHECKED_CAST")
        val saved = ArrayList(fragment.selectedApps as ArrayList<IslandSelectAppModel>)
        saved.retainAll { s -> installed.any { it.applicationInfo!!.packageName == s.applicationInfo!!.packageName } }
        installed.removeAll { i -> saved.any { it.applicationInfo!!.packageName == i.applicationInfo!!.packageName } }
        saved.sortWith(RowComparator(3, fragment))
        installed.sortWith(RowComparator(3, fragment))
        @Suppress("UNCHECKED_CAST")
        val list = fragment.selectAppList as ArrayList<IslandSelectAppModel>
        list.addAll(saved)
        list.addAll(installed)
        withContext(Dispatchers.Main) {
            SelectsAppsCoroutine(fragment, null).j(Unit)
        }
    }
}
