package common;

import com.example.dynamicisland.ui.SettingActivity;

/** A chosen settings option: kind 2 stores the reminder interval, kind 1 the battery percent. */
public final class OptionSelectedCallback {
    public final int kind;
    public final SettingActivity activity;

    public OptionSelectedCallback(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onSelected(int value) {
        String key = kind == 2 ? "noti_reminder_interval" : "battery_percent";
        activity.getPrefDataStore().prefs.edit().putInt(key, value).apply();
    }
}
