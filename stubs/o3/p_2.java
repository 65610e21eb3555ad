// Adapter: minified name of kotlin.jvm.functions.Function2 (d = invoke; its implementors define d).
package o3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
