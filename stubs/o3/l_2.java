// Adapter: minified name of kotlin.jvm.functions.Function1 (h = invoke; onSelected is the same call under its other name). Implementors define h or invoke.
package o3;

public interface l_2 extends functions.SelectionListener {
    default Object h(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
