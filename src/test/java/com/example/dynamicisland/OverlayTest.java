/*
 * Robolectric tests for the pill overlay that MyAccessibilityService adds to the window manager
 * once it connects. connect() creates the service, calls its protected onServiceConnected by
 * reflection and returns the PillNotchController exposed through the service's companion. Tests
 * then drive that controller with notifications posted to NotificationListenerService, with system
 * broadcasts followed by a looper idle, and with window-state accessibility events. They assert on
 * the controller's public views and state. Settings go into the "dynamic_island" preferences as
 * raw JSON or through DataStore before connect(). Some tests change settings on MainActivity
 * screens instead and check that the pill reflects them once the screen closes. tearDown destroys
 * any service still running.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.example.dynamicisland.model.PillViewModel;
import com.example.dynamicisland.model.PreferenceModel;
import com.example.dynamicisland.service.FCM_Notification;
import com.example.dynamicisland.service.MyAccessibilityService;
import com.example.dynamicisland.service.NotificationListenerService;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.island.PillNotchController;
import app.prefs.DataStore;

/** The pill overlay of the accessibility service, fed by the notification listener and broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    /**
     * Package of a fake chat app. setUp gives it a launcher activity so launch intents resolve,
     * and the label "Pebble Clock".
     */
    private static final String CHAT = "com.example.chat";

    private Application app;
    private SharedPreferences prefs;
    /**
     * The running service, used by tearDown and windowViews(). A test that destroys the service
     * itself sets this to null.
     */
    private ServiceController<MyAccessibilityService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Preferences file into which tests write settings as raw JSON strings.
        prefs = app.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);
        ComponentName main = new ComponentName(CHAT, CHAT + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(CHAT).applicationInfo.nonLocalizedLabel = "Pebble Clock";
    }

    @After
    public void tearDown() {
        // Null when connect() was never called or the test has already destroyed the service, so
        // the service is never destroyed twice.
        if (service != null) service.destroy();
    }

    private PillNotchController connect() throws Exception {
        service = Robolectric.buildService(MyAccessibilityService.class).create();
        // onServiceConnected is protected on AccessibilityService, so it is looked up by
        // reflection and made accessible before the call.
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service.get());
        idle();
        // Battery capacity is set to 80 after connecting, so any later reads see that level.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // Null when the island is switched off, as islandSwitchedOffAddsNoPill expects.
        return MyAccessibilityService.Companion.getIslandView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> windowViews() {
        // The shadow of the service's window manager, which records every view added to it.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private void windowEvent(String packageName) {
        // A window-state change naming the foreground package, delivered directly to the service
        // rather than through the system.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.get().onAccessibilityEvent(event);
    }

    private void broadcast(Intent intent) {
        // Idling after the send lets registered receivers run before the test asserts.
        app.sendBroadcast(intent);
        idle();
    }

    @Test
    public void connectAddsThePillWithTheStoredSizeAndColours() throws Exception {
        // Of these values the test checks only three: 300 as the width, 50 as the height and
        // 0xFF123456 as the pill's fill colour.
        new DataStore(app).setAppearanceAdjustment(new AppearanceAdjustmentModel(
                true, 0xFFFF0000, 0xFF123456, 0xFFFFFFFF, 0xFFCCCCCC, 300f, 50f, 20f, 0f, 10f));
        PillNotchController pill = connect();

        assertTrue(windowViews().contains(pill.pillView));
        assertTrue(pill.isPillVisible());
        assertEquals(300, pill.childView.getLayoutParams().width);
        assertEquals(50, pill.childView.getLayoutParams().height);
        GradientDrawable background = (GradientDrawable) pill.childView.getBackground();
        assertEquals(0xFF123456, background.getColor().getDefaultColor());
        // The pill is added as an accessibility overlay window.
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                ((WindowManager.LayoutParams) pill.pillView.getLayoutParams()).type);
    }

    @Test
    public void islandSwitchedOffAddsNoPill() throws Exception {
        // With "accessibility_service" stored false, connect() returns null and no view is added.
        prefs.edit().putBoolean("accessibility_service", false).commit();
        assertNull(connect());
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void onDestroyRemovesThePill() throws Exception {
        PillNotchController pill = connect();
        // Destroyed here and nulled, so tearDown does not destroy it again.
        service.destroy();
        service = null;
        assertNull(pill.pillView.getParent());
        assertNull(MyAccessibilityService.Companion.getIslandView());
    }

    @Test
    public void notificationShowsAsPageWhoseButtonsActAndGoesWithIt() throws Exception {
        // Feature id 5 is stored switched on, and the test expects the notification's text on its
        // page.
        features(new IslandPillFeatureModel(5, "", "", 0, true));
        PillNotchController pill = connect();
        NotificationListenerService listener = Robolectric.setupService(NotificationListenerService.class);
        // Like uses an immutable PendingIntent. Reply is mutable because RemoteInput results must
        // be filled into its intent when it is sent.
        PendingIntent like = PendingIntent.getBroadcast(app, 1, new Intent("LIKE"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent reply = PendingIntent.getBroadcast(app, 2, new Intent("REPLY"), PendingIntent.FLAG_MUTABLE);
        Notification notification = new Notification.Builder(app, "chat")
                .setSmallIcon(R.drawable.pill_battery)
                .setContentTitle("Anna")
                .setContentText("Lunch at one?")
                .addAction(new Notification.Action.Builder(null, "Like", like).build())
                .addAction(new Notification.Action.Builder(null, "Reply", reply)
                        .addRemoteInput(new RemoteInput.Builder("answer").build()).build())
                .build();
        // Posted by CHAT with id 7 and tag "t" under this process's uid and user.
        StatusBarNotification sbn = new StatusBarNotification(CHAT, CHAT, 7, "t", Process.myUid(), 0, 0,
                notification, Process.myUserHandle(), 0L);

        listener.onNotificationPosted(sbn);
        assertEquals(1, pill.islandViewPagerAdapter.getItemCount());
        View page = ((PillViewModel) pill.islandViewPagerAdapter.getItemAt(0)).getView();
        assertEquals("Anna", ((TextView) page.findViewById(R.id.pill_title)).getText().toString());
        assertEquals("Lunch at one?", ((TextView) page.findViewById(R.id.pill_text)).getText().toString());
        assertEquals(View.VISIBLE, pill.viewPager.getVisibility());

        // Tapping the small layout expands the page into its large layout, which repeats the
        // title.
        page.findViewById(R.id.pill_small_lt).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.pill_large_lt).getVisibility());
        assertEquals("Anna", ((TextView) page.findViewById(R.id.message_title)).getText().toString());

        // Action 1 fires the Like broadcast, which becomes broadcast 0, and closes the overlay.
        page.findViewById(R.id.pill_action_1).performClick();
        idle();
        assertEquals("LIKE", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertNull(pill.pillOverlay);

        ((EditText) page.findViewById(R.id.pill_reply_text)).setText("yes ");
        // Send trims "yes " to "yes" and puts it under the key "answer" in the second broadcast.
        page.findViewById(R.id.pill_reply_send).performClick();
        Intent sent = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals("yes", RemoteInput.getResultsFromIntent(sent).getCharSequence("answer").toString());

        // The open button starts the launch activity of the posting package.
        page.findViewById(R.id.pill_open_btn).performClick();
        assertEquals(CHAT, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Removing the notification removes its page.
        listener.onNotificationRemoved(sbn);
        assertEquals(0, pill.islandViewPagerAdapter.getItemCount());
    }

    @Test
    public void aCancelledActionOrAnAppWithoutLaunchIntentClosesTheOverlayAndStartsNothing() throws Exception {
        features(new IslandPillFeatureModel(5, "", "", 0, true));
        // Smart menu on, with a selected app "com.gone" that has no launcher activity.
        prefs.edit().putBoolean("smart_menu", true)
                .putString("selected_apps", "[{\"applicationInfo\":{\"packageName\":\"com.gone\"},\"state\":true}]").commit();
        PillNotchController pill = connect();
        PendingIntent like = PendingIntent.getBroadcast(app, 1, new Intent("LIKE"), PendingIntent.FLAG_IMMUTABLE);
        // Cancelled before it is used, so firing it cannot send anything.
        like.cancel();
        Notification notification = new Notification.Builder(app, "chat").setSmallIcon(R.drawable.pill_battery)
                .setContentTitle("Anna").addAction(new Notification.Action.Builder(null, "Like", like).build()).build();
        Robolectric.setupService(NotificationListenerService.class).onNotificationPosted(new StatusBarNotification(
                "com.gone", "com.gone", 7, "t", Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0L));
        View page = ((PillViewModel) pill.islandViewPagerAdapter.getItemAt(0)).getView();
        // Posting the notification opened the overlay.
        assertNotNull(pill.pillOverlay);

        // A cancelled action still closes the overlay, and neither the open button nor the smart
        // menu row for "com.gone" starts an activity.
        page.findViewById(R.id.pill_action_1).performClick();
        assertNull(pill.pillOverlay);
        page.findViewById(R.id.pill_open_btn).performClick();
        pill.childView.performClick();
        row(pill.smartMenuAppsView.findViewById(R.id.recyclerView), 0).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lowBatteryHidesThePillAndRingerChangeShowsRingerPill() throws Exception {
        PillNotchController pill = connect();
        // A threshold of 30 percent: level 20 hides the pill, level 80 shows it with "80%".
        prefs.edit().putInt("battery_percent", 30).commit();

        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 20));
        assertFalse(pill.isPillVisible());

        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        assertTrue(pill.isPillVisible());
        assertEquals("80%", pill.statusText.getText().toString());

        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // A ringer change shows "Vibrate", and after HIDE_DELAY the battery text "80%" returns.
        broadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        assertTrue(pill.isPillVisible());
        assertEquals("Vibrate", pill.statusText.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PillNotchController.HIDE_DELAY));
        assertEquals("80%", pill.statusText.getText().toString());
    }

    /**
     * Replaces the stored pill feature list with exactly the given entries.
     */
    private void features(IslandPillFeatureModel... switches) {
        new DataStore(app).putFeatureList("pill_features", new ArrayList<>(Arrays.asList(switches)));
    }

    private static StatusBarNotification posted(Notification notification) {
        // Every call uses the same package, id 7 and tag "t".
        return new StatusBarNotification(CHAT, CHAT, 7, "t", Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0L);
    }

    @Test
    public void pillFeatureSwitchesDecideTheChargingPillTheTextAndCallPages() throws Exception {
        PillNotchController pill = connect();
        // With no stored features, power-connected shows the charging text and a call notification
        // adds no page.
        broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(app.getString(R.string.pill_charging), pill.statusText.getText().toString());
        NotificationListenerService listener = Robolectric.setupService(NotificationListenerService.class);
        Notification.Builder call = new Notification.Builder(app, "calls").setSmallIcon(R.drawable.pill_battery)
                .setContentTitle("Bob").setCategory(Notification.CATEGORY_CALL);
        listener.onNotificationPosted(posted(call.build()));
        assertEquals(0, pill.islandViewPagerAdapter.getItemCount());

        // Feature 6 off and feature 2 (call head-up) on: the not-charging text is no longer shown
        // and a call adds one page. Its text stays empty even though the notification has content
        // text.
        features(new IslandPillFeatureModel(6, "", "", 0, false), new IslandPillFeatureModel(2, "", "", 0, true));
        broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertNotEquals(app.getString(R.string.pill_not_charging), pill.statusText.getText().toString());
        listener.onNotificationPosted(posted(call.setContentText("Incoming call").build()));
        assertEquals(1, pill.islandViewPagerAdapter.getItemCount());
        View page = ((PillViewModel) pill.islandViewPagerAdapter.getItemAt(0)).getView();
        assertEquals("Bob", ((TextView) page.findViewById(R.id.pill_title)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.pill_text)).getText().toString());
    }

    @Test
    public void aWindowOfThisAppHidesThePillOnlyWithHideInForeground() throws Exception {
        PillNotchController pill = connect();
        // With default preferences, a window of this app leaves the pill visible.
        windowEvent(app.getPackageName());
        assertTrue(pill.isPillVisible());

        // The first preference flag is set on, and the test name calls it hide in foreground. An
        // event from another app comes first, then this app's window hides the pill.
        new DataStore(app).setPreference(new PreferenceModel(true, false, false, false, true, true));
        windowEvent("com.other");
        windowEvent(app.getPackageName());
        assertFalse(pill.isPillVisible());
    }

    @Test
    public void theAppearanceScreenHidesThePillAndItsChangesShowWhenItCloses() throws Exception {
        PillNotchController pill = connect();
        // Home row 3 opens the appearance screen, and the pill hides while it is open.
        MainActivity activity = SmartMenuTest.openFromHome(3);
        assertFalse(pill.isPillVisible());

        AppearanceAdjustmentFragment screen = AppearanceTest.screen(activity);
        screen.binding.widthPlusButton.performClick();
        screen.binding.customColorSwitchBtn.setChecked(true);
        AppearanceTest.pick(activity, screen.binding.pillBgColor, "00FF00");
        // Back closes the screen. The stored width and the green custom colour then reach the
        // pill.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        assertTrue(pill.isPillVisible());
        assertEquals((int) new DataStore(app).getAppearanceAdjustment().getPillWidth(), pill.childView.getLayoutParams().width);
        assertEquals(Color.GREEN, ((GradientDrawable) pill.childView.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void theSmartMenuSwitchAndSelectedAppsReachThePillWhenTheScreenCloses() throws Exception {
        // Marks this accessibility service as enabled in secure settings before the smart menu
        // screen is used.
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                app.getPackageName() + "/" + MyAccessibilityService.class.getName());
        PillNotchController pill = connect();
        MainActivity activity = SmartMenuTest.openFromHome(2);
        assertFalse(pill.isPillVisible());
        SwitchMaterial toggle = activity.findViewById(R.id.enable_smart_menu_btn);
        // Switches the smart menu on, then switches on the one app, CHAT, on the select-app screen
        // before navigating back.
        toggle.performClick();
        SmartMenuTest.clickRow(activity, R.id.island_smart_menu_recycler_view, 1);
        ListsTest.row(ListsTest.loadedApps(activity), 0, R.id.app_switch_btn).performClick();
        SmartMenuTest.navigateUp(activity, R.id.select_app_toolbar);
        SmartMenuTest.navigateUp(activity, R.id.menu_toolbar);

        assertTrue(pill.isPillVisible());
        // Tapping the pill opens the smart menu, and its first app row launches CHAT.
        pill.childView.performClick();
        assertEquals(View.VISIBLE, pill.smartMenuParent.getVisibility());
        row(pill.smartMenuAppsView.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(CHAT, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Switching the smart menu off again and closing the screen means a tap no longer opens
        // the menu.
        SmartMenuTest.clickRow(activity, R.id.island_home_recycler_view, 1);
        ((SwitchMaterial) activity.findViewById(R.id.enable_smart_menu_btn)).performClick();
        SmartMenuTest.navigateUp(activity, R.id.menu_toolbar);
        pill.childView.performClick();
        assertEquals(View.GONE, pill.smartMenuParent.getVisibility());
    }

    @Test
    public void landscapeHidesThePillWhenSetAndPortraitShowsItAgain() throws Exception {
        // Only the third flag is on, which the test name calls hide in landscape.
        new DataStore(app).setPreference(new PreferenceModel(false, false, true, false, true, true));
        PillNotchController pill = connect();

        // The new orientation is picked up on the next window event, so one follows each qualifier
        // change.
        RuntimeEnvironment.setQualifiers("+land");
        windowEvent("com.other");
        assertFalse(pill.isPillVisible());

        RuntimeEnvironment.setQualifiers("+port");
        windowEvent("com.other");
        assertTrue(pill.isPillVisible());
    }

    @Test
    public void windowOfHiddenAppHidesThePill() throws Exception {
        // A hidden app stored as JSON. Its windows hide the pill, and another app's window shows
        // the pill again.
        prefs.edit().putString("hidden_apps",
                "[{\"applicationInfo\":{\"packageName\":\"com.hidden\",\"nonLocalizedLabel\":\"Pebble Clock\"},\"state\":true}]").commit();
        PillNotchController pill = connect();
        windowEvent("com.other");
        assertTrue(pill.isPillVisible());

        windowEvent("com.hidden");
        assertFalse(pill.isPillVisible());

        windowEvent("com.other");
        assertTrue(pill.isPillVisible());
    }

    @Test
    public void priorityDndHidesThePillInDndMode() throws Exception {
        // Only the fourth flag is on, which the test name calls hide in priority do-not-disturb.
        new DataStore(app).setPreference(new PreferenceModel(false, false, false, true, true, true));
        PillNotchController pill = connect();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Granting policy access lets the shadow accept setInterruptionFilter. The broadcast after
        // each change makes the pill recheck the filter.
        shadowOf(manager).setNotificationPolicyAccessGranted(true);

        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        broadcast(new Intent(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED));
        assertFalse(pill.isPillVisible());

        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        broadcast(new Intent(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED));
        assertTrue(pill.isPillVisible());
    }

    @Test
    public void smartMenuListsSelectionsAndTappedAppStarts() throws Exception {
        // One app, one contact, and two control keys of which only WI-FI is on. Each smart menu
        // list therefore has one entry plus its "+" row.
        prefs.edit().putBoolean("smart_menu", true)
                .putString("selected_apps", "[{\"applicationInfo\":{\"packageName\":\"" + CHAT + "\"},\"state\":true}]")
                .putString("selected_contact", "[{\"name\":\"Bob Stone\",\"phone\":\"555\",\"state\":true}]")
                .putString("control_features", "[{\"id\":2,\"title\":\"WI-FI\",\"icon\":" + R.drawable.pill_battery
                        + ",\"state\":true},{\"id\":9,\"title\":\"Torch\",\"icon\":" + R.drawable.pill_battery + ",\"state\":false}]")
                .commit();
        PillNotchController pill = connect();

        pill.childView.performClick();
        assertEquals(View.VISIBLE, pill.smartMenuParent.getVisibility());
        RecyclerView apps = pill.smartMenuAppsView.findViewById(R.id.recyclerView);
        RecyclerView contacts = pill.smartMenuContactsView.findViewById(R.id.recyclerView);
        RecyclerView controls = pill.smartMenuControlCenterView.findViewById(R.id.recyclerView);
        // each list ends with its "+" row
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals(2, contacts.getAdapter().getItemCount());
        assertEquals(2, controls.getAdapter().getItemCount());

        row(apps, 0).performClick();
        assertEquals(CHAT, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // The "+" row starts MainActivity with SELECT_APP_ACTION.
        row(apps, 1).performClick();
        Intent select = shadowOf(app).getNextStartedActivity();
        assertEquals("SELECT_APP_ACTION", select.getAction());
        assertEquals(MainActivity.class.getName(), select.getComponent().getClassName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void pushMessageWithDataPostsNotificationAndOneWithoutPostsNone() {
        FCM_Notification fcm = Robolectric.setupService(FCM_Notification.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message from an empty bundle posts no notification.
        fcm.onMessageReceived(new RemoteMessage(new Bundle()));
        idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        // The notification title and body go under the "gcm.notification" keys that RemoteMessage
        // reads. The posted notification must carry that title and a content intent.
        bundle.putString("className", MainActivity.class.getName());
        bundle.putString("gcm.notification.title", "Sale");
        bundle.putString("gcm.notification.body", "Half price today");
        fcm.onMessageReceived(new RemoteMessage(bundle));
        idle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Sale", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(posted.get(0).contentIntent);
    }
}
