/*
 * Hosts a colour-picker screen: onCreate inflates the layout, looks up each required child view,
 * builds an ActivityColorPickerBinding from them, applies fixed colours and tints, and finally
 * schedules ColorPickerInitTask on the main dispatcher. The static helpers take the activity as
 * their first argument and work through its public fields. updateColorHex turns an ARGB int into
 * an RRGGBB string while refreshing the alpha percentage text. configureAngleSlider reshapes one
 * slider for the chosen gradient kind, and the two preview helpers push either a gradient or a
 * single colour into the CustomPreview. Each helper needs its field (binding, gradientAngleSlider
 * or customPreview) to be set first and throws if that field is still null.
 */
package com.custom.colorpicker;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.custom.colorpicker.custom.CustomPreview;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import tasks.ColorPickerInitTask;

import java.util.ArrayList;
import java.util.Locale;

import colors.ColorListState;
import app.color.picker.ColorAdapter;

import databinding.ActivityColorPickerBinding;

import model.ColorPickerArgs;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



/**
 * Fields are public and several are static, so the static helpers and the setup task can read and
 * write activity state directly instead of going through accessors.
 */
public final class ColorPickerActivity extends AppCompatActivity {
    /**
     * Null until onCreate has found every required view; each read in this class checks it and
     * throws UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public ActivityColorPickerBinding binding;
    /**
     * Boxed so it can hold null, which is its starting value since no initializer is given.
     */
    public Integer selectedColor;
    public int columnCount = 2;
    public ColorPickerArgs pickerState;
    public String colorPickerTitle = "Color Picker";
    public String palettesTitle = "Colors Pallets";
    public String colorLabel = "Color";
    public String gradientLabel = "Gradient";
    public String doneLabel = "Done";
    public String applyLabel = "Apply";
    public String appliedLabel = "Applied";
    /**
     * The three gradient labels are used twice: the constructor copies them into gradientTypes,
     * and configureAngleSlider compares an incoming label against them, so a label must equal one
     * of these strings exactly for the slider to be reconfigured.
     */
    public String linearLabel = "Linear";
    public String radialLabel = "Radial";
    public String sweepLabel = "Sweep";
    public boolean showAlpha = true;
    /**
     * Raw list that starts empty; no element type is enforced, so readers must cast whatever they
     * take out of it.
     */
    public ArrayList colorHistory = new ArrayList();
    /**
     * Starts null; the preview helpers take their colour list as a parameter rather than reading
     * this field, so the caller decides which list they see.
     */
    public ArrayList selectedColors;
    /**
     * Filled in the constructor with the three gradient label strings, in the order linear,
     * radial, sweep.
     */
    public ArrayList gradientTypes;
    /**
     * Static, so one reference is shared by every instance of the activity rather than owned by a
     * single one.
     */
    public static FrameLayout topAdFrame;
    public static FrameLayout bottomAdFrame;
    /**
     * Defaults to 0 and is handed unchanged to CustomPreview.setGradientType by
     * applyGradientPreview, so it must be set before that helper runs.
     */
    public int gradientType;
    /**
     * Default 0 lies on the linear slider's grid of 0 to 315 in steps of 45, so
     * configureAngleSlider can load it without leaving the range.
     */
    public float linearAngle;
    /**
     * Default 100 is the top stop of the radial slider's range of 10 to 100 in steps of 10.
     */
    public float radialRadius = 100.0F;
    /**
     * Default 1 is the lowest stop of the sweep slider's range of 1 to 9 in steps of 1.
     */
    public float sweepRatio = 1.0F;
    /**
     * Six-digit hex gets full opacity from parseColor, so this is opaque white.
     */
    public int defaultColor = Color.parseColor("#FFFFFF");
    public int selectedTab = 1;
    public ColorListState colorListState;
    /**
     * Boxed and starting at -1.
     */
    public Integer selectedIndex = -1;
    public int selectedMode = 1;
    public int spinnerPosition;
    public boolean isGradientEnabled = true;
    /**
     * Cached percentage used by updateColorHex to skip rewriting the alpha text; because it starts
     * at 0, a first colour whose alpha is below 3 (which yields 0) leaves the text untouched.
     */
    public int alphaPercent;
    public ColorAdapter colorAdapter;
    /**
     * Parsed once when the class loads. Six-digit strings get full opacity, while haloColor's
     * eight-digit form carries its own alpha byte 0x40 (64 of 255, about 25%) over the same RGB as
     * thumbColor, and applyButtonTint equals thumbColor.
     */
    public static final int thumbColor = Color.parseColor("#5554B0");
    public static final int tickColor = Color.parseColor("#7271BA");
    public static final int trackInactiveColor = Color.parseColor("#E4E4E4");
    public static final int trackActiveColor = Color.parseColor("#807FC0");
    public static final int haloColor = Color.parseColor("#405554B0");
    public static final int applyButtonTint = Color.parseColor("#5554B0");
    public static final int whiteColor = Color.parseColor("#FFFFFF");
    public static final int blackColor = Color.parseColor("#000000");
    /**
     * These view references start null and are not assigned in this class; the helpers that use
     * customPreview or gradientAngleSlider throw if they are read before being set.
     */
    public CustomPreview customPreview;
    public FragmentContainerView fragmentContainer;
    public Slider gradientAngleSlider;
    public Spinner gradientSpinner;

