package colorpicker;

/**
 * Result side of the picker dialog: the dialog reaches the launcher that opened it through host.
 */
public final class ColorSelectionListener {
    public final ColorPickerLauncher host;

    public ColorSelectionListener(ColorPickerLauncher host) {
        this.host = host;
    }
}
