// App helpers: postDelayed (on the main thread) and deviceName, and the field (updateComponent) where HomeActivity caches the update component.
package util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AppHelpers {
    public static androidx.appcompat.widget.a4_2 updateComponent;

    private AppHelpers() {
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** "Manufacturer MODEL", the manufacturer capitalised; the model alone when it already starts with it. */
    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) return capitalize(model);
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
