// Stand-in: minified name of ConstraintLayout's KeyCache (merged class, kind 7): the per-animation cache a MotionController is handed.
package androidx.appcompat.app;

public final class q0_2 {
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }
}
