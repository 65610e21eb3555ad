/*
 * Applies a color chosen in a picker to the fragment's currently selected slot, then updates the
 * hex text, the preview and the selected-colors list. Calling h unboxes the argument and hands it
 * to onColorSelected. That method overwrites selectedColorsList at selectedColorPosition and
 * redraws the gradient when two or more colors remain, or switches to a solid color when one
 * remains. It then gives the adapter the list and position and posts an AdapterRefreshRunnable.
 * Ids 0 and 1 also tint the preview card; any other id instead passes the color to
 * AppUtils.setInitialColor.
 */
package colorpicker2;

import android.util.Log;

import app.color.picker.SelectedColorAdapter;
import app.overlay.util.AppUtils;

import databinding.ColorPickerDialogBinding;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o3.l_2;

/**
 * A one-argument Kotlin function object; callbackId selects which of three near-identical update
 * paths runs.
 */
public final class ColorSelectCallback extends Lambda<Object> implements l_2 {

    /**
     * 0 and 1 differ only in the refresh id they post (2 or 3); any other value takes the default
     * path.
     */
    public final int callbackId;

    /**
     * Every field the callback touches lives on this fragment; its binding and adapter must be set
     * before a color arrives.
     */
    public final GradientColorPickerFragment fragment;

    public ColorSelectCallback(GradientColorPickerFragment fragment, int callbackId) {
        // Arity 1, matching the single argument h accepts.
        super(1);
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    /**
     * color is an ARGB int. It replaces the list entry at the current selection rather than adding
     * a new one, so the list size never changes here.
     */
    public final void onColorSelected(int color) {
        GradientColorPickerFragment gradientColorPickerFragment = this.fragment;
        switch (this.callbackId) {
            case 0:
                Log.d("M_Color_Adapter", "ColorPickerFragment in Activity");
                Log.d("M_Color_Adapter", "Color " + color);
                ColorPickerDialogBinding colorPickerBinding = gradientColorPickerFragment.binding;
                if (colorPickerBinding != null) {
                    // The hex field shows the fragment's colorToHex formatting of the new color.
                    colorPickerBinding.colorHex.setText(gradientColorPickerFragment.colorToHex(color));
                    ColorPickerDialogBinding colorPickerBinding2 = gradientColorPickerFragment.binding;
                    if (colorPickerBinding2 != null) {
                        // The preview card takes the full int, alpha included.
                        colorPickerBinding2.colorHexPreview.setCardBackgroundColor(color);
                        // selectedColorPosition must be a valid index; -1 or a position past the
                        // end makes set throw IndexOutOfBoundsException. The hex text and preview
                        // card are already updated by then, but the list, gradient and adapter are
                        // not.
                        gradientColorPickerFragment.selectedColorsList.set(gradientColorPickerFragment.selectedColorPosition, Integer.valueOf(color));
                        // Two or more colors redraw the gradient; the type label is left unchanged
                        // on this branch.
                        if (gradientColorPickerFragment.selectedColorsList.size() > 1) {
                            gradientColorPickerFragment.applyGradientColors(gradientColorPickerFragment.selectedColorsList);
                        } else {
                            ColorPickerDialogBinding colorPickerBinding3 = gradientColorPickerFragment.binding;
                            if (colorPickerBinding3 != null) {
                                // With a single color the label becomes "Color" and the preview is
                                // drawn solid.
                                colorPickerBinding3.colorType.setText("Color");
                                gradientColorPickerFragment.applySolidColor(gradientColorPickerFragment.selectedColorsList);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        SelectedColorAdapter adapter = gradientColorPickerFragment.selectedColorsAdapter;
                        if (adapter != null) {
                            // The adapter gets the updated list and position; its rows redraw
                            // later, when the posted runnable runs.
                            adapter.setSelectedColors(gradientColorPickerFragment.selectedColorsList, gradientColorPickerFragment.selectedColorPosition);
                            ColorPickerDialogBinding colorPickerBinding4 = gradientColorPickerFragment.binding;
                            if (colorPickerBinding4 != null) {
                                colorPickerBinding4.recyclerViewSelectedColors.post(new AdapterRefreshRunnable(gradientColorPickerFragment, 2));
                                return;
                            }
                            // Throwing here leaves the list and adapter data updated but no
                            // refresh posted.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Same steps as case 0; only the posted refresh id differs.
            case 1:
                Log.d("M_Color_Adapter", "ColorPickerFragment in Activity");
                Log.d("M_Color_Adapter", "Color " + color);
                ColorPickerDialogBinding colorPickerBinding5 = gradientColorPickerFragment.binding;
                if (colorPickerBinding5 != null) {
                    colorPickerBinding5.colorHex.setText(gradientColorPickerFragment.colorToHex(color));
                    ColorPickerDialogBinding colorPickerBinding6 = gradientColorPickerFragment.binding;
                    if (colorPickerBinding6 != null) {
                        colorPickerBinding6.colorHexPreview.setCardBackgroundColor(color);
                        gradientColorPickerFragment.selectedColorsList.set(gradientColorPickerFragment.selectedColorPosition, Integer.valueOf(color));
                        if (gradientColorPickerFragment.selectedColorsList.size() > 1) {
                            gradientColorPickerFragment.applyGradientColors(gradientColorPickerFragment.selectedColorsList);
                        } else {
                            ColorPickerDialogBinding colorPickerBinding7 = gradientColorPickerFragment.binding;
                            if (colorPickerBinding7 != null) {
                                colorPickerBinding7.colorType.setText("Color");
                                gradientColorPickerFragment.applySolidColor(gradientColorPickerFragment.selectedColorsList);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        SelectedColorAdapter adapter2 = gradientColorPickerFragment.selectedColorsAdapter;
                        if (adapter2 != null) {
                            adapter2.setSelectedColors(gradientColorPickerFragment.selectedColorsList, gradientColorPickerFragment.selectedColorPosition);
                            ColorPickerDialogBinding colorPickerBinding8 = gradientColorPickerFragment.binding;
                            if (colorPickerBinding8 != null) {
                                // Id 3 is posted here; the refresh it performs matches every other
                                // id.
                                colorPickerBinding8.recyclerViewSelectedColors.post(new AdapterRefreshRunnable(gradientColorPickerFragment, 3));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Unlike cases 0 and 1, this path skips the preview card and forwards the color to
            // AppUtils.setInitialColor, then posts refresh id 4.
            default:
                Log.d("M_Color_Adapter", "ColorsFragment in Activity");
                Log.d("M_Color_Adapter", "Color " + color);
                ColorPickerDialogBinding colorPickerBinding9 = gradientColorPickerFragment.binding;
                if (colorPickerBinding9 != null) {
                    colorPickerBinding9.colorHex.setText(gradientColorPickerFragment.colorToHex(color));
                    // Runs before the list update, so AppUtils holds the new color even if set
                    // then throws.
                    AppUtils.setInitialColor(color);
                    gradientColorPickerFragment.selectedColorsList.set(gradientColorPickerFragment.selectedColorPosition, Integer.valueOf(color));
                    if (gradientColorPickerFragment.selectedColorsList.size() > 1) {
                        gradientColorPickerFragment.applyGradientColors(gradientColorPickerFragment.selectedColorsList);
                    } else {
                        ColorPickerDialogBinding colorPickerBinding10 = gradientColorPickerFragment.binding;
                        if (colorPickerBinding10 != null) {
                            colorPickerBinding10.colorType.setText("Color");
                            gradientColorPickerFragment.applySolidColor(gradientColorPickerFragment.selectedColorsList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    SelectedColorAdapter adapter3 = gradientColorPickerFragment.selectedColorsAdapter;
                    if (adapter3 != null) {
                        adapter3.setSelectedColors(gradientColorPickerFragment.selectedColorsList, gradientColorPickerFragment.selectedColorPosition);
                        ColorPickerDialogBinding colorPickerBinding11 = gradientColorPickerFragment.binding;
                        if (colorPickerBinding11 != null) {
                            colorPickerBinding11.recyclerViewSelectedColors.post(new AdapterRefreshRunnable(gradientColorPickerFragment, 4));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
                // A missing binding fails first here, before anything has changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Every id does the same thing: unbox, forward to onColorSelected, then return Unit.
     */
    @Override // o3.l_2
    public final Object h(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.callbackId) {
            case 0:
                // A null argument throws NullPointerException on intValue; a non-Number throws
                // ClassCastException.
                onColorSelected(((Number) obj).intValue());
                return unit;
            case 1:
                onColorSelected(((Number) obj).intValue());
                return unit;
            default:
                onColorSelected(((Number) obj).intValue());
                return unit;
        }
    }
}
