// Adapter: minified name of androidx.lifecycle.ViewModelLazy (the result of createViewModelLazy); hands on to it.
package androidx.lifecycle;

import kotlin.Lazy;

public final class u0_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public u0_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
