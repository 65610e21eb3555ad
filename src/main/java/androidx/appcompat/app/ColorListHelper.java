package androidx.appcompat.app;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Builds the palette: adds a "#RRGGBB" colour to the list as an int.
 */
public final class ColorListHelper {
    private ColorListHelper() {
    }

    public static void addColorHex(ArrayList list, String hex) {
        list.add(Color.parseColor(hex));
    }
}
