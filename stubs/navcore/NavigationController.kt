// Adapter: navcore.NavigationController, the state androidx.navigation's NavController keeps for its host fragment (owner, view model, restored back stack); hands the graph on to a real NavHostController.
package navcore

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import collect.EntryDeque

open class NavigationController(val context: Context) {
    val host = NavHostController(context)
    val navigatorRegistry = NavigatorRegistry(host.navigatorProvider)
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Ignores every event here; androidx.navigation's NavController observer records the host's
     * lifecycle state and passes each event to its back stack entries.
     */
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    var viewModel: NavigationViewModel? = null
    val backQueue = ArrayDeque<Any>()
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    val backStackStates: MutableMap<String, EntryDeque> = LinkedHashMap()
    val backStackMap: MutableMap<Int, String?> = LinkedHashMap()
    var deepLinkHandled = false
    val graphInflater: Lazy<GraphInflater> = lazy { GraphInflater(context, navigatorRegistry) }

    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        host.setGraph(graph, startDestinationArgs)
    }

    fun saveState(): Bundle? = host.saveState()
}
