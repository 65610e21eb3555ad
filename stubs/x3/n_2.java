// Adapter: minified name of an R8-merged static helper, LazyKt.lazy(LazyThreadSafetyMode.NONE, ...) handed out as a g3.b_2.
package x3;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer). */
    public static g3.b_2 t0(Function0 initializer) {
        return new g3.b_2(initializer);
    }
}
