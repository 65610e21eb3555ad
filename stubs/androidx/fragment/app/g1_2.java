// Adapter: minified name of an R8-merged Function0 lambda class; kind 5 = { fragment } (the owner producer of a by-viewModels delegate).
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class g1_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public g1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
