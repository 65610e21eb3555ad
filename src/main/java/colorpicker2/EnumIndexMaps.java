/*
 * Builds two int tables once, at class load, that turn an enum ordinal into a 1-based branch
 * number.
 */
package colorpicker2;

// Branch tables that map enum ordinals to the cases of "when" expressions
public abstract class EnumIndexMaps {
    public static final int[] modeIndexMap;
    public static final int[] typeIndexMap;

    static {
        // Ordinals 0, 1 and 2 map to branches 1, 2 and 3; any unset slot stays 0.
        int[] types = new int[ColorModeHelper.createValues(3).length];
        try {
            types[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        typeIndexMap = types;
        int[] modes = new int[ColorModeHelper.createValues(2).length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        modeIndexMap = modes;
    }
}
