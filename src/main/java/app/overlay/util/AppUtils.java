package app.overlay.util;

import androidx.recyclerview.widget.RecyclerView;

import app.color.picker.ColorAdapter;

import colorpicker3.ColorPickerFragment;
import colorpicker3.ColorsFragment;

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

/**
 * Reaches the picker pages that are on screen: the HSV picker view and the palette list. A page
 * that was never shown is skipped.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static ColorPickerViewHorizontal getColorPickerView() {
        return ColorPickerFragment.colorPicker;
    }

    public static void setInitialColor(int color) {
        ColorPickerViewHorizontal picker = ColorPickerFragment.colorPicker;
        if (picker != null) {
            picker.setInitialColor(color);
        }
    }

    /** hex is "#RRGGBB"; the palette marks the matching swatch. */
    public static void setColorHex(String hex) {
        RecyclerView list = ColorsFragment.recyclerView;
        if (list != null && list.getAdapter() instanceof ColorAdapter) {
            ((ColorAdapter) list.getAdapter()).selectColorHex(hex.toUpperCase());
        }
    }
}
