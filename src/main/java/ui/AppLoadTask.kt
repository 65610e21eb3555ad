package ui

import app.ui.SelectsAppsCoroutine
import com.example.dynamicisland.fragment.SelectsAppsFragment
import com.example.dynamicisland.model.IslandSelectAppModel
import common.LoadAppsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the select-apps list off the main thread: the saved selection first (those still among
 * the launcher apps), then every other launcher app except this one, each part by name
 * (LoadAppsTask.installedApps); SelectsAppsCoroutine then shows it.
 */
class AppLoadTask(private val fragment: SelectsAppsFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val installed = LoadAppsTask.installedApps(fragment.context, emptyList())
        @Suppress("UNCHECKED_CAST")
        val saved = (fragment.selectedApps as ArrayList<IslandSelectAppModel>)
            .filter { savedApp -> installed.any { it.applicationInfo!!.packageName == savedApp.applicationInfo!!.packageName } }
        @Suppress("UNCHECKED_CAST")
        val list = fragment.selectAppList as ArrayList<IslandSelectAppModel>
        // A new view rebuilds the list rather than appending to the last view's.
        list.clear()
        list.addAll(LoadAppsTask.installedApps(fragment.context, saved))
        withContext(Dispatchers.Main) {
            SelectsAppsCoroutine(fragment, null).j(Unit)
        }
    }
}
