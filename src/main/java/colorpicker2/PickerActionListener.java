/*
 * Routes the color picker dialog's button clicks to one of four actions chosen by actionId. Id 0
 * opens the gradient type spinner. Id 1, when the color mode maps to branch 1, delivers the first
 * selected color to the host listener, saves it to preferences and dismisses. Id 2 dismisses, and
 * any other id checks the hex code typed into the colorHex field. Each action reads its state
 * straight from the fragment, so its binding, preview and list must be set before a click arrives.
 */
package colorpicker2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import app.overlay.util.AppUtils;

import colorpicker.ColorSelectionListener;

import com.custom.colorpicker.custom.CustomPreview;

import databinding.ColorPickerDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ColorPickerListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class PickerActionListener implements View.OnClickListener {

    /**
     * 0 is spinner, 1 confirm, 2 dismiss, and any other value hex entry.
     */
    public final int actionId;
    public final GradientColorPickerFragment fragment;

    public PickerActionListener(GradientColorPickerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GradientColorPickerFragment gradientColorPickerFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                Spinner spinner = gradientColorPickerFragment.gradientTypeSpinner;
                if (spinner != null) {
                    // Opens the spinner's dropdown exactly as a tap on the spinner itself would.
                    spinner.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientTypeSpinner");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                int colorMode = gradientColorPickerFragment.colorMode;
                // Color mode 0 gives -1, which matches neither branch, so the click does nothing.
                // Other modes go through modeIndexMap, which maps ordinal 0 to 1 and ordinal 1 to
                // 2.
                int branch = colorMode == GradientColorPickerFragment.DEFAULT_MODE ? -1 : EnumIndexMaps.modeIndexMap[ColorModeHelper.modeIndex(colorMode)];
                // May be null; it is checked only inside the branches that use it.
                ColorSelectionListener colorSelectionListener = gradientColorPickerFragment.colorSelectionListener;
                if (branch != 1) {
                    if (branch != 2) {
                        return;
                    }
                    ArrayList gradientColors = gradientColorPickerFragment.selectedColorsList;
                    int gradientType = gradientColorPickerFragment.gradientType;
                    if (gradientType == 0) {
                        CustomPreview customPreview = gradientColorPickerFragment.customPreview;
                        if (customPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                            throw null;
                        }
                        customPreview.getLinearPoint();
                    } else if (gradientType == 1) {
                        CustomPreview customPreview = gradientColorPickerFragment.customPreview;
                        if (customPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                            throw null;
                        }
                        customPreview.getRadialPoint();
                    } else {
                        CustomPreview customPreview = gradientColorPickerFragment.customPreview;
                        if (customPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                            throw null;
                        }
                        customPreview.getSweepPoint();
                    }
                    Intrinsics.checkNotNullParameter(gradientColors, "gradientColors");
                    Intrinsics.checkNotNull(colorSelectionListener);
                    colorSelectionListener.host.getClass();
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                // Throws NullPointerException if no selection listener is attached, before any
                // color is sent.
                Intrinsics.checkNotNull(colorSelectionListener);
                // Only the first color goes out; an empty list throws IndexOutOfBoundsException.
                Object firstColor = gradientColorPickerFragment.selectedColorsList.get(0);
                Intrinsics.checkNotNullExpressionValue(firstColor, "selectedColorsList[0]");
                int firstColorValue = ((Number) firstColor).intValue();
                // The host's colorListener must also be non-null, or checkNotNull throws.
                ColorPickerListener colorListener = colorSelectionListener.host.colorListener;
                Intrinsics.checkNotNull(colorListener);
                colorListener.onColorChanged(firstColorValue);
                // A null context skips saving, but the dialog is still dismissed below.
                Context context = gradientColorPickerFragment.context;
                if (context != null) {
                    // A private preferences file; the same first color is stored under color_code.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("custom_color_picker", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        if (edit != null) {
                            Object storedColor = gradientColorPickerFragment.selectedColorsList.get(0);
                            Intrinsics.checkNotNullExpressionValue(storedColor, "selectedColorsList[0]");
                            SharedPreferences.Editor putInt = edit.putInt("color_code", ((Number) storedColor).intValue());
                            if (putInt != null) {
                                // commit writes synchronously on the calling thread; its boolean
                                // result is ignored.
                                putInt.commit();
                            }
                        }
                    }
                }
                // Dismissed only after delivery and saving succeed; any throw above leaves the
                // dialog open.
                gradientColorPickerFragment.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                ColorSelectionListener colorSelectionListener2 = gradientColorPickerFragment.colorSelectionListener;
                // Throws NullPointerException when no selection listener is attached, so the
                // dialog closes only when one is set.
                Intrinsics.checkNotNull(colorSelectionListener2);
                gradientColorPickerFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                ColorPickerDialogBinding colorPickerBinding = gradientColorPickerFragment.binding;
                if (colorPickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = colorPickerBinding.colorHex.getText();
                // Accepts exactly six characters with no #: "FF8800" passes, while "#F8800" and
                // "FF880" do not. Non-hex characters such as "GG0000" pass here and fail in
                // parseColor.
                if (text.length() == 6 && !StringsKt.contains(text, "#", false)) {
                    try {
                        // Prefixing # gives the #RRGGBB form, which parseColor returns as an
                        // opaque color: "FF8800" becomes 0xFFFF8800.
                        AppUtils.setInitialColor(Color.parseColor("#" + text));
                        ColorPickerDialogBinding colorPickerBinding2 = gradientColorPickerFragment.binding;
                        if (colorPickerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        colorPickerBinding2.colorHex.clearFocus();
                        // Stores the text with # as typed, without changing letter case.
                        AppUtils.setColorHex("#" + text);
                        // Returning here is the only way to skip the invalid-code toast.
                        return;
                    } catch (Exception unused) {
                        // The entered code could not be parsed: restore the selected color
                        // Restores the selected color. selectedColorPosition must be a valid index
                        // here.
                        ArrayList selectedColors = gradientColorPickerFragment.selectedColorsList;
                        int position = gradientColorPickerFragment.selectedColorPosition;
                        Object selectedColor = selectedColors.get(position);
                        Intrinsics.checkNotNullExpressionValue(selectedColor, "selectedColorsList[mSelectedColorPosition]");
                        AppUtils.setInitialColor(((Number) selectedColor).intValue());
                        // Rebuilds the hex from the restored color, masked to six digits.
                        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) gradientColorPickerFragment.selectedColorsList.get(gradientColorPickerFragment.selectedColorPosition)).intValue() & 0xffffff)}, 1));
                        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                        AppUtils.setColorHex(hex);
                    }
                } else {
                    // Wrong length or a #: AppUtils goes back to the selected slot's color and
                    // hex, as on the parse-failure path.
                    ArrayList selectedColors = gradientColorPickerFragment.selectedColorsList;
                    int position = gradientColorPickerFragment.selectedColorPosition;
                    Object selectedColor = selectedColors.get(position);
                    Intrinsics.checkNotNullExpressionValue(selectedColor, "selectedColorsList[mSelectedColorPosition]");
                    AppUtils.setInitialColor(((Number) selectedColor).intValue());
                    String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) gradientColorPickerFragment.selectedColorsList.get(gradientColorPickerFragment.selectedColorPosition)).intValue() & 0xffffff)}, 1));
                    Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                    AppUtils.setColorHex(hex);
                    ColorPickerDialogBinding colorPickerBinding3 = gradientColorPickerFragment.binding;
                    if (colorPickerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Drops focus from the field; the parse-failure path keeps it.
                    colorPickerBinding3.colorHex.clearFocus();
                }
                // Shown after both the revert for a bad length and a failed parse.
                Toast.makeText(gradientColorPickerFragment.context, "Invalid color code!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
