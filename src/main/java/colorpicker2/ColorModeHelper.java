package colorpicker2;

/**
 * The picker's colour modes (1 solid, 2 gradient) and gradient types (1 linear, 2 radial, 3 sweep)
 * as ints: values counted from 1, ordinals from 0.
 */
public final class ColorModeHelper {
    private ColorModeHelper() {
    }

    /** The values 1..count. */
    public static int[] createValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    /** The ordinal of a value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int modeIndex(int value) {
        return ordinal(value);
    }
}
