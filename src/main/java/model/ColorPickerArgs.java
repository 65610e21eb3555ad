package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the colour picker opens with: colour mode (1 solid, 2 gradient), the colour to start on and
 * how many stops must stay. The gradient fields keep their defaults for a solid pick.
 */
public final class ColorPickerArgs implements Serializable {
    public final int colorMode;
    public final Integer lastColor;
    public final int selectionMode;
    public boolean showOptions = true;
    public Integer solidColorHint;
    public int colorType;
    public ArrayList<Integer> colorList;
    public Integer pointValue;

    public ColorPickerArgs(int colorMode, int lastColor, int selectionMode) {
        this.colorMode = colorMode;
        this.lastColor = lastColor;
        this.selectionMode = selectionMode;
    }
}
