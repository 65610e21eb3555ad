/*
 * Turns the angle slider's value into direction settings on the fragment's CustomPreview and
 * redraws the gradient on each change. Exact multiples of 45 from 0 to 315 also set the linear
 * direction. Every value sets the radial and sweep settings and then calls applyGradientColors
 * with the fragment's current colors.
 */
package colorpicker2;

import com.custom.colorpicker.custom.CustomPreview;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Slider listener that uses customPreview, which must be set before the slider first reports a
 * value, or each branch throws UninitializedPropertyAccessException.
 */
public final class GradientAngleListener implements Slider.OnChangeListener {
    public final GradientColorPickerFragment fragment;

    public GradientAngleListener(GradientColorPickerFragment gradientColorPickerFragment) {
        this.fragment = gradientColorPickerFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        GradientColorPickerFragment gradientColorPickerFragment = this.fragment;
        // Throws NullPointerException if the listener was built with no fragment.
        Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
        // fromUser is not checked, so values set from code update the preview just like drags do.
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Only the eight 45-degree steps map to a linear gradient direction
        if (value == 0.0f) {
            CustomPreview customPreview = gradientColorPickerFragment.customPreview;
            if (customPreview != null) {
                customPreview.setLinearPoint(1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 45.0f) {
            CustomPreview customPreview2 = gradientColorPickerFragment.customPreview;
            if (customPreview2 != null) {
                customPreview2.setLinearPoint(2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 90.0f) {
            CustomPreview customPreview3 = gradientColorPickerFragment.customPreview;
            if (customPreview3 != null) {
                customPreview3.setLinearPoint(3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 135.0f) {
            CustomPreview customPreview4 = gradientColorPickerFragment.customPreview;
            if (customPreview4 != null) {
                customPreview4.setLinearPoint(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 180.0f) {
            CustomPreview customPreview5 = gradientColorPickerFragment.customPreview;
            if (customPreview5 != null) {
                customPreview5.setLinearPoint(5);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 225.0f) {
            CustomPreview customPreview6 = gradientColorPickerFragment.customPreview;
            if (customPreview6 != null) {
                customPreview6.setLinearPoint(6);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 270.0f) {
            CustomPreview customPreview7 = gradientColorPickerFragment.customPreview;
            if (customPreview7 != null) {
                customPreview7.setLinearPoint(7);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        } else if (value == 315.0f) {
            CustomPreview customPreview8 = gradientColorPickerFragment.customPreview;
            if (customPreview8 != null) {
                customPreview8.setLinearPoint(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customPreview");
                throw null;
            }
        }
        // Runs for every value, whether or not a linear branch matched.
        CustomPreview customPreview9 = gradientColorPickerFragment.customPreview;
        if (customPreview9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        // The radial point is a tenth of the angle, truncated toward zero: 135 gives 13 and 44.5
        // gives 4.
        customPreview9.setRadialPoint((int) (value / 10));
        CustomPreview customPreview10 = gradientColorPickerFragment.customPreview;
        if (customPreview10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        // The sweep point is the angle truncated to an int: 135.7 gives 135.
        customPreview10.setSweepPoint((int) value);
        // Redraws with the current list so the new direction shows at once; all three points are
        // updated whatever gradient type is active.
        gradientColorPickerFragment.applyGradientColors(gradientColorPickerFragment.selectedColorsList);
    }
}
