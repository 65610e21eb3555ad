// Adapter: minified name of an R8-merged Function1 lambda class of the Kotlin library; kind 0 (r) = the { it == null } test of Sequence.filterNotNull. Other shapes are made by subclassing h.
package androidx.lifecycle;

public class n0_2 implements callbacks.SelectionListener {
    public static final n0_2 r = new n0_2(0);

    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return value == null;
    }
}
