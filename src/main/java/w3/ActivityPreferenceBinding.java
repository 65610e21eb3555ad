/*
 * Gives the preference screen typed access to its views. inflate inflates activity_preference
 * detached and passes the root to the private constructor. The constructor wraps the included
 * toolbar in its own binding and finds each row layout and switch by id once. Rows and switches
 * are separate fields, so a screen can wire a row click and a switch state independently.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of res/layout/activity_preference.xml that the screen binds. */
public final class ActivityPreferenceBinding {

    public final LinearLayout root;
    public final ToolbarBinding preferenceToolbar;
    public final FrameLayout frLoadingNativeAd;
    public final FrameLayout frNativeAdSmall;
    public final LinearLayout layoutItem;
    public final LinearLayout layoutExcludeLockScreen;
    public final LinearLayout layoutPill;
    public final LinearLayout layoutAnim;
    public final LinearLayout layoutHidePill;
    public final LinearLayout layoutAllowSnooze;
    public final LinearLayout layoutTroubleshooting;
    public final LinearLayout btnLockScreenPref;
    public final LinearLayout layoutAudioPrev;
    public final SwitchMaterial hideInForegroundSwitch;
    public final SwitchMaterial showOnLockScreenSwitch;
    public final SwitchMaterial hideOnLandscapeSwitch;
    public final SwitchMaterial dndModeSwitch;
    public final SwitchMaterial showActionsSwitch;
    public final SwitchMaterial showBatteryPercentageSwitch;

    private ActivityPreferenceBinding(View view) {
        // The root must be a LinearLayout, or this cast throws ClassCastException before any
        // lookup runs.
        this.root = (LinearLayout) view;
        // The toolbar is the included view with id preference_toolbar, wrapped in a nested
        // ToolbarBinding.
        this.preferenceToolbar = ToolbarBinding.bind(view.findViewById(R.id.preference_toolbar));
        this.frLoadingNativeAd = view.findViewById(R.id.fr_loading_native_ad);
        this.frNativeAdSmall = view.findViewById(R.id.fr_native_ad_small);
        // These are the clickable row containers. The SwitchMaterial fields below are looked up
        // separately, so a row and its switch are distinct views.
        this.layoutItem = view.findViewById(R.id.layout_item);
        this.layoutExcludeLockScreen = view.findViewById(R.id.layout_exclude_lock_screen);
        this.layoutPill = view.findViewById(R.id.layout_pill);
        this.layoutAnim = view.findViewById(R.id.layout_anim);
        this.layoutHidePill = view.findViewById(R.id.layout_hide_pill);
        this.layoutAllowSnooze = view.findViewById(R.id.layout_allow_snooze);
        this.layoutTroubleshooting = view.findViewById(R.id.layout_troubleshooting);
        this.btnLockScreenPref = view.findViewById(R.id.btn_lock_screen_pref);
        this.layoutAudioPrev = view.findViewById(R.id.layout_audio_prev);
        // An id absent from the layout leaves its switch field null, since findViewById returns
        // null rather than throwing.
        this.hideInForegroundSwitch = view.findViewById(R.id.hide_in_foreground_switch);
        this.showOnLockScreenSwitch = view.findViewById(R.id.show_on_lock_screen_switch);
        this.hideOnLandscapeSwitch = view.findViewById(R.id.hide_on_landscape_switch);
        this.dndModeSwitch = view.findViewById(R.id.dnd_mode_switch);
        this.showActionsSwitch = view.findViewById(R.id.show_actions_switch);
        this.showBatteryPercentageSwitch = view.findViewById(R.id.show_battery_percentage_switch);
    }

    public static ActivityPreferenceBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent, so it stays detached until the caller attaches it.
        return new ActivityPreferenceBinding(inflater.inflate(R.layout.activity_preference, null, false));
    }
}
