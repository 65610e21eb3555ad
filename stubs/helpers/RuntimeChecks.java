// Adapter: helpers.RuntimeChecks, a name of kotlin.jvm.internal.Intrinsics plus NavHostFragment.findNavController; hands on to kotlin.jvm.internal.Intrinsics (name/expression first, value second).
package helpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import navigation.NavigationController;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static NavigationController findNavController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }

}
