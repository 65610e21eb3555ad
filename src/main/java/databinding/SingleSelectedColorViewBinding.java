/*
 * Holds one selected-colour row's views together with an int kind, all supplied by the caller.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of single_selected_color_view: the colour swatch and its delete button.
 */
public final class SingleSelectedColorViewBinding {
    public final ConstraintLayout root;
    public final ImageView buttonSelectedItem;
    public final TextView cardItem;
    /**
     * A plain int stored with the views. Nothing in this class reads it.
     */
    public final int kind;

    public SingleSelectedColorViewBinding(ConstraintLayout root, ImageView buttonSelectedItem, TextView cardItem, int kind) {
        this.root = root;
        this.buttonSelectedItem = buttonSelectedItem;
        this.cardItem = cardItem;
        this.kind = kind;
    }
}
