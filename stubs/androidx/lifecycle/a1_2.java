// Adapter: minified name of androidx.lifecycle.ViewModelStoreOwner (c = getViewModelStore).
package androidx.lifecycle;

public interface a1_2 extends ViewModelStoreOwner {
    default ViewModelStore c() {
        return getViewModelStore();
    }
}
