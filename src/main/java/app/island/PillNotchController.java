/*
 * Keeps one overlay window for the pill and switches it between an idle layout and a pager of
 * notification pages. With pillOverlay null, the idle layout shows the clock, the battery level
 * and a status row. onNotificationPosted builds a page for each notification, puts it at the front
 * of the pager and sets pillOverlay, which also makes applySize widen the pill. showIdle, reached
 * through IslandWindow.close or DelayedHideTask, undoes that. Status events repaint the idle row
 * and arm a single five-second hide task on uiHandler, and each show path ends in
 * refreshIdleVisibility, which checks settings, battery, orientation and Do Not Disturb.
 */
package app.island;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;
import com.example.dynamicisland.model.PillViewModel;
import com.example.dynamicisland.service.MyAccessibilityService;

import java.util.ArrayList;

import adapter.ActionAdapter;
import app.contacts.ContactAdapter;
import app.prefs.DataStore;
import app.ui.ClickListener;
import app.ui.DialogClickListener;
import functions.SelectionListener;
import smart.SmartAppsAdapter;
import smart.SmartListAdapter;

/**
 * The pill overlay of the accessibility service: an idle pill (clock, battery, ringer, charging),
 * notification pages in a pager, and the smart menu of apps, contacts and control keys under it.
 */
public final class PillNotchController {
    /** How long a notification or status pill stays before the pill returns to idle. */
    public static final long HIDE_DELAY = 5000L;

    public final String logTag = "B_PillNotch";
    public final Context appContext;
    public final Context context;
    public final WindowManager windowManager;
    /**
     * Main-thread handler, so the hide task and every view change it triggers run on the UI
     * thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final DataStore dataStore;
    public final ContactAdapter islandViewPagerAdapter;
    public final WindowManager.LayoutParams windowParams;

    public ViewGroup pillView;
    public ViewGroup childView;
    public ViewPager2 viewPager;
    public View idleView;
    public TextView clockText;
    public TextView amPmText;
    public ImageView statusIcon;
    public TextView statusText;
    public ViewGroup smartMenuParent;
    public View smartMenuAppsView;
    public View smartMenuContactsView;
    public View smartMenuControlCenterView;

    /**
     * Last appearance read by reloadAppearance and never null once the constructor has run;
     * buildPage reads its colours for every new page.
     */
    public AppearanceAdjustmentModel appearance;
    /**
     * The hide task now posted, kept so that scheduleHide can cancel it before posting a new one.
     */
    public DelayedHideTask pillHideTask;
    /**
     * Set by onNotificationPosted while pages are showing and cleared by showIdle; applySize,
     * showTemporaryStatus and updateBatteryPill branch on it.
     */
    public IslandWindow pillOverlay;
    public boolean smartMenuEnabled;
    public boolean charging;
    /**
     * Last level passed to updateBatteryPill; -1 means none has arrived yet, which showAllowed and
     * showStatus treat as unknown (no hiding, no percentage).
     */
    public int batteryLevel = -1;

