// Adapter: e0.Colors, ContextCompat's static lock, read only to load the class.
package e0;

public final class Colors {
    public static final Object lock = new Object();

    private Colors() {
    }
}
