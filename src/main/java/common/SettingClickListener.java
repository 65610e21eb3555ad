/*
 * Maps each row or switch tap on SettingActivity to its action, picked by the kind given at
 * construction. Row kinds flip their switch and then fall through into the matching switch kind,
 * so both paths run the same save-and-show code. Accessibility and smart-menu taps save nothing
 * here. Instead they ask the activity whether the service is on and pass the answer to an
 * AccessibilityStateCallback of kind 1 or 2. The other kinds open another screen, a share chooser,
 * the store page or the privacy page, or show and hide the option lists.
 */
package common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.HideOnSelectedAppsActivity;
import com.example.dynamicisland.ui.SettingActivity;

import databinding.ActivitySettingBinding;

/**
 * SettingActivity's rows and switches: 0 hidden apps, 1/11 accessibility, 2/10 smart menu, 3 share,
 * 4 rate, 5 privacy policy, 6/7 show or hide the interval/percent chips, 8/12 notification
 * reminder, 9/13 disable when battery is low, 14 back. A row flips its switch; a switch is already flipped.
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * The store page address, used as the share text and as the web fallback when no app handles
     * the market link.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dynamic.island.lighting.notch";
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Read once before the switch; only the chip-list, reminder and battery kinds use it.
        ActivitySettingBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, HideOnSelectedAppsActivity.class));
                break;
            // A row tap flips the switch first, so the check below sees the new position, the same
            // as a direct switch tap (kind 1).
            case 11:
                activity.getAccessibilityToggle().toggle();
                // fall through
            case 1:
                activity.checkAccessibilityEnabled(new AccessibilityStateCallback(activity, 1));
                break;
            // A row tap for the smart menu; the flipped toggle is the position that the callback's
            // kind 2 saves.
            case 10:
                activity.getMenuEnableToggle().toggle();
                // fall through
            case 2:
                activity.checkAccessibilityEnabled(new AccessibilityStateCallback(activity, 2));
                break;
            case 3:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + STORE_PAGE);
                activity.startActivity(Intent.createChooser(send, "choose one"));
                break;
            case 4:
                // The market link needs a store app. Without one, startActivity throws
                // ActivityNotFoundException and the web page opens instead.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dynamic.island.lighting.notch")));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)));
                }
                break;
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.act8_privacy_url))));
                break;
            case 6:
                flip(binding.reminderIntervalRecycler);
                break;
            case 7:
                flip(binding.batteryPercentRecycler);
                break;
            case 8:
                binding.notiReminderSwitch.toggle();
                // fall through
            case 12:
                // The switch position is the source. It sets the activity flag, and that flag is
                // then stored under "noti_reminder" and decides whether the interval layout shows.
                activity.setNotiReminderEnabled(binding.notiReminderSwitch.isChecked());
                activity.getPrefDataStore().putBoolean("noti_reminder", activity.getNotiReminderEnabled());
                binding.reminderIntervalLayout.setVisibility(activity.getNotiReminderEnabled() ? View.VISIBLE : View.GONE);
                break;
            case 9:
                binding.disableWhenBatterySwitch.toggle();
                // fall through
            case 13:
                // Same order as the reminder case, using "disable_when_battery" and the battery
                // percent layout.
                activity.setDisableWhenBattery(binding.disableWhenBatterySwitch.isChecked());
                activity.getPrefDataStore().putBoolean("disable_when_battery", activity.getDisableWhenBattery());
                binding.batteryPercentLayout.setVisibility(activity.getDisableWhenBattery() ? View.VISIBLE : View.GONE);
                break;
            // Kind 14 and any kind not listed act as back.
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    /**
     * A visible view becomes gone, and anything else (gone or invisible) becomes visible.
     */
    private static void flip(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
