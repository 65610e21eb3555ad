package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of single_selected_color_view: the colour swatch and its delete button.
 */
public final class SingleSelectedColorViewBinding {
    public final ConstraintLayout root;
    public final ImageView button;
    public final TextView card;
    public final int kind;

    public SingleSelectedColorViewBinding(ConstraintLayout root, ImageView button, TextView card, int kind) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.kind = kind;
    }
}
