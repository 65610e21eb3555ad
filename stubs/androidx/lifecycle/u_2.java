// Adapter: minified name of androidx.lifecycle.LifecycleOwner (g = getLifecycle).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default Lifecycle g() {
        return getLifecycle();
    }
}
