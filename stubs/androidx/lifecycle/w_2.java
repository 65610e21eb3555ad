// Adapter: minified name of androidx.lifecycle.LifecycleRegistry (e = handleLifecycleEvent); hands on to it.
package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {
    public w_2(LifecycleOwner provider) {
        super(provider);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
