// Adapter: minified name of kotlin.jvm.functions.Function2 (d = invoke; perform is the same call under its other name).
package o3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object>, functions.Operation {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }

    @Override
    default Object perform(Object first, Object second) {
        return d(first, second);
    }
}
