// Adapter: compat.ActivityRelaunchHelper, the reflective handles of androidx.core's ActivityRecreator (API 26/27 relaunch); each is null where the platform lacks it.
package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRelaunchHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopThreeArgsMethod = method("performStopActivity",
            android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStopTwoArgsMethod = method("performStopActivity",
            android.os.IBinder.class, boolean.class);
    /**
     * Looked up on every API level here, unlike androidx.core's ActivityRecreator, which fetches
     * it only on API 26 and 27 and leaves it null elsewhere.
     */
    public static final Method requestRelaunchMethod = method("requestRelaunchActivity",
            android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class,
            android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class,
            boolean.class);

    private ActivityRelaunchHelper() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method m = activityThreadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
