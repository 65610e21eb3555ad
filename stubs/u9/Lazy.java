// Adapter: u9.Lazy, a name of kotlin.Lazy: hands on to the lazy it is handed, or to kotlin.LazyKt.lazy (synchronized) of an initializer.
package u9;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class Lazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public Lazy(Function0 initializer) {
        this(LazyKt.lazy(initializer));
    }

    public Lazy(kotlin.Lazy<?> lazy) {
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
