/*
 * Gives the preference screen's handlers final references to its views, each assigned once in the
 * constructor, with no logic. Several SwitchMaterial parameters are adjacent, so the argument
 * order alone decides which switch each field names.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_preference. PreferenceFragment reads the six switches by their ids,
 * PreferenceClickListener as hideInForegroundSwitch and so on: the same views.
 */
public final class PreferenceBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial dndMode;
    /**
     * The only non-switch, non-toolbar view besides the root.
     */
    public final ConstraintLayout hiddenAppsKey;
    public final SwitchMaterial hideInForeground;
    public final SwitchMaterial hideOnLandscape;
    public final ToolbarBinding preferenceToolbar;
    public final SwitchMaterial showActions;
    public final SwitchMaterial showBatteryPercentage;
    public final SwitchMaterial showOnLockScreen;
    /**
     * Fields from here down add no views. Each is assigned the same argument as its counterpart
     * above.
     */
    public final SwitchMaterial dndModeSwitch;
    public final SwitchMaterial hideInForegroundSwitch;
    public final SwitchMaterial hideOnLandscapeSwitch;
    public final SwitchMaterial showActionsSwitch;
    public final SwitchMaterial showBatteryPercentageSwitch;
    public final SwitchMaterial showOnLockScreenSwitch;

    public PreferenceBinding(ConstraintLayout rootView, SwitchMaterial dndMode, ConstraintLayout hiddenAppsKey,
                             SwitchMaterial hideInForeground, SwitchMaterial hideOnLandscape, ToolbarBinding preferenceToolbar,
                             SwitchMaterial showActions, SwitchMaterial showBatteryPercentage, SwitchMaterial showOnLockScreen) {
        this.rootView = rootView;
        // For example, ValueListener kind 4 checks dndMode, and that state is equally visible
        // through dndModeSwitch.
        this.dndMode = this.dndModeSwitch = dndMode;
        this.hiddenAppsKey = hiddenAppsKey;
        this.hideInForeground = this.hideInForegroundSwitch = hideInForeground;
        this.hideOnLandscape = this.hideOnLandscapeSwitch = hideOnLandscape;
        this.preferenceToolbar = preferenceToolbar;
        this.showActions = this.showActionsSwitch = showActions;
        this.showBatteryPercentage = this.showBatteryPercentageSwitch = showBatteryPercentage;
        this.showOnLockScreen = this.showOnLockScreenSwitch = showOnLockScreen;
    }
}
