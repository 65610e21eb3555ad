/*
 * A text view that can take its line height from a text appearance when the theme's
 * textAppearanceLineHeightEnabled flag is true or absent. The constructor wraps the context with a
 * Material theme overlay and looks for a dimension at index 1 or 2 of the view's own attributes.
 * Only when none is found does it read index 0 as a text appearance resource and apply that
 * resource's line height. setTextAppearance repeats the lookup for each newly set appearance.
 * resolveDimension does the index-by-index search for all of these lookups.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dynamic.island.lighting.notch.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;


public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attributeSet) {

        // The overlay wraps the context before super runs, so getContext below returns the themed
        // context used for every lookup.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context themedContext = getContext();
        // The flag defaults to true, so a theme that does not define it still gets line height
        // handling.
        if (MaterialAttributes.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            int[] attrs = c2.a_2.s;
            TypedArray array = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
            int lineHeight = resolveDimension(themedContext, array, 1, 2);
            array.recycle();
            // -1 means neither index 1 nor index 2 gave a size; only then is index 0 read as a
            // resource id.
            if (lineHeight == -1) {
                TypedArray appearanceArray = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
                int resourceId = appearanceArray.getResourceId(0, -1);
                appearanceArray.recycle();
                // -1 means index 0 is unset, and nothing is applied.
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    /**
     * Tries indices left to right and stops at the first non-negative pixel size; returns -1 if
     * none gives one. For example, with index 1 unset and index 2 at 20px, indices 1 and 2 give
     * 20.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {

        int dimension;
        TypedArray attrArray;
        int result = -1;
        int index = 0;
        while (index < indices.length && result < 0) {

            int attr = indices[index];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the theme.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                Resources.Theme theme = context.getTheme();
                attrArray = theme.obtainStyledAttributes(new int[]{typedValue.data});
                // -1 comes back when the referenced theme attribute has no value, so the loop
                // moves on to the next index.
                dimension = attrArray.getDimensionPixelSize(0, -1);
                attrArray.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attr, -1);
            }
            result = dimension;
            index++;
        }
        return result;
    }

    public final void applyLineHeight(int textAppearance, Resources.Theme theme) {

        TypedArray array = theme.obtainStyledAttributes(textAppearance, c2.a_2.r);
        int lineHeight = resolveDimension(getContext(), array, 1, 2);
        array.recycle();
        // A negative result leaves the current line height untouched.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {

        // super applies the appearance first. The line height from the same resource is set
        // afterwards, and only when the theme flag allows it.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }
}
