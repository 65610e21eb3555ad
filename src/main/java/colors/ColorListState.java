package colors;

/**
 * The colour mode of the picker's list: one solid colour or gradient stops.
 */
public enum ColorListState {
    SOLID_COLOR,
    GRADIENT_COLOR
}
