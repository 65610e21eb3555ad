// App code under a minified name: androidx.appcompat.app.c_2, R8-outlined helpers: q = string concatenation (a + b), k = release a view model's watch (LifecycleHelpers.release), l = null check of an int-coded enum parameter.
package androidx.appcompat.app;

public final class c_2 {
    private c_2() {
    }

    public static String q(String first, String second) {
        return first + second;
    }

    /** Outlined release call: stops the watch a view model holds (see LifecycleHelpers.release). */
    public static void k(Object watch) {
        LifecycleHelpers.release(watch);
    }

    /** Null check of an int-coded enum parameter: 0 stands for null. */
    public static void l(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
