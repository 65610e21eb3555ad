/*
 * Holds two static attribute id arrays; the second begins with the platform layout_gravity
 * attribute.
 */
package app.attrs;

public abstract class AttrIds {

    public static final int[] containerAttrs = {2130903660, 2130904078};
    public static final int[] textAppearanceAttrs = {android.R.attr.layout_gravity, 2130903672, 2130903673, 2130903674, 2130903723, 2130903733, 2130903734};
}
