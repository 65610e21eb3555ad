/*
 * Holds the settings layout's views, each looked up once by id inside inflate.
 * SettingClickListener uses this binding in several ways: it flips a switch on a row tap, toggles
 * the two recyclers' visibility, and shows or hides reminderIntervalLayout and
 * batteryPercentLayout from the switch states.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of res/layout/activity_setting.xml that the screen binds. */
public final class ActivitySettingBinding {

    /**
     * The cast on the first line of the constructor requires the layout's root to be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final TextView marqueeTitle;
    public final TextView marqueeDescription;
    public final LinearLayout accessibilityRow;
    public final SwitchMaterial accessibilitySwitchBtn;
    public final LinearLayout smartMenuRow;
    public final SwitchMaterial smartMenuSwitchBtn;
    public final LinearLayout notiReminderRow;
    /**
     * notiReminderSwitch and disableWhenBatterySwitch are the source of the stored "noti_reminder"
     * and "disable_when_battery" flags in SettingClickListener. Their rows' kinds flip the switch
     * and then run the switch kinds' code.
     */
    public final SwitchMaterial notiReminderSwitch;
    /**
     * reminderIntervalLayout follows the reminder switch's state, while reminderIntervalRecycler
     * is flipped on its own by SettingClickListener kind 6.
     */
    public final LinearLayout reminderIntervalLayout;
    public final LinearLayout reminderIntervalRow;
    public final RecyclerView reminderIntervalRecycler;
    public final LinearLayout disableWhenBatteryRow;
    public final SwitchMaterial disableWhenBatterySwitch;
    /**
     * The same pairing on the battery side: the layout follows the battery switch, and the
     * recycler flips on kind 7.
     */
    public final LinearLayout batteryPercentLayout;
    public final LinearLayout batteryPercentRow;
    public final RecyclerView batteryPercentRecycler;
    public final LinearLayout settingsPanel;
    public final LinearLayout shareRow;
    public final LinearLayout rateRow;
    public final LinearLayout privacyRow;
    public final TextView versionText;
    public final FrameLayout adPlaceholder;
    public final FrameLayout adContainer;

    private ActivitySettingBinding(View view) {
        this.root = (LinearLayout) view;
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.marqueeTitle = view.findViewById(R.id.marquee_title);
        this.marqueeDescription = view.findViewById(R.id.marquee_description);
        this.accessibilityRow = view.findViewById(R.id.accessibility_row);
        this.accessibilitySwitchBtn = view.findViewById(R.id.accessibility_switch_btn);
        this.smartMenuRow = view.findViewById(R.id.smart_menu_row);
        this.smartMenuSwitchBtn = view.findViewById(R.id.smart_menu_switch_btn);
        this.notiReminderRow = view.findViewById(R.id.noti_reminder_row);
        this.notiReminderSwitch = view.findViewById(R.id.noti_reminder_switch);
        this.reminderIntervalLayout = view.findViewById(R.id.reminder_interval_layout);
        this.reminderIntervalRow = view.findViewById(R.id.reminder_interval_row);
        this.reminderIntervalRecycler = view.findViewById(R.id.reminder_interval_recycler);
        this.disableWhenBatteryRow = view.findViewById(R.id.disable_when_battery_row);
        this.disableWhenBatterySwitch = view.findViewById(R.id.disable_when_battery_switch);
        this.batteryPercentLayout = view.findViewById(R.id.battery_percent_layout);
        this.batteryPercentRow = view.findViewById(R.id.battery_percent_row);
        this.batteryPercentRecycler = view.findViewById(R.id.battery_percent_recycler);
        this.settingsPanel = view.findViewById(R.id.settings_panel);
        this.shareRow = view.findViewById(R.id.share_row);
        this.rateRow = view.findViewById(R.id.rate_row);
        this.privacyRow = view.findViewById(R.id.privacy_row);
        this.versionText = view.findViewById(R.id.version_text);
        this.adPlaceholder = view.findViewById(R.id.ad_placeholder);
        this.adContainer = view.findViewById(R.id.ad_container);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must set root as the content view.
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
