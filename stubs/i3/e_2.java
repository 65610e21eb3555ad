// Adapter: minified name of kotlin.coroutines.Continuation.
package i3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {
    /** c as an e_2: itself, or a view that hands on to it. */
    static e_2 of(Continuation<Object> c) {
        if (c == null || c instanceof e_2) {
            return (e_2) c;
        }
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
