// Adapter: ca.Coroutines, kotlin.LazyKt.lazy and kotlinx.coroutines.CoroutineScope(context); hands on to them.
package ca;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Coroutines {
    private Coroutines() {
    }

    public static u9.ViewBindingLazy lazy(Function0 initializer) {
        return new u9.ViewBindingLazy(initializer);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
