package colorpicker1;

/**
 * Told of every colour change of the picker view.
 */
public interface ColorChangeCallback {
    void onColorChanged(int color, boolean fromUser, boolean shouldPropagate);
}
