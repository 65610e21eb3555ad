// App helpers called from several screens: concat (a + b), release (a view model's watch, LifecycleHelpers.release), checkEnumNotNull (null check of an int-coded enum parameter).
package androidx.appcompat.app;

public final class CallHelpers {
    private CallHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Stops the watch a view model holds (see LifecycleHelpers.release). */
    public static void release(Object watch) {
        LifecycleHelpers.release(watch);
    }

    /** Null check of an int-coded enum parameter: 0 stands for null. */
    public static void checkEnumNotNull(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
