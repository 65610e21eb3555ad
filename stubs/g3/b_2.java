// Adapter: minified name of kotlin.Lazy as made by LazyKt.lazy(LazyThreadSafetyMode.NONE, ...); hands on to it.
package g3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b_2 implements lazyinit.LazyValue<Object> {
    private final kotlin.Lazy<Object> lazy;

    public b_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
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
