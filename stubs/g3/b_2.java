// Adapter: minified name of kotlin.Lazy as made by LazyKt.lazy(LazyThreadSafetyMode.NONE, ...); the same adapter as u9.Lazy, handed that lazy.
package g3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b_2 extends u9.Lazy implements lazyinit.LazyValue<Object> {
    public b_2(Function0 initializer) {
        super(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }
}
