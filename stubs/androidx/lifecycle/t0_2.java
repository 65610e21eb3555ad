// Adapter: minified name of androidx.lifecycle.ViewModel (b = onCleared); hands on to it.
package androidx.lifecycle;

public abstract class t0_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
