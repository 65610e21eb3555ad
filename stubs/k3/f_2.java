// Adapter: minified name of kotlin.coroutines.jvm.internal.SuspendLambda (a = create, j = invokeSuspend, d = invoke); hands on to it, so launch runs it as a coroutine body.
package k3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements i3.e_2 {
    public f_2(i3.e_2 completion) {
        super(2, completion);
    }

    public abstract i3.e_2 a(Object value, i3.e_2 completion);

    public abstract Object j(Object result);

    public abstract Object d(Object first, Object second);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, i3.e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }

    public final Object invoke(Object first, Object second) {
        return d(first, i3.e_2.of((Continuation<Object>) second));
    }
}
