package com.custom.colorpicker.temp;

/**
 * Told of every colour change of the picker view.
 */
public interface ColorChangeCallback {
    void onColorChanged(int color, boolean fromUser, boolean shouldPropagate);
}
