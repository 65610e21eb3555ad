/*
 * Gives one shape to list item layouts whose widgets differ. Each constructor maps its views onto
 * the same four fields: a root, an icon view, a toggle and a title.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemBinding {

    public final View icon;

    public final ConstraintLayout root;

    /**
     * Typed as CompoundButton so it can hold either a SwitchMaterial or a MaterialCheckBox,
     * depending on the constructor used.
     */
    public final CompoundButton toggle;

    public final TextView title;

    public ItemBinding(ConstraintLayout constraintLayout, ImageView imageView, SwitchMaterial switchMaterial, TextView textView) {

        this.root = constraintLayout;
        this.icon = imageView;
        this.toggle = switchMaterial;
        this.title = textView;
    }

    /**
     * In this variant the icon is a TextView and the toggle a checkbox, which is why icon is typed
     * as View.
     */
    public ItemBinding(ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox, TextView textView, TextView iconText) {

        this.root = constraintLayout;
        this.toggle = materialCheckBox;
        this.title = textView;
        this.icon = iconText;
    }

    /**
     * Takes the same types as the first constructor but in a different order, so callers select it
     * by argument order.
     */
    public ItemBinding(ConstraintLayout constraintLayout, SwitchMaterial switchMaterial, ImageView imageView, TextView textView) {

        this.root = constraintLayout;
        this.toggle = switchMaterial;
        this.icon = imageView;
        this.title = textView;
    }
}
