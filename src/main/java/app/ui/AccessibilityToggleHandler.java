/*
 * A one-argument callback that reacts to a Boolean result for a SettingFragment, keeping its
 * accessibility and smart-menu switches, its smartMenuPermission field and its saved settings in
 * step. Which reaction runs is fixed at construction by mode: 0 only syncs the switches, 1 handles
 * the accessibility switch, and any other value handles the smart-menu switch. All work goes
 * through the fragment's fields, which must be set before invoke is called.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.DataStore;

import callbacks.SelectionListener;

import com.example.dynamicisland.fragment.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityToggleHandler extends Lambda<Object> implements SelectionListener {
    /**
     * Selects the branch in handleToggle; every value other than 0 and 1 takes the default branch.
     */
    public final int mode;
    public final SettingFragment fragment;

    /**
     * super(1) records an arity of one, matching invoke's single argument.
     */
    public AccessibilityToggleHandler(SettingFragment settingFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = settingFragment;
    }

    /**
     * Each fragment field is checked before use; the Intrinsics call throws when it is null, so
     * the throw null after it is never reached.
     */
    public final void handleToggle(boolean enabled) {
        SettingFragment settingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                boolean handled = false;
                // Logs the incoming flag before any field is touched, so the entry appears even if
                // a later field check throws.
                Log.d(settingFragment.tag, "checkAccessibilityService accessibilityToggle update " + enabled);
                // Both conditions must hold to turn the accessibility switch on: the passed flag
                // and the stored "accessibility_service" value, read with a default of true so a
                // missing key counts as on.
                if (enabled) {
                    DataStore dataStore = settingFragment.prefDataStore;
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    if (dataStore.getBoolean("accessibility_service", true)) {
                        SwitchCompat accessibilitySwitch = settingFragment.accessibilityToggle;
                        if (accessibilitySwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accessibilityToggle");
                            throw null;
                        }
                        accessibilitySwitch.setChecked(true);
                        SwitchCompat menuSwitch = settingFragment.menuEnableToggle;
                        if (menuSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                            throw null;
                        }
                        // The menu switch mirrors smartMenuPermission rather than being forced on.
                        // Example: flag true, stored true, smartMenuPermission false gives
                        // accessibility on and menu off.
                        menuSwitch.setChecked(settingFragment.smartMenuPermission);
                        handled = true;
                    }
                }
                // Reached when the flag is false or the stored value is false; both switches go
                // off and, unlike modes 1 and 2, nothing is saved.
                if (!handled) {
                    SwitchCompat accessibilitySwitch2 = settingFragment.accessibilityToggle;
                    if (accessibilitySwitch2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accessibilityToggle");
                        throw null;
                    }
                    accessibilitySwitch2.setChecked(false);
                    SwitchCompat menuSwitch2 = settingFragment.menuEnableToggle;
                    if (menuSwitch2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    menuSwitch2.setChecked(false);
                    return;
                }
                return;
            case 1:
                // When the flag is false, both switches go off, the stored accessibility setting
                // becomes false and a toast is shown; smartMenuPermission is left unchanged here.
                if (!enabled) {
                    Log.d(settingFragment.tag, "permission false");
                    SwitchCompat accessibilitySwitch3 = settingFragment.accessibilityToggle;
                    if (accessibilitySwitch3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accessibilityToggle");
                        throw null;
                    }
                    accessibilitySwitch3.setChecked(false);
                    SwitchCompat menuSwitch3 = settingFragment.menuEnableToggle;
                    if (menuSwitch3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    menuSwitch3.setChecked(false);
                    SettingFragment.saveAccessibilityService(settingFragment, false);
                    Toast.makeText(settingFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d(settingFragment.tag, "permission true");
                SwitchCompat accessibilityToggle = settingFragment.accessibilityToggle;
                if (accessibilityToggle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accessibilityToggle");
                    throw null;
                }
                // The flag is true, so the outcome depends on the accessibility switch's current
                // checked state: checked saves true and returns, while unchecked saves false and
                // also turns the smart menu off in the switch, the field and storage.
                if (accessibilityToggle.isChecked()) {
                    Log.d(settingFragment.tag, "accessibilityToggle old false");
                    SettingFragment.saveAccessibilityService(settingFragment, true);
                    return;
                }
                Log.d(settingFragment.tag, "accessibilityToggle old true");
                SettingFragment.saveAccessibilityService(settingFragment, false);
                SwitchCompat menuSwitch4 = settingFragment.menuEnableToggle;
                if (menuSwitch4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                    throw null;
                }
                menuSwitch4.setChecked(false);
                // Field and storage are cleared together, so a later mode-0 sync, which copies
                // smartMenuPermission into the menu switch, leaves that switch off.
                settingFragment.smartMenuPermission = false;
                SettingFragment.saveSmartMenuService(settingFragment, false);
                return;
            default:
                // When the flag is false, the smart menu is turned off in the switch,
                // smartMenuPermission and storage, and a toast is shown; the accessibility switch
                // is left alone.
                if (!enabled) {
                    Log.d(settingFragment.tag, "permission false");
                    SwitchCompat menuSwitch5 = settingFragment.menuEnableToggle;
                    if (menuSwitch5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    menuSwitch5.setChecked(false);
                    settingFragment.smartMenuPermission = false;
                    SettingFragment.saveSmartMenuService(settingFragment, false);
                    Toast.makeText(settingFragment.context, "Your accessibility service is disabled!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d(settingFragment.tag, "permission true");
                DataStore dataStore2 = settingFragment.prefDataStore;
                if (dataStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                // With the flag true, the stored "accessibility_service" value, defaulting to
                // true, decides whether the smart menu may stay on at all.
                if (dataStore2.getBoolean("accessibility_service", true)) {
                    Log.d(settingFragment.tag, "user permission true");
                    SwitchCompat menuSwitch6 = settingFragment.menuEnableToggle;
                    if (menuSwitch6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    // The menu switch's current checked state is kept and copied into
                    // smartMenuPermission and storage. Example: checked stays checked and saves
                    // true; unchecked stays unchecked and saves false.
                    if (menuSwitch6.isChecked()) {
                        Log.d(settingFragment.tag, "menuEnableToggle old false");
                        SwitchCompat menuSwitch7 = settingFragment.menuEnableToggle;
                        if (menuSwitch7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                            throw null;
                        }
                        menuSwitch7.setChecked(true);
                        settingFragment.smartMenuPermission = true;
                        SettingFragment.saveSmartMenuService(settingFragment, true);
                        return;
                    }
                    Log.d(settingFragment.tag, "menuEnableToggle old true");
                    SwitchCompat menuSwitch8 = settingFragment.menuEnableToggle;
                    if (menuSwitch8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                        throw null;
                    }
                    menuSwitch8.setChecked(false);
                    settingFragment.smartMenuPermission = false;
                    SettingFragment.saveSmartMenuService(settingFragment, false);
                    return;
                }
                // The stored setting is false, so the user is asked to enable accessibility first
                // and the smart menu is forced off in the switch, the field and storage.
                Log.d(settingFragment.tag, "user permission false");
                Toast.makeText(settingFragment.context, "Please enable accessibility service first!", Toast.LENGTH_SHORT).show();
                SwitchCompat menuSwitch9 = settingFragment.menuEnableToggle;
                if (menuSwitch9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                    throw null;
                }
                menuSwitch9.setChecked(false);
                settingFragment.smartMenuPermission = false;
                SettingFragment.saveSmartMenuService(settingFragment, false);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a non-null Boolean, or the cast or unboxing throws. The real dispatch on
        // mode happens in handleToggle, so every case here is the same.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (this.mode) {
            case 0:
                handleToggle(booleanValue);
                break;
            case 1:
                handleToggle(booleanValue);
                break;
            default:
                handleToggle(booleanValue);
                break;
        }
        // Callers get no value back, only Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
