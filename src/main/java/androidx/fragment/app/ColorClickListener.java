// ValueListener under a second name, as the palette creates it (kind 3).
package androidx.fragment.app;

public final class ColorClickListener extends ValueListener {
    public ColorClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
