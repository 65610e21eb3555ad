package app.ui;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import callbacks.SelectionListener;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.SmartMenuFragment;

import helpers.RuntimeChecks;
import lambdas.BaseLambda;
import navigation.NavigationController;
import results.VoidResult;

/**
 * Mode 0 receives a menu item index and navigates. Mode 1 flips the smart menu after an
 * accessibility check. Other modes only sync the checkbox.
 */
public final class SmartMenuToggleHandler extends BaseLambda implements SelectionListener {
    public final int mode;
    public final SmartMenuFragment fragment;

    public SmartMenuToggleHandler(SmartMenuFragment smartMenuFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = smartMenuFragment;
    }

    public final void handleToggle(boolean accessibilityServiceAction) {
        boolean checked;
        SmartMenuFragment smartMenuFragment = this.fragment;
        switch (this.mode) {
            case 1:
                if (accessibilityServiceAction) {
                    if (smartMenuFragment.accessibilityServiceEnabled) {
                        SwitchCompat appCompatCheckBox = smartMenuFragment.menuEnableToggle;
                        if (appCompatCheckBox == null) {
                            RuntimeChecks.throwUninitializedProperty("menuEnableToggle");
                            throw null;
                        }
                        // The checkbox gets the negated value before the field flips, so both end
                        // equal. For example, false becomes checked and the field becomes true.
                        appCompatCheckBox.setChecked(!smartMenuFragment.smartMenuEnabled);
                        smartMenuFragment.smartMenuEnabled = !smartMenuFragment.smartMenuEnabled;
                        return;
                    }
                    // The result is true but the fragment's flag is false, so the menu is forced
                    // off.
                    Toast.makeText(smartMenuFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                    SwitchCompat appCompatCheckBox2 = smartMenuFragment.menuEnableToggle;
                    if (appCompatCheckBox2 == null) {
                        RuntimeChecks.throwUninitializedProperty("menuEnableToggle");
                        throw null;
                    }
                    appCompatCheckBox2.setChecked(false);
                    return;
                }
                // A false result always leaves the menu unchecked.
                SwitchCompat appCompatCheckBox3 = smartMenuFragment.menuEnableToggle;
                if (appCompatCheckBox3 == null) {
                    RuntimeChecks.throwUninitializedProperty("menuEnableToggle");
                    throw null;
                }
                appCompatCheckBox3.setChecked(false);
                Toast.makeText(smartMenuFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                return;
            default:
                SwitchCompat appCompatCheckBox4 = smartMenuFragment.menuEnableToggle;
                if (appCompatCheckBox4 == null) {
                    RuntimeChecks.throwUninitializedProperty("menuEnableToggle");
                    throw null;
                }
                // The box is checked only when the result and both fragment flags are true. Every
                // other combination unchecks it.
                if (accessibilityServiceAction) {
                    if (smartMenuFragment.accessibilityServiceEnabled && smartMenuFragment.smartMenuEnabled) {
                        checked = true;
                        appCompatCheckBox4.setChecked(checked);
                        return;
                    }
                }
                checked = false;
                appCompatCheckBox4.setChecked(checked);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult result = VoidResult.INSTANCE;
        SmartMenuFragment smartMenuFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Here obj must be a Number, not a Boolean. Values other than 1, 2 and 3 do
                // nothing.
                int intValue = ((Number) obj).intValue();
                if (intValue == 1) {
                    NavigationController navController = RuntimeChecks.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_controlCenterFragment2;
                    navController.navigate(actionId, null);
                } else if (intValue == 2) {
                    NavigationController navController2 = RuntimeChecks.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_selectsAppsFragment2;
                    navController2.navigate(actionId, null);
                } else if (intValue == 3) {
                    NavigationController navController3 = RuntimeChecks.findNavController(smartMenuFragment);
                    int actionId = R.id.action_smartMenuFragment_to_selectsContactsFragment2;
                    navController3.navigate(actionId, null);
                }
                break;
            case 1:
                handleToggle(((Boolean) obj).booleanValue());
                break;
            default:
                handleToggle(((Boolean) obj).booleanValue());
                break;
        }
        return result;
    }
}
