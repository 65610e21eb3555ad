// Adapter: minified name of an R8-merged SavedStateProvider of androidx.navigation: kind 3 saves a controller's state, kind 4 a host fragment's graph id.
package androidx.activity

import android.os.Bundle
import androidx.lifecycle.Z
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import navcore.NavigationController

class c_2(val kind: Int, val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        3 -> (target as NavigationController).saveState() ?: Bundle.EMPTY
        else -> Bundle().apply {
            val graphId = (target as NavHostFragment).Z
            if (graphId != 0) putInt("android-support-nav:fragment:graphId", graphId)
        }
    }
}
