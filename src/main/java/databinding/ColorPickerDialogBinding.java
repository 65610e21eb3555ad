/*
 * Holds the colour picker dialog's views in final fields, so the dialog and its callbacks share
 * one set of references. This binding looks nothing up. Whoever builds it supplies every view, and
 * no field changes after construction.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.colorpicker.custom.CustomPreview;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * Views of color_picker_dialog that the picker dialog and its callbacks use.
 */
public final class ColorPickerDialogBinding {
    /**
     * The dialog's top view. It is passed in like every other view rather than found from them.
     */
    public final ConstraintLayout root;
    public final ImageView btnApply;
    public final ImageView buttonCancel;
    public final FrameLayout buttonDone;
    public final Button colorApplyBtn;
    public final EditText colorHex;
    public final TextView colorHexAlpha;
    public final MaterialCardView colorHexPreview;
    public final TextView colorType;
    public final CustomPreview customPreview;
    public final AutoCompleteTextView filledExposedDropdown;
    public final FragmentContainerView fragmentContainerView;
    /**
     * A second ConstraintLayout, separate from root. The two have the same type, so only the
     * argument position tells them apart.
     */
    public final ConstraintLayout gradientSettingLayout;
    public final Slider gradientSlider;
    public final Spinner gradientSpinner;
    public final TextView gradientSpinnerText;
    public final RecyclerView recyclerViewSelectedColors;
    public final ImageView removeButton;

    /**
     * Arguments are bound purely by position. Several share a type: three ImageViews (btnApply,
     * buttonCancel, removeButton), three TextViews (colorHexAlpha, colorType, gradientSpinnerText)
     * and two ConstraintLayouts. Swapping two of the same type still compiles but puts the wrong
     * view in a field, so callers must keep this exact order.
     */
    public ColorPickerDialogBinding(ConstraintLayout root, ImageView btnApply, ImageView buttonCancel, FrameLayout buttonDone,
                              Button colorApplyBtn, EditText colorHex, TextView colorHexAlpha,
                              MaterialCardView colorHexPreview, TextView colorType, CustomPreview customPreview,
                              AutoCompleteTextView filledExposedDropdown, FragmentContainerView fragmentContainerView,
                              ConstraintLayout gradientSettingLayout, Slider gradientSlider, Spinner gradientSpinner,
                              TextView gradientSpinnerText, RecyclerView recyclerViewSelectedColors, ImageView removeButton) {
        // Each parameter is copied unchecked into the field of the same name, so a null argument
        // stays null in its field.
        this.root = root;
        this.btnApply = btnApply;
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.colorApplyBtn = colorApplyBtn;
        this.colorHex = colorHex;
        this.colorHexAlpha = colorHexAlpha;
        this.colorHexPreview = colorHexPreview;
        this.colorType = colorType;
        this.customPreview = customPreview;
        this.filledExposedDropdown = filledExposedDropdown;
        this.fragmentContainerView = fragmentContainerView;
        this.gradientSettingLayout = gradientSettingLayout;
        this.gradientSlider = gradientSlider;
        this.gradientSpinner = gradientSpinner;
        this.gradientSpinnerText = gradientSpinnerText;
        this.recyclerViewSelectedColors = recyclerViewSelectedColors;
        this.removeButton = removeButton;
    }
}
