package callback;

/**
 * Receives the colour picked in the colour picker.
 */
public interface ColorSelectionCallback {
    void onColorChanged(int color);
}
