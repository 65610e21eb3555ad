package c4;

/**
 * Listener type that ui.HorizontalSpinner accepts for item selection.
 */
public interface OnItemSelectedListener {
}
