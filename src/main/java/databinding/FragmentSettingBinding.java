/*
 * Holds the settings fragment's views in final fields, all supplied by the caller rather than
 * found here. The settingToolbar field is itself a binding, a ToolbarBinding, not a view.
 */
package databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of fragment_setting. */
public final class FragmentSettingBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial accessibilitySwitchBtn;
    public final TextView batteryBelowTitle;
    public final ConstraintLayout btnRateUs;
    public final ConstraintLayout btnShareUs;
    public final TextView dropDown;
    public final ConstraintLayout hiddenAppsKey;
    public final ConstraintLayout preferencesKey;
    public final ToolbarBinding settingToolbar;
    public final SwitchMaterial smartMenuSwitchBtn;
    public final Spinner spinner;

    /**
     * Binding is by position, and types repeat: four ConstraintLayouts, two SwitchMaterials and
     * two TextViews. An argument swapped within one type compiles but wires the wrong view, for
     * example the rate button into btnShareUs.
     */
    public FragmentSettingBinding(ConstraintLayout rootView, SwitchMaterial accessibilitySwitchBtn, TextView batteryBelowTitle,
                          ConstraintLayout btnRateUs, ConstraintLayout btnShareUs, TextView dropDown,
                          ConstraintLayout hiddenAppsKey, ConstraintLayout preferencesKey, ToolbarBinding settingToolbar,
                          SwitchMaterial smartMenuSwitchBtn, Spinner spinner) {
        // Fields are assigned one to one with no checks, so nulls pass through unchanged.
        this.rootView = rootView;
        this.accessibilitySwitchBtn = accessibilitySwitchBtn;
        this.batteryBelowTitle = batteryBelowTitle;
        this.btnRateUs = btnRateUs;
        this.btnShareUs = btnShareUs;
        this.dropDown = dropDown;
        this.hiddenAppsKey = hiddenAppsKey;
        this.preferencesKey = preferencesKey;
        this.settingToolbar = settingToolbar;
        this.smartMenuSwitchBtn = smartMenuSwitchBtn;
        this.spinner = spinner;
    }
}
