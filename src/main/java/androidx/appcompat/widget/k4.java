// App code under a minified name: the binding of layout island_home_item_view (a = description, b = row root, c = icon_image, f = title; icon_lt, line_divider and move_forward are only required).
package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class k4 {
    public final TextView a;
    public final View b;
    public final View c;
    public final View f;

    public k4(View root, TextView description, ImageView iconImage, FrameLayout iconLt, View lineDivider,
              ImageView moveForward, TextView title) {
        this.b = root;
        this.a = description;
        this.c = iconImage;
        this.f = title;
    }
}