    /**
     * Field initializers run before this body, so the label fields already hold their defaults
     * here. The list stores references to those three strings, so reassigning a label field later
     * does not change gradientTypes.
     */
    public ColorPickerActivity() {
        ArrayList<String> list = new ArrayList<>();
        list.add(this.linearLabel);
        list.add(this.radialLabel);
        list.add(this.sweepLabel);
        this.gradientTypes = list;
    }

    /**
     * Returns the colour's red, green and blue as six uppercase hex digits, dropping alpha, and as
     * a side effect shows alpha as a percentage. Example: 0x80FF8000 has alpha 128, red 255, green
     * 128, blue 0, giving "FF8000" and, if the cached value differs, the text "50%".
     */
    public static final String updateColorHex(ColorPickerActivity activity, int color) {
        // Dereferences the argument so a null activity fails here with NullPointerException before
        // any colour work.
        activity.getClass();
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Float division then truncation toward zero: alpha 128 gives 128/255*100 = 50.196, stored
        // as 50; alpha 254 gives 99.6, stored as 99, so only 255 reaches 100.
        int percent = (int) (alpha / 255f * 100);
        // Writes the text only when the percentage changes, so repeated calls with the same alpha
        // do not touch the view.
        if (percent != activity.alphaPercent) {
            activity.alphaPercent = percent;
            ActivityColorPickerBinding binding = activity.binding;
            // binding must already have been assigned by onCreate; otherwise an
            // UninitializedPropertyAccessException is thrown and the cache has still been updated.
            if (binding != null) {
                ((TextView) binding.alphaText).setText(percent + "%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Locale locale = Locale.getDefault();
        // Each component is 0 to 255 and %02X pads to two uppercase digits, so the result is
        // always exactly six characters, for example red 10, green 0, blue 255 gives "0A00FF".
        String format = String.format(locale, "%02X%02X%02X", red, green, blue);
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        // trim returns a CharSequence, so toString turns it back into a String for the return
        // type.
        return StringsKt.trim(format).toString();
    }

    /**
     * One slider serves three meanings: angle for linear, radius for radial, ratio for sweep. The
     * matching branch loads the value stored for that kind and resets range and step; a label
     * matching none of the three changes nothing.
     */
    public static final void configureAngleSlider(ColorPickerActivity activity, String label) {
        // Intrinsics.areEqual is a null-safe equals, so a null label matches only a label field
        // that is itself null.
        if (Intrinsics.areEqual(label, activity.linearLabel)) {
            Slider slider = activity.gradientAngleSlider;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            // The value is set before the new range and step; Material Slider requires its value
            // to lie within valueFrom and valueTo and on a step from valueFrom, so the stored
            // field must already fit the new grid, for example 90 fits 0 to 315 by 45 but 100 does
            // not.
            slider.setValue(activity.linearAngle);
            Slider slider2 = activity.gradientAngleSlider;
            if (slider2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider2.setValueFrom(0.0f);
            Slider slider3 = activity.gradientAngleSlider;
            if (slider3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            // With 0 to 315 in steps of 45 the slider offers eight stops: 0, 45, 90, 135, 180,
            // 225, 270 and 315.
            slider3.setValueTo(315.0f);
            Slider slider4 = activity.gradientAngleSlider;
            if (slider4 != null) {
                slider4.setStepSize(45.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
        }
        // Radial range 10 to 100 in steps of 10 gives ten stops, and radialRadius must be one of
        // them, such as its default 100.
        if (Intrinsics.areEqual(label, activity.radialLabel)) {
            Slider slider5 = activity.gradientAngleSlider;
            if (slider5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider5.setValue(activity.radialRadius);
            Slider slider6 = activity.gradientAngleSlider;
            if (slider6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider6.setValueFrom(10.0f);
            Slider slider7 = activity.gradientAngleSlider;
            if (slider7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider7.setValueTo(100.0f);
            Slider slider8 = activity.gradientAngleSlider;
            if (slider8 != null) {
                slider8.setStepSize(10.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
        }
        // Sweep range 1 to 9 in steps of 1 gives nine whole-number stops, so sweepRatio must be a
        // whole number in that range.
        if (Intrinsics.areEqual(label, activity.sweepLabel)) {
            Slider slider9 = activity.gradientAngleSlider;
            if (slider9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider9.setValue(activity.sweepRatio);
            Slider slider10 = activity.gradientAngleSlider;
            if (slider10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider10.setValueFrom(1.0f);
            Slider slider11 = activity.gradientAngleSlider;
            if (slider11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
            slider11.setValueTo(9.0f);
            Slider slider12 = activity.gradientAngleSlider;
            if (slider12 != null) {
                slider12.setStepSize(1.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gradientAngleSlider");
                throw null;
            }
        }
    }

    /**
     * Switches the preview to gradient mode and gives it the colour list and current gradient
     * type, then asks it to redraw.
     */
    public static final void applyGradientPreview(ColorPickerActivity activity, ArrayList colors) {
        CustomPreview customPreview = activity.customPreview;
        if (customPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        customPreview.setIsGradient(true);
        CustomPreview customPreview2 = activity.customPreview;
        if (customPreview2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        // The same list object is passed to both setGradientColors and setSweepColorArray, so both
        // properties refer to one list.
        customPreview2.setGradientColors(colors);
        CustomPreview customPreview3 = activity.customPreview;
        if (customPreview3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        customPreview3.setSweepColorArray(colors);
        CustomPreview customPreview4 = activity.customPreview;
        if (customPreview4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        // Read from the activity field at call time, so callers must update gradientType before
        // calling if the kind has changed.
        customPreview4.setGradientType(activity.gradientType);
        CustomPreview customPreview5 = activity.customPreview;
        if (customPreview5 != null) {
            // invalidate() only requests a redraw; calling it after every setter means the next
            // draw sees the full new state.
            customPreview5.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
    }

    /**
     * Switches the preview to solid mode and paints it with the first colour in the list; any
     * further entries are ignored.
     */
    public static final void applySolidPreview(ColorPickerActivity activity, ArrayList colors) {
        CustomPreview customPreview = activity.customPreview;
        if (customPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        customPreview.setIsGradient(false);
        CustomPreview customPreview2 = activity.customPreview;
        if (customPreview2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
        // An empty list makes get(0) throw IndexOutOfBoundsException; a null first element fails
        // the following check with NullPointerException, and a non-Number element fails the cast
        // with ClassCastException.
        Object firstColor = colors.get(0);
        Intrinsics.checkNotNullExpressionValue(firstColor, "selectedColorsList[0]");
        // intValue passes an Integer through unchanged, so a packed ARGB int such as 0xFF5554B0
        // reaches setColor as is.
        customPreview2.setColor(((Number) firstColor).intValue());
        CustomPreview customPreview3 = activity.customPreview;
        if (customPreview3 != null) {
            customPreview3.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customPreview");
            throw null;
        }
    }

    /**
     * The body is empty and super is not called, so this override does not finish the activity
     * when back is pressed.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, later cast to ConstraintLayout and passed to setContentView.
        View rootView = this.getLayoutInflater().inflate(com.dynamic.island.lighting.notch.R.layout.activity_color_picker, null, false);
        // missingId always holds the ID of the view being looked up. When a lookup returns null, the
        // nested ifs fall through to the end of the method and report that ID.
        int missingId = com.dynamic.island.lighting.notch.R.id.ad_lt_1;
        // Each lookup searches rootView's descendants by ID; lookups run in a fixed order and the
        // first one that returns null decides which ID is reported.
        FrameLayout adLt1 = (FrameLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.ad_lt_1);
        if (adLt1 != null) {
            missingId = com.dynamic.island.lighting.notch.R.id.ad_lt_1_Top;
            FrameLayout adLt1Top = (FrameLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.ad_lt_1_Top);
            if (adLt1Top != null) {
                missingId = com.dynamic.island.lighting.notch.R.id.apply_btn_bg;
                FrameLayout applyBtnBg = (FrameLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.apply_btn_bg);
                if (applyBtnBg != null) {
                    missingId = com.dynamic.island.lighting.notch.R.id.btn_apply;
                    ImageView btnApply = (ImageView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.btn_apply);
                    if (btnApply != null) {
                        missingId = com.dynamic.island.lighting.notch.R.id.button_cancel;
                        ImageView buttonCancel = (ImageView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.button_cancel);
                        if (buttonCancel != null) {
                            missingId = com.dynamic.island.lighting.notch.R.id.button_delete_color;
                            ImageView buttonDeleteColor = (ImageView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.button_delete_color);
                            if (buttonDeleteColor != null) {
                                missingId = com.dynamic.island.lighting.notch.R.id.button_done;
                                FrameLayout buttonDone = (FrameLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.button_done);
                                if (buttonDone != null) {
                                    missingId = com.dynamic.island.lighting.notch.R.id.color_apply_btn;
                                    Button colorApplyBtn = (Button) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.color_apply_btn);
                                    if (colorApplyBtn != null) {
                                        missingId = com.dynamic.island.lighting.notch.R.id.color_code_hex_lt;
                                        LinearLayout colorCodeHexLt = (LinearLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.color_code_hex_lt);
                                        if (colorCodeHexLt != null) {
                                            missingId = com.dynamic.island.lighting.notch.R.id.colorHex;
                                            EditText colorHex = (EditText) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.colorHex);
                                            if (colorHex != null) {
                                                missingId = com.dynamic.island.lighting.notch.R.id.color_hex_alpha;
                                                TextView colorHexAlpha = (TextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.color_hex_alpha);
                                                if (colorHexAlpha != null) {
                                                    missingId = com.dynamic.island.lighting.notch.R.id.color_hex_preview;
                                                    MaterialCardView colorHexPreview = (MaterialCardView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.color_hex_preview);
                                                    if (colorHexPreview != null) {
                                                        missingId = com.dynamic.island.lighting.notch.R.id.color_type;
                                                        TextView colorType = (TextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.color_type);
                                                        if (colorType != null) {
                                                            missingId = com.dynamic.island.lighting.notch.R.id.custom_preview;
                                                            CustomPreview customPreview = (CustomPreview) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.custom_preview);
                                                            if (customPreview != null) {
                                                                missingId = com.dynamic.island.lighting.notch.R.id.filled_exposed_dropdown;
                                                                AutoCompleteTextView filledExposedDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.filled_exposed_dropdown);
                                                                if (filledExposedDropdown != null) {
                                                                    missingId = com.dynamic.island.lighting.notch.R.id.filled_exposed_dropdown_gradient;
                                                                    AutoCompleteTextView filledExposedDropdownGradient = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.filled_exposed_dropdown_gradient);
                                                                    if (filledExposedDropdownGradient != null) {
                                                                        missingId = com.dynamic.island.lighting.notch.R.id.fragment_container_view;
                                                                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.fragment_container_view);
                                                                        if (fragmentContainerView != null) {
                                                                            missingId = com.dynamic.island.lighting.notch.R.id.gradient_option_tl;
                                                                            TextInputLayout gradientOptionTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.gradient_option_tl);
                                                                            if (gradientOptionTl != null) {
                                                                                missingId = com.dynamic.island.lighting.notch.R.id.gradient_setting_layout;
                                                                                ConstraintLayout gradientSettingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.gradient_setting_layout);
                                                                                if (gradientSettingLayout != null) {
                                                                                    missingId = com.dynamic.island.lighting.notch.R.id.gradient_slider;
                                                                                    Slider slider = (Slider) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.gradient_slider);
                                                                                    if (slider != null) {
                                                                                        missingId = com.dynamic.island.lighting.notch.R.id.gradient_spinner;
                                                                                        Spinner gradientSpinner = (Spinner) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.gradient_spinner);
                                                                                        if (gradientSpinner != null) {
                                                                                            missingId = com.dynamic.island.lighting.notch.R.id.gradient_spinner_text;
                                                                                            TextView gradientSpinnerText = (TextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.gradient_spinner_text);
                                                                                            if (gradientSpinnerText != null) {
                                                                                                // The root must be a ConstraintLayout or this cast
                                                                                                // throws ClassCastException; the same object is
                                                                                                // later passed as both the first and the
                                                                                                // twenty-fourth constructor argument.
                                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                missingId = com.dynamic.island.lighting.notch.R.id.recycler_view_selected_colors;
                                                                                                RecyclerView recyclerViewSelectedColors = (RecyclerView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.recycler_view_selected_colors);
                                                                                                if (recyclerViewSelectedColors != null) {
                                                                                                    missingId = com.dynamic.island.lighting.notch.R.id.spinner;
                                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.spinner);
                                                                                                    if (spinner != null) {
                                                                                                        missingId = com.dynamic.island.lighting.notch.R.id.tw_done;
                                                                                                        TextView twDone = (TextView) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.tw_done);
                                                                                                        if (twDone != null) {
                                                                                                            missingId = com.dynamic.island.lighting.notch.R.id.upper_drop_down;
                                                                                                            TextInputLayout upperDropDown = (TextInputLayout) ViewBindings.findChildViewById(rootView, com.dynamic.island.lighting.notch.R.id.upper_drop_down);
                                                                                                            if (upperDropDown != null) {
                                                                                                                // Twenty-eight views are passed by position, and
                                                                                                                // several share a type (FrameLayout, ImageView,
                                                                                                                // TextInputLayout, AutoCompleteTextView), so
                                                                                                                // swapping two of the same type would compile yet
                                                                                                                // wire the wrong view into the binding.
                                                                                                                this.binding = new ActivityColorPickerBinding(root, adLt1, adLt1Top, applyBtnBg, btnApply, buttonCancel, buttonDeleteColor, buttonDone, colorApplyBtn, colorCodeHexLt, colorHex, colorHexAlpha, colorHexPreview, colorType, customPreview, filledExposedDropdown, filledExposedDropdownGradient, fragmentContainerView, gradientOptionTl, gradientSettingLayout, slider, gradientSpinner, gradientSpinnerText, root, recyclerViewSelectedColors, spinner, twDone, upperDropDown);
                                                                                                                // Runs only after binding is assigned, so anything
                                                                                                                // triggered by showing the layout can already use
                                                                                                                // it.
                                                                                                                this.setContentView(root);
                                                                                                                // getSupportActionBar returns null when the theme
                                                                                                                // has no action bar, so hiding is skipped in that
                                                                                                                // case.
                                                                                                                ActionBar actionBar = this.getSupportActionBar();
                                                                                                                if (actionBar != null) {
                                                                                                                    actionBar.hide();
                                                                                                                }
                                                                                                                // Each styling step re-reads binding and repeats the
                                                                                                                // null check; since binding was assigned just above,
                                                                                                                // these checks pass on this path.
                                                                                                                ActivityColorPickerBinding sliderBinding = this.binding;
                                                                                                                if (sliderBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Slider gradientSlider = (Slider) sliderBinding.gradientSlider;
                                                                                                                Intrinsics.checkNotNullExpressionValue(gradientSlider, "binding.gradientSlider");
                                                                                                                // ColorStateList.valueOf yields one colour for every
                                                                                                                // state, so pressed, focused and disabled states all
                                                                                                                // keep these same slider colours.
                                                                                                                gradientSlider.setThumbTintList(ColorStateList.valueOf(thumbColor));
                                                                                                                gradientSlider.setTrackInactiveTintList(ColorStateList.valueOf(trackInactiveColor));
                                                                                                                gradientSlider.setTrackActiveTintList(ColorStateList.valueOf(trackActiveColor));
                                                                                                                gradientSlider.setTickTintList(ColorStateList.valueOf(tickColor));
                                                                                                                gradientSlider.setHaloTintList(ColorStateList.valueOf(haloColor));
                                                                                                                ActivityColorPickerBinding backgroundBinding = this.binding;
                                                                                                                if (backgroundBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Tints whichever drawable is currently set as the
                                                                                                                // background of applyButtonBackground, using the
                                                                                                                // same purple as the slider thumb.
                                                                                                                Drawable background = ((FrameLayout) backgroundBinding.applyButtonBackground).getBackground();
                                                                                                                background.setTint(applyButtonTint);
                                                                                                                ActivityColorPickerBinding rootBinding = this.binding;
                                                                                                                if (rootBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootBinding.rootLayout;
                                                                                                                // The same white is used for the root background
                                                                                                                // and, below, for the upper drop-down's background
                                                                                                                // tint.
                                                                                                                int white = whiteColor;
                                                                                                                rootLayout.setBackgroundColor(white);
                                                                                                                ActivityColorPickerBinding upperDropDownBinding = this.binding;
                                                                                                                if (upperDropDownBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextInputLayout) upperDropDownBinding.upperDropDownLayout).setBackgroundTintList(ColorStateList.valueOf(white));
                                                                                                                ActivityColorPickerBinding dropdownBinding = this.binding;
                                                                                                                if (dropdownBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Black is applied to each text view and icon below,
                                                                                                                // so all the labels and end icons share one colour
                                                                                                                // on the white background.
                                                                                                                int black = blackColor;
                                                                                                                ((AutoCompleteTextView) dropdownBinding.dropdownText).setTextColor(black);
                                                                                                                ActivityColorPickerBinding gradientDropdownBinding = this.binding;
                                                                                                                if (gradientDropdownBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((AutoCompleteTextView) gradientDropdownBinding.gradientDropdownText).setTextColor(black);
                                                                                                                ActivityColorPickerBinding alphaBinding = this.binding;
                                                                                                                if (alphaBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextView) alphaBinding.alphaText).setTextColor(black);
                                                                                                                ActivityColorPickerBinding spinnerTextBinding = this.binding;
                                                                                                                if (spinnerTextBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextView) spinnerTextBinding.gradientSpinnerText).setTextColor(black);
                                                                                                                ActivityColorPickerBinding colorTypeBinding = this.binding;
                                                                                                                if (colorTypeBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextView) colorTypeBinding.colorTypeText).setTextColor(black);
                                                                                                                ActivityColorPickerBinding hexInputBinding = this.binding;
                                                                                                                if (hexInputBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((EditText) hexInputBinding.colorHexInput).setTextColor(black);
                                                                                                                // Tints the drawable currently shown by actionIcon
                                                                                                                // rather than replacing it.
                                                                                                                ActivityColorPickerBinding iconBinding = this.binding;
                                                                                                                if (iconBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((ImageView) iconBinding.actionIcon).getDrawable().setTint(black);
                                                                                                                // Both drop-down layouts get the same black end-icon
                                                                                                                // tint so their arrows match.
                                                                                                                ActivityColorPickerBinding upperIconBinding = this.binding;
                                                                                                                if (upperIconBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextInputLayout) upperIconBinding.upperDropDownLayout).setEndIconTintList(ColorStateList.valueOf(black));
                                                                                                                ActivityColorPickerBinding gradientOptionBinding = this.binding;
                                                                                                                if (gradientOptionBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((TextInputLayout) gradientOptionBinding.gradientOptionLayout).setEndIconTintList(ColorStateList.valueOf(black));
                                                                                                                // Setup is launched last, after the binding is
                                                                                                                // assigned and every view has been styled. Work
                                                                                                                // started by the task therefore sees the final
                                                                                                                // colours and tints.
                                                                                                                // Starts the picker's setup work on the main dispatcher
                                                                                                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorPickerInitTask(this, null));
                                                                                                                // Returning here keeps the success path away from
                                                                                                                // the missing-view throw below. Dispatchers.Main
                                                                                                                // dispatches rather than running inline, so
                                                                                                                // ColorPickerInitTask only starts after onCreate has
                                                                                                                // returned.
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name, so a missing gradient_slider is reported with a name ending in
        // id/gradient_slider.
        String s = rootView.getResources().getResourceName(missingId);
        // Thrown before setContentView, so in this case the activity never gets a content view and
        // binding stays null.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

}
