/*
 * Links SmartMenuFragment events to navigation and to the smart-menu switch. invoke is the entry
 * point and always returns Unit: mode 0 reads a number and picks a navigation action, while other
 * modes unbox a Boolean and pass it to handleToggle. handleToggle reads and writes the fragment's
 * menuEnableToggle, accessibilityServiceEnabled and smartMenuEnabled, so these must be set before
 * it runs; mode 1 is the only path that changes smartMenuEnabled.
 */
package app.ui;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.SelectionListener;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.SmartMenuFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 receives a menu item index and navigates. Mode 1 flips the smart menu after an
 * accessibility check. Other modes only sync the switch.
 */
public final class SmartMenuToggleHandler extends Lambda<Object> implements SelectionListener {
    /**
     * handleToggle treats every mode except 1, including 0, as the sync branch, but invoke never
     * sends mode 0 there.
     */
    public final int mode;
    public final SmartMenuFragment fragment;

    public SmartMenuToggleHandler(SmartMenuFragment smartMenuFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = smartMenuFragment;
    }

    /**
     * Nothing here is saved to storage; only the switch and, in mode 1, the smartMenuEnabled field
     * change.
     */
    public final void handleToggle(boolean serviceEnabled) {
        boolean checked;
        SmartMenuFragment smartMenuFragment = this.fragment;
        switch (this.mode) {
            case 1:
                if (serviceEnabled) {
                    // Both the passed result and the fragment's own accessibilityServiceEnabled
                    // flag must be true before the menu can be toggled.
                    if (smartMenuFragment.accessibilityServiceEnabled) {
                        SwitchCompat menuSwitch = smartMenuFragment.menuEnableToggle;
                        if (menuSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                            throw null;
                        }
                        // The switch gets the negated value before the field flips, so both end
                        // equal. For example, false becomes checked and the field becomes true.
                        menuSwitch.setChecked(!smartMenuFragment.smartMenuEnabled);
                        smartMenuFragment.smartMenuEnabled = !smartMenuFragment.smartMenuEnabled;
                        return;
                    }
                    // The result was true but the fragment flag says the service is off, so the
                    // user is warned and the switch is forced off without touching
                    // smartMenuEnabled.
                    Toast.makeText(smartMenuFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                    SwitchCompat menuSwitch2 = smartMenuFragment.menuEnableToggle;
                    if (menuSwitch2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    menuSwitch2.setChecked(false);
                    return;
                }
                // A false result also forces the switch off, with the toast shown after the switch
                // changes rather than before.
                SwitchCompat menuSwitch3 = smartMenuFragment.menuEnableToggle;
                if (menuSwitch3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                    throw null;
                }
                menuSwitch3.setChecked(false);
                Toast.makeText(smartMenuFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The switch field is checked before branching, so a missing switch throws in
                // every case, even when the switch would only be unchecked.
                SwitchCompat menuSwitch4 = smartMenuFragment.menuEnableToggle;
                if (menuSwitch4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                    throw null;
                }
                // The switch is on only when the result and both fragment flags are true. Every
                // other combination unchecks it.
                if (serviceEnabled) {
                    if (smartMenuFragment.accessibilityServiceEnabled && smartMenuFragment.smartMenuEnabled) {
                        checked = true;
                        menuSwitch4.setChecked(checked);
                        return;
                    }
                }
                // Example: result true, accessibility flag true and smart menu flag false end here
                // with an unchecked switch.
                checked = false;
                menuSwitch4.setChecked(checked);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        SmartMenuFragment smartMenuFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Here value must be a Number, not a Boolean. Values other than 1, 2 and 3 do
                // nothing.
                int intValue = ((Number) value).intValue();
                // Indexes 1, 2 and 3 pick the control-center, selected-apps and selected-contacts
                // actions, and navigate receives null as its arguments.
                if (intValue == 1) {
                    NavController navController = NavHostFragment.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_controlCenterFragment2;
                    navController.navigate(actionId, null);
                } else if (intValue == 2) {
                    NavController navController2 = NavHostFragment.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_selectsAppsFragment2;
                    navController2.navigate(actionId, null);
                } else if (intValue == 3) {
                    NavController navController3 = NavHostFragment.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_selectsContactsFragment2;
                    navController3.navigate(actionId, null);
                }
                break;
            case 1:
                // A non-Boolean or null value here throws on the cast or unboxing.
                handleToggle(((Boolean) value).booleanValue());
                break;
            default:
                handleToggle(((Boolean) value).booleanValue());
                break;
        }
        // The same Unit is returned whichever branch ran.
        return result;
    }
}
