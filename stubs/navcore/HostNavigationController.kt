// Adapter: navcore.HostNavigationController, androidx.navigation's NavHostController (the controller a host fragment owns); see NavigationController.
package navcore

import android.content.Context

class HostNavigationController(context: Context) : NavigationController(context)
