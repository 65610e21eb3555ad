/*
 * Handles edits coming from the selected-colors list by writing straight into
 * GradientColorPickerFragment's selectedColorsList, selectedColorPosition, binding and adapter
 * fields. Id 0 swaps in a whole new list and selection and reapplies the gradient; other ids
 * handle a tap or a delete on one item. The replace and delete paths push the selected color to
 * AppUtils, give the adapter the new list and position, and post an AdapterRefreshRunnable so rows
 * redraw afterwards. A plain tap only updates AppUtils and, for a single color, the solid preview.
 */
package colorpicker2;

import android.view.View;
import android.widget.Toast;

import app.color.picker.SelectedColorAdapter;
import app.overlay.util.AppUtils;

import databinding.ColorPickerDialogBinding;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o3.p_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Two-argument callback that always returns Unit.INSTANCE. callbackId 0 takes an updated list plus
 * a position. Every other id takes a position plus a delete flag.
 */
public final class ColorListActionCallback extends Lambda<Object> implements p_2 {

    /**
     * 0 picks the list-replacement path in d; every other value picks the tap/delete path.
     */
    public final int callbackId;

    public final GradientColorPickerFragment fragment;

    public ColorListActionCallback(GradientColorPickerFragment fragment, int callbackId) {
        // Declares an arity of 2 to match the two arguments d receives.
        super(2);
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override // o3.p_2
    public final Object d(Object obj1, Object obj2) {
        // Returned on every path that does not throw, including the toast-only outcomes.
        Unit unit = Unit.INSTANCE;
        GradientColorPickerFragment gradientColorPickerFragment = this.fragment;
        switch (this.callbackId) {
            case 0:
                ArrayList updatedColors = (ArrayList) obj1;
                int newPosition = ((Number) obj2).intValue();
                // Rejects a null list with NullPointerException; wrong argument types fail earlier
                // in the casts with ClassCastException.
                Intrinsics.checkNotNullParameter(updatedColors, "updatedColorsList");
                gradientColorPickerFragment.selectedColorPosition = newPosition;
                // Stores the caller's list object itself, so later edits through either reference
                // are shared.
                gradientColorPickerFragment.selectedColorsList = updatedColors;
                gradientColorPickerFragment.applyGradientColors(updatedColors);
                // Reads with the new position, so newPosition must be a valid index into
                // updatedColors or get throws IndexOutOfBoundsException.
                Object selectedColor = gradientColorPickerFragment.selectedColorsList.get(gradientColorPickerFragment.selectedColorPosition);
                Intrinsics.checkNotNullExpressionValue(selectedColor, "selectedColorsList[mSelectedColorPosition]");
                AppUtils.setInitialColor(((Number) selectedColor).intValue());
                SelectedColorAdapter adapter = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter != null) {
                    adapter.setSelectedColors(gradientColorPickerFragment.selectedColorsList, gradientColorPickerFragment.selectedColorPosition);
                    ColorPickerDialogBinding colorPickerBinding = gradientColorPickerFragment.binding;
                    if (colorPickerBinding != null) {
                        colorPickerBinding.recyclerViewSelectedColors.post(new AdapterRefreshRunnable(gradientColorPickerFragment, 1));
                        return unit;
                    }
                    // Reaching this throw leaves the fragment fields and adapter already updated;
                    // only the posted refresh is skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            default:
                // Here obj1 is the item position and obj2 says whether a delete was requested.
                int itemPosition = ((Number) obj1).intValue();
                boolean delete = ((Boolean) obj2).booleanValue();
                // Stored before any check, so even -1 or a refused delete leaves this value in the
                // fragment.
                gradientColorPickerFragment.selectedColorPosition = itemPosition;
                if (delete) {
                    // -1 marks a delete with no item to act on; it ends in the generic error toast
                    // below.
                    if (itemPosition != -1) {
                        // Deleting needs strictly more colors than selectionMode. For example,
                        // with selectionMode 2 a list of 3 loses one color, while a list of 2 gets
                        // the toast instead.
                        if (gradientColorPickerFragment.selectedColorsList.size() > gradientColorPickerFragment.selectionMode) {
                            // An int index selects ArrayList.remove(int), which removes by
                            // position rather than by value.
                            gradientColorPickerFragment.selectedColorsList.remove(gradientColorPickerFragment.selectedColorPosition);
                            int position = gradientColorPickerFragment.selectedColorPosition;
                            // Moves the selection to the previous item. Removing index 2 from [A,
                            // B, C, D] leaves [A, B, D] with 1 (B) selected; removing index 0
                            // keeps 0, which is now the former second item.
                            if (position > 0) {
                                gradientColorPickerFragment.selectedColorPosition = position - 1;
                            }
                            Object remainingColor = gradientColorPickerFragment.selectedColorsList.get(gradientColorPickerFragment.selectedColorPosition);
                            Intrinsics.checkNotNullExpressionValue(remainingColor, "selectedColorsList[mSelectedColorPosition]");
                            AppUtils.setInitialColor(((Number) remainingColor).intValue());
                            ColorPickerDialogBinding colorPickerBinding2 = gradientColorPickerFragment.binding;
                            if (colorPickerBinding2 != null) {
                                colorPickerBinding2.recyclerViewSelectedColors.scrollToPosition(gradientColorPickerFragment.selectedColorsList.size());
                                // With one color left, the title becomes "Color", the remove
                                // button is set GONE, and the color is applied as solid.
                                if (gradientColorPickerFragment.selectedColorsList.size() > 1) {
                                    gradientColorPickerFragment.applyGradientColors(gradientColorPickerFragment.selectedColorsList);
                                } else {
                                    ColorPickerDialogBinding colorPickerBinding3 = gradientColorPickerFragment.binding;
                                    if (colorPickerBinding3 != null) {
                                        colorPickerBinding3.colorType.setText("Color");
                                        ColorPickerDialogBinding colorPickerBinding4 = gradientColorPickerFragment.binding;
                                        if (colorPickerBinding4 != null) {
                                            colorPickerBinding4.removeButton.setVisibility(View.GONE);
                                            gradientColorPickerFragment.applySolidColor(gradientColorPickerFragment.selectedColorsList);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                SelectedColorAdapter adapter2 = gradientColorPickerFragment.selectedColorsAdapter;
                                if (adapter2 != null) {
                                    // The adapter receives the shortened list and adjusted
                                    // position before the hex text is rebuilt.
                                    adapter2.setSelectedColors(gradientColorPickerFragment.selectedColorsList, gradientColorPickerFragment.selectedColorPosition);
                                    ArrayList selectedColors = gradientColorPickerFragment.selectedColorsList;
                                    int selectedPosition = gradientColorPickerFragment.selectedColorPosition;
                                    // Masks off alpha and prints six uppercase hex digits after a
                                    // #. 0xFF336699 becomes #336699 and 0xFF0000FF becomes
                                    // #0000FF, since the zero padding keeps the width fixed.
                                    String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) selectedColors.get(selectedPosition)).intValue() & 0xffffff)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                                    AppUtils.setColorHex(hex);
                                    ColorPickerDialogBinding colorPickerBinding5 = gradientColorPickerFragment.binding;
                                    if (colorPickerBinding5 != null) {
                                        // Id 5 marks this delete path; the refresh itself is the
                                        // same for every id.
                                        colorPickerBinding5.recyclerViewSelectedColors.post(new AdapterRefreshRunnable(gradientColorPickerFragment, 5));
                                        return unit;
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
                        // Refused delete: nothing is removed, but selectedColorPosition already
                        // holds the tapped position.
                        Toast.makeText(gradientColorPickerFragment.context, "You can't delete all the colors!", Toast.LENGTH_SHORT).show();
                        return unit;
                    }
                    Toast.makeText(gradientColorPickerFragment.context, "Some thing went wrong!", Toast.LENGTH_SHORT).show();
                    return unit;
                } else if (itemPosition != -1) {
                    // A plain tap on a real item selects it; the list and adapter stay as they
                    // are.
                    Object clickedColor = gradientColorPickerFragment.selectedColorsList.get(itemPosition);
                    Intrinsics.checkNotNullExpressionValue(clickedColor, "selectedColorsList[position]");
                    AppUtils.setInitialColor(((Number) clickedColor).intValue());
                    ArrayList selectedColors = gradientColorPickerFragment.selectedColorsList;
                    String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) selectedColors.get(itemPosition)).intValue() & 0xffffff)}, 1));
                    Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                    AppUtils.setColorHex(hex);
                    // With exactly one color the preview is redrawn as solid; with more, the
                    // gradient is not reapplied here.
                    if (gradientColorPickerFragment.selectedColorsList.size() == 1) {
                        gradientColorPickerFragment.applySolidColor(gradientColorPickerFragment.selectedColorsList);
                        return unit;
                    }
                }
                // Reached for a tap at -1, which changes nothing beyond storing -1 as the selected
                // position.
                return unit;
        }
    }
}
