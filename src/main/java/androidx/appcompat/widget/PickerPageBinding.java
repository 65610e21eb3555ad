package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a picker page layout (fragment_color_picker, kind 9: the picker view;
 * fragment_colors, kind 10: the palette list): its root and its one content view.
 */
public final class PickerPageBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final View content;

    public PickerPageBinding(ConstraintLayout root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
