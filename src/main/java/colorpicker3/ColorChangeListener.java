/*
 * Adapts a color picker callback to a fragment's selection listener: each color change, whatever
 * its fromUser and shouldPropagate flags, reaches the fragment's owner as a boxed Integer.
 */
package colorpicker3;

import com.custom.colorpicker.temp.ColorChangeCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ColorChangeListener implements ColorChangeCallback {
    public final ColorPickerFragment fragment;

    public ColorChangeListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser, boolean shouldPropagate) {
        ColorPickerFragment colorPickerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(colorPickerFragment, "this$0");
        colorPickerFragment.owner.onSelected(Integer.valueOf(color));
    }
}
