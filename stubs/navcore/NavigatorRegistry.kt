// Adapter: navcore.NavigatorRegistry, androidx.navigation.NavigatorProvider (addNavigator); hands on to it.
package navcore

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

class NavigatorRegistry(val provider: NavigatorProvider) {
    fun addNavigator(navigator: Navigator<*>) {
        provider.addNavigator(navigator)
    }
}
