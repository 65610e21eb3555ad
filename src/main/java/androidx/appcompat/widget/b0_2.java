// App code under a minified name, an R8-merged class: kind 8 = the binding of layout add_color_view (f() = root), otherwise CardView's CardViewDelegate (c = background drawable, d_3 = the card, e() = preventCornerOverlap, j = set shadow padding).
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;

public final class b0_2 {
    public final int kind;
    public final View root;
    public final ImageView cardItem;
    public Drawable c;
    public View d_3;

    public b0_2(View root, int kind, ImageView cardItem) {
        this.root = root;
        this.kind = kind;
        this.cardItem = cardItem;
    }

    public b0_2(CardView card, Drawable background) {
        this.kind = 0;
        this.root = card;
        this.cardItem = null;
        this.d_3 = card;
        this.c = background;
    }

    public View f() {
        return root;
    }

    public boolean e() {
        return ((CardView) d_3).getPreventCornerOverlap();
    }

    public void j(int left, int top, int right, int bottom) {
        ((CardView) d_3).setContentPadding(left, top, right, bottom);
    }
}
