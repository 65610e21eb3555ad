/*
 * Bundles views of the color picker layout that the caller passes in, so, unlike the inflate-based
 * bindings, this class does no lookup itself. Some views are kept under two fields: the cancel
 * image is both actionIcon and buttonCancel, and the hex input is both colorHex and colorHexInput.
 * Fields typed as plain View expose only View's methods, while the typed alias gives the specific
 * type.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.colorpicker.custom.CustomPreview;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_color_picker that ColorPickerActivity and its set-up task use.
 */
public final class ActivityColorPickerBinding {
    public final ConstraintLayout root;
    /**
     * These plain View fields hold a FrameLayout, an ImageView, two TextInputLayouts and a
     * ConstraintLayout from the constructor; through them only View methods are reachable.
     */
    public final View applyButtonBackground, actionIcon, rootLayout, upperDropDownLayout, gradientOptionLayout;
    /**
     * alphaText, colorTypeText and gradientSpinnerText are TextViews, the two dropdown fields are
     * AutoCompleteTextViews, and colorHexInput is the same EditText as colorHex.
     */
    public final View alphaText, dropdownText, gradientDropdownText, gradientSpinnerText, colorTypeText, colorHexInput;
    /**
     * Holds the Slider argument, typed as View.
     */
    public final View gradientSlider;
    public final FrameLayout buttonDone;
    public final ImageView buttonCancel;
    public final Button colorApplyBtn;
    public final EditText colorHex;
    public final MaterialCardView colorHexPreview;
    public final CustomPreview customPreview;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout gradientSettingLayout;
    public final Spinner gradientSpinner;
    public final RecyclerView recyclerViewSelectedColors;

    /**
     * Every argument is stored as given, with no null check, so a null view becomes a null field.
     */
    public ActivityColorPickerBinding(ConstraintLayout root, FrameLayout adLt1, FrameLayout adLt1Top, FrameLayout applyBtnBg,
                                      ImageView btnApply, ImageView buttonCancel, ImageView buttonDeleteColor,
                                      FrameLayout buttonDone, Button colorApplyBtn, LinearLayout colorCodeHexLt,
                                      EditText colorHex, TextView colorHexAlpha, MaterialCardView colorHexPreview,
                                      TextView colorType, CustomPreview customPreview, AutoCompleteTextView filledExposedDropdown,
                                      AutoCompleteTextView filledExposedDropdownGradient, FragmentContainerView fragmentContainer,
                                      TextInputLayout gradientOptionTl, ConstraintLayout gradientSettingLayout, Slider gradientSlider,
                                      Spinner gradientSpinner, TextView gradientSpinnerText, ConstraintLayout rootLayout,
                                      RecyclerView recyclerViewSelectedColors, Spinner spinner, TextView twDone,
                                      TextInputLayout upperDropDown) {
        this.root = root;
        this.applyButtonBackground = applyBtnBg;
        // A chained assignment, so both fields point to the one ImageView, and a change made
        // through either shows in the other.
        this.actionIcon = this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.colorApplyBtn = colorApplyBtn;
        // The same object goes in both fields: colorHexInput exposes it only as a View, colorHex
        // as an EditText.
        this.colorHexInput = this.colorHex = colorHex;
        this.alphaText = colorHexAlpha;
        this.colorHexPreview = colorHexPreview;
        this.colorTypeText = colorType;
        this.customPreview = customPreview;
        this.dropdownText = filledExposedDropdown;
        this.gradientDropdownText = filledExposedDropdownGradient;
        this.fragmentContainer = fragmentContainer;
        this.gradientOptionLayout = gradientOptionTl;
        this.gradientSettingLayout = gradientSettingLayout;
        this.gradientSlider = gradientSlider;
        this.gradientSpinner = gradientSpinner;
        this.gradientSpinnerText = gradientSpinnerText;
        this.rootLayout = rootLayout;
        this.recyclerViewSelectedColors = recyclerViewSelectedColors;
        this.upperDropDownLayout = upperDropDown;
    }
}
