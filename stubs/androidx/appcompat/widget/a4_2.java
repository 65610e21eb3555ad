// Play Core stand-in: the update component; B provides the update manager.
package androidx.appcompat.widget;

public final class a4_2 {
    public final g7.c_2 B;

    public a4_2(b1.q_2 module) {
        this.B = new g7.c_2(module.a);
    }
}
