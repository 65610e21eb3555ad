// Adapter: androidx.navigation.NavController under the member names its callers use (k/navigateBack = popBackStack, i = navigate); hands on to it.
package navigation;

import android.os.Bundle;
import androidx.navigation.NavController;

public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public boolean k() {
        return controller.popBackStack();
    }

    public boolean navigateBack() {
        return controller.popBackStack();
    }

    public void i(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }
}
