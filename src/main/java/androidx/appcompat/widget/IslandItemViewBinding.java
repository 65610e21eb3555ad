// Jobs chosen by kind: kind 2 = the binding of island_pill_feature_item_view, kind 3 = of island_smart_menu_item_view (actionView = pill_switch_btn or move_forward); kind 0 = MotionLayout's ViewTransitionController (motionLayout = the layout, actionView = running animations, title = finished ones).
package androidx.appcompat.widget;

import android.view.View;
import java.util.ArrayList;

public final class IslandItemViewBinding {
    public final int kind;
    public final View root;
    public Object motionLayout;
    public Object description;
    public Object iconImage;
    public Object iconLt;
    public Object actionView;
    public Object title;

    public IslandItemViewBinding(View root, View description, View iconImage, View iconLt, View actionView, View title, int kind) {
        this.kind = kind;
        this.root = root;
        this.description = description;
        this.iconImage = iconImage;
        this.iconLt = iconLt;
        this.actionView = actionView;
        this.title = title;
    }

    public IslandItemViewBinding(View motionLayout) {
        this.kind = 0;
        this.root = motionLayout;
        this.motionLayout = motionLayout;
        this.title = new ArrayList<Object>();
    }

    public View getRoot() {
        return root;
    }
}