    /**
     * All views are looked up before reloadAppearance and showStatus run, because both write into
     * them; the pill is not attached here, initializeView or setListener adds it to the window.
     */
    public PillNotchController(Context service) {
        this.appContext = service;
        this.context = service;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.dataStore = new DataStore(service);
        this.islandViewPagerAdapter = new ContactAdapter(service);
        // TYPE_ACCESSIBILITY_OVERLAY is a window type the system accepts only from an
        // accessibility service, hence the service context; FLAG_NOT_FOCUSABLE leaves key input
        // with the app underneath until setFocusable clears it.
        this.windowParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        // With top-centre gravity, windowParams.x is an offset from the horizontal centre and y a
        // distance from the top edge; reloadAppearance writes both.
        this.windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        LayoutInflater inflater = LayoutInflater.from(service);
        pillView = (ViewGroup) inflater.inflate(R.layout.island_pill_notch, null);
        childView = pillView.findViewById(R.id.pill_notch);
        viewPager = pillView.findViewById(R.id.pill_view_pager);
        idleView = pillView.findViewById(R.id.pill_idle_lt);
        clockText = pillView.findViewById(R.id.pill_clock_text);
        amPmText = pillView.findViewById(R.id.pill_am_pm_text);
        statusIcon = pillView.findViewById(R.id.pill_status_icon);
        statusText = pillView.findViewById(R.id.pill_status_text);
        smartMenuParent = pillView.findViewById(R.id.smart_menu_parent);
        smartMenuAppsView = pillView.findViewById(R.id.smart_menu_apps);
        smartMenuContactsView = pillView.findViewById(R.id.smart_menu_contacts);
        smartMenuControlCenterView = pillView.findViewById(R.id.smart_menu_control_center);
        // The three smart-menu panels use the same inner list id, so one loop gives each of them a
        // horizontal, non-reversed layout manager.
        for (View menu : new View[]{smartMenuAppsView, smartMenuContactsView, smartMenuControlCenterView}) {
            RecyclerView list = menu.findViewById(R.id.recyclerView);
            list.setLayoutManager(new LinearLayoutManager(service, RecyclerView.HORIZONTAL, false));
        }
        viewPager.setAdapter(islandViewPagerAdapter);
        // the last page removed (its notification went away): back to the idle pill
        islandViewPagerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only the whole-data onChanged callback is overridden, so range notifications
                // reach the default no-op methods; the pillOverlay check skips closing when the
                // idle pill is already up.
                if (islandViewPagerAdapter.getItemCount() == 0 && pillOverlay != null) {
                    pillOverlay.close();
                }
            }
        });
        reloadAppearance();
        showStatus();
    }

    /** Adds the pill to the window and shows it. */
    public void initializeView() {
        // The window manager throws when the same view is added twice, so the parent check guards
        // repeated calls.
        if (pillView.getParent() == null) {
            windowManager.addView(pillView, windowParams);
        }
        showPill();
    }

    /** Attaches the pill if needed, sets its tap action and shows it. */
    public void setListener() {
        if (pillView.getParent() == null) {
            windowManager.addView(pillView, windowParams);
        }
        // Taps get ClickListener code 12 only while the smart menu is enabled; passing null
        // removes a listener set earlier.
        childView.setOnClickListener(smartMenuEnabled ? new ClickListener(12, this) : null);
        showPill();
    }

    public void hidePill() {
        pillView.setVisibility(View.GONE);
        // The service companion's flag is kept in step with every visibility change, here and in
        // showPill.
        MyAccessibilityService.Companion.setPillVisible(false);
    }

    public boolean isPillVisible() {
        // A view that is VISIBLE but not yet added to the window still counts as not visible.
        return pillView.getParent() != null && pillView.getVisibility() == View.VISIBLE;
    }

    private void showPill() {
        pillView.setVisibility(View.VISIBLE);
        MyAccessibilityService.Companion.setPillVisible(true);
    }

    /** Shows the idle pill unless the settings keep it hidden now. */
    public void refreshIdleVisibility() {
        // the lists were hidden when a selection screen was opened: show them with the new choice
        if (smartMenuEnabled && smartMenuAppsView.findViewById(R.id.recyclerView).getVisibility() != View.VISIBLE) {
            // Only the apps list is checked, because loadSmartMenu makes all three lists visible
            // together through setList.
            loadSmartMenu();
        }
        if (showAllowed()) {
            showPill();
        } else {
            hidePill();
        }
    }

    /**
     * The checks run in order and the first failing one hides the pill: the service switch, low
     * battery, landscape with hide-on-landscape, then Do Not Disturb.
     */
    private boolean showAllowed() {
        // The service switch counts as on when it was never stored.
        if (!dataStore.getBoolean("accessibility_service", true)) return false;
        // An unknown level (-1) never hides the pill; with the default threshold of 30, level 29
        // hides it and level 30 shows it.
        if (batteryLevel >= 0 && batteryLevel < batteryThreshold()) return false;
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && dataStore.getPreference().getHideOnLandscape()) return false;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the priority-only filter counts as Do Not Disturb here; total silence or
        // alarms-only leave the pill shown.
        return !(nm.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_PRIORITY
                && dataStore.getPreference().getDndMode());
    }

    /** A switch of the pill-features screen: its stored state, else that screen's default (6 on, 2 and 5 off). */
    private boolean featureOn(int id) {
        for (IslandPillFeatureModel feature : dataStore.getFeatureList("pill_features")) {
            if (feature.getId() == id) return feature.getState();
        }
        return id == 6;
    }

    private int batteryThreshold() {
        // Low-battery threshold in percent, read from a separate preferences file with 30 as the
        // default and read again on each call, so a changed setting applies at the next battery
        // event.
        return context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE).getInt("battery_percent", 30);
    }

    /** Re-reads the stored appearance and applies size, position, corner, colours and glow. */
    public void reloadAppearance() {
        // A missing stored appearance falls back to the model's default values, so later code
        // never sees null.
        appearance = dataStore.getAppearanceAdjustment();
        if (appearance == null) appearance = new AppearanceAdjustmentModel();
        // A fresh background is built on each reload, with a 2 dp outline drawn only while the
        // glow is on.
        PillBackground background = new PillBackground(dp(2));
        background.setColor(appearance.getPillBgColor());
        background.setCorner(appearance.getPillCorner());
        // The colour is set before the glow switch so that the stroke is drawn in the new colour
        // when setGlowOn turns it on.
        background.setGlowColor(appearance.getPilGlowColor());
        background.setGlowOn(appearance.getPilGlow());
        childView.setBackground(background);
        clockText.setTextColor(appearance.getPillTitleColor());
        amPmText.setTextColor(appearance.getPillContentColor());
        statusText.setTextColor(appearance.getPillContentColor());
        // Float positions are truncated to whole pixels for the window layout.
        windowParams.x = (int) appearance.getPillHorizontalPos();
        windowParams.y = (int) appearance.getPillVerticalPos();
        applySize();
    }

    private void applySize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = childView.getLayoutParams();
        // Notification pages use a fixed width of 92% of the screen with wrapped height: on a 1080
        // px wide screen, 1080 × 0.92 = 993.6, stored as 993.
        if (pillOverlay != null) {
            params.width = (int) (metrics.widthPixels * 0.92f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // stored as a fraction of the screen (defaults) or in px (appearance screen)
            float width = appearance.getPillWidth();
            float height = appearance.getPillHeight();
            // Values up to 1 are fractions of the screen and larger ones are pixels: width 0.4 on
            // a 1080 px screen gives 432, while width 300 stays 300.
            params.width = (int) (width <= 1f ? width * metrics.widthPixels : width);
            params.height = (int) (height <= 1f ? height * metrics.heightPixels : height);
        }
        childView.setLayoutParams(params);
        // updateViewLayout throws for a view that is not attached, so the params are pushed only
        // once the pill is in the window; addView applies them when it is first attached.
        if (pillView.getParent() != null) {
            windowManager.updateViewLayout(pillView, windowParams);
        }
    }

    private int dp(int value) {
        // Rounds toward zero: 2 dp at density 2.75 is 5.5, giving 5 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    // ---- status pills (ActionsReceiver) ----

    public void updateClockPill(String time, String amPm) {
        clockText.setText(time);
        amPmText.setText(amPm);
    }

    public void updateBatteryPill(int level) {
        // wasLow is taken before batteryLevel changes, so that a rise from low to normal can be
        // detected.
        boolean wasLow = batteryLevel >= 0 && batteryLevel < batteryThreshold();
        batteryLevel = level;
        // The level text is refreshed only while the idle pill shows; pages keep their own layout.
        if (pillOverlay == null) showStatus();
        // Dropping below the threshold always hides the pill, and crossing back up calls
        // refreshIdleVisibility, which can show it again; with threshold 30, going from 29 to 35
        // reshows it, while 35 to 40 changes nothing.
        if (level < batteryThreshold()) {
            hidePill();
        } else if (wasLow) {
            refreshIdleVisibility();
        }
    }

    public void onChargingChanged(boolean isCharging) {
        charging = isCharging;
        // charging is stored even when feature 6 is off, so the idle row's icon in showStatus
        // still follows it.
        if (featureOn(6)) showTemporaryStatus(isCharging ? R.drawable.pill_charging : R.drawable.pill_battery,
                context.getString(isCharging ? R.string.pill_charging : R.string.pill_not_charging));
    }

    public void updateRingerPill(int ringerMode) {
        int icon, text;
        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
            icon = R.drawable.pill_ringer_silent;
            text = R.string.pill_ringer_silent;
        } else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            icon = R.drawable.pill_ringer_vibrate;
            text = R.string.pill_ringer_vibrate;
        } else {
            // Any mode other than silent or vibrate, unknown values included, shows the normal
            // ringer state.
            icon = R.drawable.pill_ringer_normal;
            text = R.string.pill_ringer_normal;
        }
        showTemporaryStatus(icon, context.getString(text));
    }

    private void showTemporaryStatus(int icon, String text) {
        // While pages are showing, the status row and hide timer are left alone, so the pages keep
        // the timeout set when they were posted.
        if (pillOverlay == null) {
            statusIcon.setImageResource(icon);
            statusText.setText(text);
            scheduleHide();
        }
        refreshIdleVisibility();
    }

    /** The idle pill's right side: battery level (or charging). */
    void showStatus() {
        statusIcon.setImageResource(charging ? R.drawable.pill_charging : R.drawable.pill_battery);
        boolean percent = dataStore.getPreference().getShowBatteryPercentage();
        // The percentage appears only when the setting is on and a level is known: level 57 gives
        // "57%", and level -1 gives empty text.
        statusText.setText(percent && batteryLevel >= 0 ? batteryLevel + "%" : "");
    }

    private void scheduleHide() {
        // Removing the old task first leaves only the newest event's five-second delay pending;
        // otherwise an earlier task could return the pill to idle too soon.
        if (pillHideTask != null) uiHandler.removeCallbacks(pillHideTask);
        pillHideTask = new DelayedHideTask(this);
        uiHandler.postDelayed(pillHideTask, HIDE_DELAY);
    }

    /** Back to the idle pill (IslandWindow.close and DelayedHideTask end up here). */
    void showIdle() {
        // pillOverlay is cleared first because applySize below picks the idle size only when it is
        // null.
        pillOverlay = null;
        viewPager.setVisibility(View.GONE);
        idleView.setVisibility(View.VISIBLE);
        // Hands key focus back to the app underneath, in case it was taken for typing a reply.
        setFocusable(false);
        showStatus();
        applySize();
    }

    void setFocusable(boolean focusable) {
        // Clearing FLAG_NOT_FOCUSABLE lets the reply field receive keyboard input; setting it
        // again returns input to the window below.
        if (focusable) {
            windowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (pillView.getParent() != null) windowManager.updateViewLayout(pillView, windowParams);
    }

    // ---- notification pages ----

    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        // Call notifications are dropped unless feature 2 is switched on.
        if (Notification.CATEGORY_CALL.equals(notification.category) && !featureOn(2)) return;
        // A null channel id becomes empty, so the adapter's matching and the page model never
        // receive null.
        String channelId = notification.getChannelId() != null ? notification.getChannelId() : "";
        // An earlier page for the same notification is removed first, so an update replaces its
        // page instead of adding a duplicate.
        if (islandViewPagerAdapter.hasMatchingNotification(channelId, sbn)) {
            islandViewPagerAdapter.removeMatchingView(channelId, sbn);
        }
        View page = buildPage(sbn);
        // The newest page goes to position 0, and the pager jumps there without animation.
        islandViewPagerAdapter.addItem(new PillViewModel(channelId, page, sbn), 0);
        // One IslandWindow covers all pages until it is closed; later notifications reuse it.
        if (pillOverlay == null) pillOverlay = new IslandWindow(this);
        idleView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0, false);
        // Must come after pillOverlay is set, so that the wide notification size is chosen.
        applySize();
        // Each new notification restarts the five-second timer.
        scheduleHide();
        refreshIdleVisibility();
    }

    private View buildPage(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        // Message text is read only when feature 5 is on; otherwise both text views are set to
        // null and show nothing.
        CharSequence text = featureOn(5) ? notification.extras.getCharSequence(Notification.EXTRA_TEXT) : null;
        View page = LayoutInflater.from(context).inflate(R.layout.island_notification_page, null);
        ImageView icon = page.findViewById(R.id.pill_app_icon);
        LinearLayout small = page.findViewById(R.id.pill_small_lt);
        ConstraintLayout large = page.findViewById(R.id.pill_large_lt);
        TextView titleView = page.findViewById(R.id.pill_title);
        TextView textView = page.findViewById(R.id.pill_text);
        TextView messageTitle = page.findViewById(R.id.message_title);
        TextView messageText = page.findViewById(R.id.message_text);
        titleView.setText(title);
        textView.setText(text);
        messageText.setText(text);
        titleView.setTextColor(appearance.getPillTitleColor());
        messageTitle.setTextColor(appearance.getPillTitleColor());
        textView.setTextColor(appearance.getPillContentColor());
        messageText.setTextColor(appearance.getPillContentColor());
        try {
            // The posting app's icon is preferred; when its package can't be found, the
            // notification's small icon is used, or no image if it has none.
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(sbn.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            Drawable small_icon = notification.getSmallIcon() != null ? notification.getSmallIcon().loadDrawable(context) : null;
            icon.setImageDrawable(small_icon);
        }
        // Tapping the small row expands it into the large message layout; the collapse button
        // reverses that, and the open button launches the posting package.
        small.setOnClickListener(new ExpandMessageListener(this, icon, small, large, large, title));
        page.findViewById(R.id.pill_collapse_btn).setOnClickListener(new DialogClickListener(this, small, large, icon, 1));
        page.findViewById(R.id.pill_open_btn).setOnClickListener(new LaunchClickListener(this, sbn.getPackageName(), 0));

        Notification.Action[] actions = notification.actions;
        boolean showActions = dataStore.getPreference().getShowActions();
        TextView first = page.findViewById(R.id.pill_action_1);
        TextView second = page.findViewById(R.id.pill_action_2);
        // Action buttons need the showActions setting and at least one action, and the second
        // button appears only with two or more; each listener receives the whole action array.
        if (showActions && actions != null && actions.length > 0) {
            first.setVisibility(View.VISIBLE);
            first.setText(actions[0].title);
            first.setOnClickListener(new NotificationActionListener(actions, this, 1));
            if (actions.length > 1) {
                second.setVisibility(View.VISIBLE);
                second.setText(actions[1].title);
                second.setOnClickListener(new NotificationActionListener(actions, this, 0));
            }
        }
        // The reply row depends only on the second action carrying remote inputs, not on the
        // showActions setting.
        if (actions != null && actions.length > 1 && actions[1].getRemoteInputs() != null) {
            page.findViewById(R.id.pill_reply_lt).setVisibility(View.VISIBLE);
            EditText reply = page.findViewById(R.id.pill_reply_text);
            // the overlay takes key focus only while the user types a reply
            reply.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) setFocusable(true);
                // Returning false leaves the touch to the EditText, so it still gains focus and
                // shows the cursor.
                return false;
            });
            page.findViewById(R.id.pill_reply_send).setOnClickListener(new ReplyClickListener(this, reply, actions));
        }
        return page;
    }

    // ---- smart menu ----

    public void toggleSmartMenu(boolean enabled) {
        // setListener and refreshIdleVisibility also read this flag, so it is set before the lists
        // load.
        smartMenuEnabled = enabled;
        if (enabled) {
            loadSmartMenu();
            childView.setOnClickListener(new ClickListener(12, this));
        } else {
            // Disabling hides the whole menu and drops the tap listener; the lists keep their
            // adapters until the next load.
            smartMenuParent.setVisibility(View.GONE);
            childView.setOnClickListener(null);
        }
    }

    private void loadSmartMenu() {
        ArrayList<IslandSelectAppModel> apps = new ArrayList<>();
        // Each stored list is filtered to the entries whose state is true, in stored order; an
        // empty result still leaves the "+" row.
        for (IslandSelectAppModel model : dataStore.selectAppList("selected_apps")) {
            if (model.getState()) apps.add(model);
        }
        ArrayList<Object> contacts = new ArrayList<>();
        for (IslandSelectContactModel model : dataStore.getSelectedContacts()) {
            if (model.getState()) contacts.add(model);
        }
        ArrayList<Object> controls = new ArrayList<>();
        for (IslandControlCenterModel model : dataStore.getControlFeatures()) {
            if (model.getState()) controls.add(model);
        }
        // The last argument of setList picks the selection screen that each list's "+" row opens.
        setList(smartMenuAppsView, new SmartAppsAdapter(apps, new SmartAction(this, 0)), 0);
        setList(smartMenuContactsView, new SmartListAdapter(contacts, new SmartAction(this, 1), 5), 1);
        setList(smartMenuControlCenterView, new SmartListAdapter(controls, new SmartAction(this, 2), 6), 2);
    }

    /** The list, then its "+" row that opens the selection screen (0 apps, 1 contacts, 2 controls). */
    private void setList(View menu, RecyclerView.Adapter adapter, int selection) {
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        // ConcatAdapter puts the "+" row after all entries, so it is always the last item.
        list.setAdapter(new ConcatAdapter(adapter, new ActionAdapter(new MenuSelectionAction(this, selection))));
        // Marks the lists as loaded; refreshIdleVisibility reloads them while this is not VISIBLE.
        list.setVisibility(View.VISIBLE);
    }

    /** A smart-menu row: 0 starts the app, 1 calls the contact, 2 runs the control key. */
    static final class SmartAction implements SelectionListener {
        final PillNotchController owner;
        final int kind;

        SmartAction(PillNotchController owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object item) {
            Context context = owner.appContext;
            // A listener is created for each panel, so the cast below matches that panel's item
            // type.
            if (kind == 0) {
                IslandSelectAppModel app = (IslandSelectAppModel) item;
                if (app.getApplicationInfo() != null) {
                    // Entries without application info are ignored; the view argument is null
                    // because no view was clicked.
                    new LaunchClickListener(owner, app.getApplicationInfo().packageName, 1).onClick(null);
                }
            } else if (kind == 1) {
                IslandSelectContactModel contact = (IslandSelectContactModel) item;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhone()));
                // FLAG_ACTIVITY_NEW_TASK is required because the context belongs to a service, not
                // an activity.
                context.startActivity(dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                runControl(context, ((IslandControlCenterModel) item).getId());
            }
            return null;
        }

        private void runControl(Context context, int id) {
            String action;
            // Unlisted ids, including 3 and 5, open display settings; id 9 toggles the torch and
            // returns without starting an activity.
            switch (id) {
                case 1: action = Settings.ACTION_SETTINGS; break;
                case 2: action = Settings.ACTION_WIFI_SETTINGS; break;
                case 4: action = AlarmClock.ACTION_SHOW_ALARMS; break;
                case 6: action = Settings.ACTION_SOUND_SETTINGS; break;
                case 8: action = Settings.ACTION_AIRPLANE_MODE_SETTINGS; break;
                case 9:
                    toggleTorch(context);
                    return;
                case 10: action = Settings.ACTION_BATTERY_SAVER_SETTINGS; break;
                case 11: action = Settings.ACTION_DATA_ROAMING_SETTINGS; break;
                case 12: action = Settings.ACTION_WIRELESS_SETTINGS; break;
                case 13: action = Settings.ACTION_LOCATION_SOURCE_SETTINGS; break;
                default: action = Settings.ACTION_DISPLAY_SETTINGS; // 3 auto-rotate, 5 brightness
            }
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        /**
         * Static, so every SmartAction shares the torch state and it survives menu reloads; it
         * tracks only the toggles made here.
         */
        private static boolean torchOn;

        private void toggleTorch(Context context) {
            try {
                CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                torchOn = !torchOn;
                // Uses the first camera id reported; an empty id list throws, and the catch logs
                // that like any other camera error.
                cameras.setTorchMode(cameras.getCameraIdList()[0], torchOn);
            } catch (Exception e) {
                Log.d("B_PillNotch", "torch " + e);
            }
        }
    }
}
