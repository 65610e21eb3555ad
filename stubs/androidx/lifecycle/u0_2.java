// Adapter: minified name of androidx.lifecycle.ViewModelLazy (the result of createViewModelLazy); the same adapter as u9.Lazy, handed the ViewModelLazy.
package androidx.lifecycle;

import kotlin.Lazy;

public final class u0_2 extends u9.Lazy {
    public u0_2(Lazy<?> lazy) {
        super(lazy);
    }
}
