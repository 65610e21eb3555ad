// The binding of layout island_home_item_view (icon_lt, line_divider and move_forward are only required).
package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only root, title, description and iconImage are stored. iconLt, lineDivider and moveForward are
 * taken by the constructor but not kept, so they cannot be reached through this binding.
 */
public final class IslandHomeItemViewBinding {
    public final TextView description;
    public final View root;
    public final ImageView iconImage;
    public final TextView title;

    public IslandHomeItemViewBinding(View root, TextView description, ImageView iconImage, FrameLayout iconLt, View lineDivider,
                                     ImageView moveForward, TextView title) {
        this.root = root;
        this.description = description;
        this.iconImage = iconImage;
        this.title = title;
    }
}
