// App code: static helpers for the app's share text (shareText) and its SDK check (isAtLeastTiramisu).
package h3;

import android.os.Build;

public final class AppSupport {
    private AppSupport() {
    }

    /** The text the share action sends. */
    public static String shareText() {
        return "Try this app: https://play.google.com/store/apps/details?id=com.dynamic.island.lighting.notch";
    }

    /** Build.VERSION.SDK_INT >= 33. */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
