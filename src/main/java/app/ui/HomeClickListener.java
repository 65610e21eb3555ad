/*
 * Handles clicks on the home screen's switches, by mode. Modes 0 and any value other than 1 ask
 * the fragment to check the accessibility service, and each passes a HomeSwitchCallback with its
 * own number. Mode 1 handles the notification switch. When the switch is checked and access is
 * granted, it restarts and rebinds the notification listener component and stores the setting as
 * on. When the switch is checked but access is missing, it launches the system settings screen.
 * When the switch is unchecked, it only stores the setting as off.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import app.binding.HomeBinding;
import app.prefs.DataStore;
import com.example.dynamicisland.fragment.HomeFragment;
import com.example.dynamicisland.service.NotificationListenerService;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Supplies the binding, prefDataStore, permissionGranted flag, context and launcher; the
     * listener keeps no state of its own.
     */
    public final HomeFragment fragment;

    /**
     * 1 selects the notification switch branch; 0 and every other value start the accessibility
     * check.
     */
    public final int mode;

    public HomeClickListener(final HomeFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {

        Context context;

        switch (this.mode) {

            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The callback is built with the fragment and 1; checkAccessibilityService decides
                // what happens with it.
                this.fragment.checkAccessibilityService(new HomeSwitchCallback(fragment, 1));
                break;

            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                HomeBinding homeBinding = this.fragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (homeBinding.notificationSwitch.isChecked()) {
                    try {
                        // permissionGranted is a flag cached on the fragment and is not queried
                        // again here; HomeFragmentListener refreshes it after the notification
                        // launcher returns.
                        if (this.fragment.permissionGranted) {
                            context = this.fragment.mContext;
                            Intrinsics.checkNotNull(context);
                            // Disable and re-enable the listener component, then ask the system to rebind it
                            final PackageManager packageManager = context.getPackageManager();
                            // The component is disabled and then enabled with DONT_KILL_APP so the
                            // app process is not killed. requestRebind then asks the system to
                            // reconnect the listener service.
                            packageManager.setComponentEnabledSetting(new ComponentName(context,
                                    NotificationListenerService.class),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP);
                            packageManager.setComponentEnabledSetting(new ComponentName(context,
                                    NotificationListenerService.class),
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP);

                            android.service.notification.NotificationListenerService.requestRebind(
                                    new ComponentName(
                                            context,
                                            NotificationListenerService.class));
                            HomeBinding binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The switch is set on and notification_service is saved as true, so
                            // the stored flag matches the switch.
                            binding.notificationSwitch.setChecked(true);
                            DataStore dataStore = this.fragment.prefDataStore;
                            if (dataStore == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                                throw null;
                            }
                            dataStore.putBoolean("notification_service", true);
                        } else {
                            // Without access, the user is sent to the system notification-access
                            // settings; the switch and stored flag are left unchanged here.
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                            androidx.activity.result.ActivityResultLauncher launcher = this.fragment.notificationPermissionLauncher;
                            if (launcher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionLauncher");
                                throw null;
                            }
                            launcher.launch(intent);
                        }
                    } catch (Exception e) {
                        Log.d("TESTING", "checkMainNotificationService: " + e.getMessage());
                    }
                } else {
                    // Turning the switch off only stores false; the listener component stays
                    // enabled.
                    DataStore dataStore = this.fragment.prefDataStore;
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    dataStore.putBoolean("notification_service", false);
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Same path as mode 0, but the callback is built with 2 instead of 1.
                this.fragment.checkAccessibilityService(new HomeSwitchCallback(fragment, 2));
                break;
        }
    }
}
