// App code under a minified name, an R8-merged class: kind 2 = the binding of island_pill_feature_item_view, kind 3 = of island_smart_menu_item_view (c = description, d = icon_image, e = icon_lt, f = pill_switch_btn or move_forward, g = title, c() = root); kind 0 = MotionLayout's ViewTransitionController (b = the layout, f = running animations, g = finished ones).
package androidx.appcompat.widget;

import android.view.View;
import java.util.ArrayList;

public final class x_2 {
    public final int kind;
    public final View root;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public x_2(View root, View description, View iconImage, View iconLt, View fifth, View title, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = description;
        this.d = iconImage;
        this.e = iconLt;
        this.f = fifth;
        this.g = title;
    }

    public x_2(View motionLayout) {
        this.kind = 0;
        this.root = motionLayout;
        this.b = motionLayout;
        this.g = new ArrayList<Object>();
    }

    public View c() {
        return root;
    }
}
