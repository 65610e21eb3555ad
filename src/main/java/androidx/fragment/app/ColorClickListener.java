// App code: androidx.fragment.app.ColorClickListener, the same merged Function1 class as h_2 under its other name.
package androidx.fragment.app;

public final class ColorClickListener extends h_2 {
    public ColorClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
