/*
 * Handles two callbacks for HomeFragment. b receives an ActivityResult: mode 0 only logs it. Any
 * other mode asks the system again whether notification-listener access is enabled, caches the
 * answer on the fragment, stores it under notification_service and sets the notification switch to
 * match. onMenuItemClick ignores mode and opens the setting screen when the setting menu item is
 * tapped.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.g4;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.HomeBinding;
import app.prefs.DataStore;
import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.HomeFragment;
import compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentListener implements androidx.activity.result.a_2, g4 {

    public final HomeFragment fragment;

    /**
     * Used only by b, where 0 logs the result and any other value refreshes the notification
     * state.
     */
    public final int mode;
    public HomeFragmentListener(final HomeFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void b(final Object result) {

        switch (mode) {

            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final String logTag = fragment.logTag;
                Log.d(logTag, "accessibilityPermissionLauncher ->  result -> " + activityResult);
                break;

            default:
                ActivityResult activityResult1 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.mContext;
                Intrinsics.checkNotNull(context);
                // The state is queried from the system rather than taken from the result, so
                // returning from settings by any route still records the real access state.
                fragment.permissionGranted = CompatHelper.isNotificationListenerEnabled(context);
                final String logTag_1 = fragment.logTag;
                Log.d(logTag_1, "notificationPermissionLauncher ->  isPermissionEnable -> " + fragment
                        .permissionGranted);
                DataStore dataStore = fragment.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                // The store and the switch both take the same cached flag, so they agree
                // afterwards; a missing store throws before the switch is touched.
                dataStore.putBoolean("notification_service", fragment.permissionGranted);
                HomeBinding homeBinding = fragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding.notificationSwitch.setChecked(fragment.permissionGranted);
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (menuItem.getItemId() == R.id.menu_item_setting) {
            final String logTag = fragment.logTag;
            Log.d(logTag, "homeToolbar -> menu setting item click trigger");
            // Uses the navigation action from the home fragment to the setting fragment; other
            // item ids do nothing.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_settingFragment, null);
        }
        // Returns true for every item, so the click is reported as handled even when no id
        // matched.
        return true;
    }
}
