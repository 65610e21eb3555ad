// Adapter: navcore.GraphInflater, androidx.navigation.NavInflater (inflate a navigation graph); hands on to it.
package navcore

import android.content.Context
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

class GraphInflater(val context: Context, val registry: NavigatorRegistry) {
    fun inflate(graphResId: Int): NavGraph = NavInflater(context, registry.provider).inflate(graphResId)
}
