// App code under a Play Core name: two app helpers R8 merged here, s (post delayed on the main thread) and k (device name), and the field (a) where HomeActivity caches the update component.
package com.google.android.play.core.appupdate;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static androidx.appcompat.widget.a4_2 a;

    private b_2() {
    }

    public static void s(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** "Manufacturer MODEL", the manufacturer capitalised; the model alone when it already starts with it. */
    public static String k() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) return capitalize(model);
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
