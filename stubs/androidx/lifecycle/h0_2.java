// Adapter: minified name of androidx.lifecycle.ProcessLifecycleOwner: started (b) and resumed (c) counters, pause/stop sent flags (d, e) and its registry (g).
package androidx.lifecycle;

public final class h0_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final w_2 g = new w_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }
}
