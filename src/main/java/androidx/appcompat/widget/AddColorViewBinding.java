// Two jobs chosen by kind: kind 8 = the binding of layout add_color_view, otherwise CardView's CardViewDelegate (background = background drawable, cardView = the card, getPreventCornerOverlap, setShadowPadding).
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;

/**
 * The layout form sets root, kind and cardItem. The card form sets cardView and background and
 * uses the card as root.
 */
public final class AddColorViewBinding {
    public final int kind;
    public final View root;
    public final ImageView cardItem;
    public Drawable background;
    public CardView cardView;

    public AddColorViewBinding(View root, int kind, ImageView cardItem) {
        this.root = root;
        this.kind = kind;
        this.cardItem = cardItem;
    }

    /**
     * kind is fixed at 0 here, and root and cardView refer to the same card.
     */
    public AddColorViewBinding(CardView card, Drawable background) {
        this.kind = 0;
        this.root = card;
        this.cardItem = null;
        this.cardView = card;
        this.background = background;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Requires the card form, because cardView is only set there.
     */
    public boolean getPreventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    /**
     * The shadow padding becomes the card's content padding, so the content is inset by the shadow
     * on each side.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        cardView.setContentPadding(left, top, right, bottom);
    }
}
