// Adapter: app.util.Checks, a name of kotlin.jvm.internal.Intrinsics plus NavHostFragment.findNavController; hands on to them (name first, value second).
package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationController;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static NavigationController findNavController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }
}
