/*
 * Turns one answer to "is the accessibility service on?" into toggle states and stored settings on
 * SettingActivity. The kind given at construction picks the branch. Each branch reads the stored
 * "accessibility_service" flag, which defaults to true. Whenever the accessibility side is off,
 * menuOff keeps the smart-menu toggle, the activity's flag and its saved state off together. Kind
 * 1 sets the pending-check flag before it opens the system settings, and the default branch clears
 * it, so the answer on return decides the toggle.
 */
package common;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import app.prefs.DataStore;

import com.example.dynamicisland.ui.SettingActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * SettingActivity's answer to "is the accessibility service enabled?": 0 and 3 sync the two
 * toggles on open, 1 the accessibility toggle was tapped, 2 the smart-menu toggle was tapped,
 * 4 back from the system accessibility settings.
 */
public final class AccessibilityStateCallback {
    public final SettingActivity activity;
    public final int kind;

    public AccessibilityStateCallback(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult(boolean enabled) {
        DataStore store = activity.getPrefDataStore();
        SwitchMaterial accessibility = activity.getAccessibilityToggle();
        SwitchMaterial menu = activity.getMenuEnableToggle();
        // Defaults to true, so when nothing is stored the system answer alone decides. For
        // example, with enabled true and nothing stored, kind 0 turns the accessibility toggle on.
        boolean stored = store.getBoolean("accessibility_service", true);
        switch (kind) {
            case 0:
                accessibility.setChecked(enabled && stored);
                // The menu toggle needs all three: the system service on, the stored flag on and
                // the activity's smart-menu flag on. If any one is false, the toggle shows off.
                menu.setChecked(enabled && stored && activity.getSmartMenuEnabled());
                break;
            // Kind 3 leaves the accessibility toggle as it is and only recomputes the menu toggle.
            case 3:
                menu.setChecked(enabled && stored && activity.getSmartMenuEnabled());
                break;
            case 1:
                if (!enabled) {
                    // not enabled in the system: off here, and the user is sent to turn it on
                    accessibility.setChecked(false);
                    menuOff(menu);
                    SettingActivity.saveAccessibilityState(activity, false);
                    // Marks that the next answer comes back from the system settings; the default
                    // branch clears the mark.
                    activity.setPendingAccessibilityCheck(true);
                    activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                } else {
                    // The system service is on, so the stored state follows the toggle as the user
                    // left it. Turning the toggle off also turns the menu off.
                    SettingActivity.saveAccessibilityState(activity, accessibility.isChecked());
                    if (!accessibility.isChecked()) menuOff(menu);
                }
                break;
            case 2:
                if (!enabled) {
                    menuOff(menu);
                    Toast.makeText(activity, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                } else if (stored) {
                    activity.setSmartMenuEnabled(menu.isChecked());
                    SettingActivity.saveSmartMenuState(activity, menu.isChecked());
                } else {
                    menuOff(menu);
                    Toast.makeText(activity, "Please enable accessibility service first!", Toast.LENGTH_SHORT).show();
                }
                break;
            // Covers kind 4 and any kind not listed: the system answer overrides both the stored
            // flag and the toggle.
            default:
                SettingActivity.saveAccessibilityState(activity, enabled);
                accessibility.setChecked(enabled);
                if (!enabled) menuOff(menu);
                activity.setPendingAccessibilityCheck(false);
                break;
        }
    }

    /**
     * Every branch that forces the menu off uses this, so the toggle, the activity flag and the
     * saved state never disagree.
     */
    private void menuOff(SwitchMaterial menu) {
        menu.setChecked(false);
        activity.setSmartMenuEnabled(false);
        SettingActivity.saveSmartMenuState(activity, false);
    }
}
