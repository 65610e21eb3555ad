/*
 * Drives the main screen through Robolectric, starting from the launcher intent so the splash
 * hands over to MainActivity. Each test either navigates from the home rows and toolbar menu, or
 * works the island and notification switches. It then checks the views together with the flags the
 * app writes to the "dynamic_island" preferences. Secure settings written by the tests decide
 * whether the app sees its accessibility or notification listener service as enabled, so they have
 * to be written before the screen reads them.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (HomeFragment in MainActivity), reached as a returning user. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Robolectric gives each test a fresh application, so these preferences and the secure
     * settings start empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the preference file the app stores its flags in, so the assertions can read them
     * without going through any screen.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);

    /** Launcher, splash, then the MainActivity the splash starts. */
    private MainActivity start() {
        return launch().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive lifecycle steps such as
     * pause, stop, restart and resume afterwards.
     */
    private ActivityController<MainActivity> launch() {
        // Written before the splash is built so the flag is already stored when the splash runs;
        // apply updates the in-memory values at once, so later reads in this process see false.
        prefs.edit().putBoolean("new_user", false).apply();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(com.example.dynamicisland.ui.Splash.class, launch).setup().get();
        // Advances the paused main looper clock by one second, so work the splash posts with a
        // delay of up to a second runs, including the start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // getNextStartedActivity returns the intent the splash passed to startActivity; setup then
        // runs create, start, post-create, resume and visible in order.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Runs work still queued on the main thread, such as posted fragment transactions, before
        // the tests look up views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Lists this package's accessibility service component in the secure setting; call it before
     * start so the first screen already sees the service enabled.
     */
    private void accessibilityServiceEnabled() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_accessibility_services",
                context.getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
    }

    /**
     * Each row is clicked, its destination checked, and back pressed to return home before that
     * row's title is read.
     */
    @Test
    public void showsTheTitleAndTheFourFeatureRowsThatOpenTheirScreens() {
        MainActivity main = start();
        assertEquals("Dynamic Island", ((MaterialToolbar) main.findViewById(R.id.home_toolbar)).getTitle().toString());
        RecyclerView rows = main.findViewById(R.id.island_home_recycler_view);
        String[] titles = {"Dynamic Pil Features", "Smart Menu Access", "Appearance & Adjustments", "Preferences"};
        int[] screens = {R.id.pillFeatureFragment, R.id.smartMenuFragment, R.id.appearanceAdjustmentFragment, R.id.preferenceFragment};
        for (int i = 0; i < 4; i++) {
            SmartMenuTest.clickRow(main, R.id.island_home_recycler_view, i);
            assertEquals(screens[i], SmartMenuTest.destination(main));
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Looked up again after each return, so the checks use the view that is attached now
            // rather than the one found before navigating.
            rows = main.findViewById(R.id.island_home_recycler_view);
            // A RecyclerView creates no view holders until it is measured and laid out; without
            // this, findViewHolderForAdapterPosition returns null and the next line throws. 1080
            // by 1920 pixels leaves room for the rows checked here.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        // performIdentifierAction returns true only when the menu item handled the action; it is
        // called with no flags.
        assertTrue(((MaterialToolbar) main.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.menu_item_setting, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingFragment, SmartMenuTest.destination(main));
    }

    /**
     * Each getBoolean passes a default opposite to the value expected, so a missing key fails the
     * check; for example, getBoolean("accessibility_service", true) can only return false if false
     * was stored.
     */
    @Test
    public void withTheServiceEnabledTheIslandSwitchStoresItsStateAndShowsTheInfoBlock() {
        accessibilityServiceEnabled();
        MainActivity main = start();
        SwitchMaterial island = main.findViewById(R.id.enable_island_btn);
        View info = main.findViewById(R.id.enable_info_lt);
        assertTrue(island.isChecked());
        assertEquals(View.GONE, info.getVisibility());

        island.performClick();
        assertFalse(prefs.getBoolean("accessibility_service", true));
        assertEquals(View.VISIBLE, info.getVisibility());
        island.performClick();
        assertTrue(prefs.getBoolean("accessibility_service", false));
        assertEquals(View.GONE, info.getVisibility());

        // the island off, a tap on the info block turns it on again
        island.performClick();
        // With the service listed as enabled, this single click brings back the checked switch,
        // the stored flag and the hidden info block.
        info.performClick();
        assertTrue(island.isChecked());
        assertTrue(prefs.getBoolean("accessibility_service", false));
        assertEquals(View.GONE, info.getVisibility());
    }

    /**
     * No service is listed here, so the switch starts off and a click sends the user to the
     * accessibility settings.
     */
    @Test
    public void backFromTheAccessibilitySettingsTheSwitchShowsWhetherTheServiceWasEnabled() {
        ActivityController<MainActivity> controller = launch();
        MainActivity main = controller.get();
        SwitchMaterial island = main.findViewById(R.id.enable_island_btn);
        View info = main.findViewById(R.id.enable_info_lt);

        island.performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // activities started since the previous one.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // pause, stop, restart and resume mimic coming back from the settings screen; on this
        // return the switch is reset to match the secure setting, which still lacks the service.
        controller.pause().stop().restart().resume();
        assertFalse(island.isChecked());
        assertEquals(View.VISIBLE, info.getVisibility());

        island.performClick();
        // The service is listed only after the click, while the user is away, so it is the second
        // return that has to pick it up and store the flag.
        accessibilityServiceEnabled();
        controller.pause().stop().restart().resume();
        assertTrue(island.isChecked());
        assertEquals(View.GONE, info.getVisibility());
        assertTrue(prefs.getBoolean("accessibility_service", false));
    }

    /**
     * The service is off and no consent is stored, so the info block opens a dialog instead of the
     * settings.
     */
    @Test
    public void withTheServiceOffTheInfoBlockAsksForConsentBeforeOpeningTheSettings() {
        MainActivity main = start();
        main.findViewById(R.id.enable_info_lt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvAllow).performClick();
        assertEquals("Please agree to term of condition!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((MaterialCheckBox) dialog.findViewById(R.id.cbConsent)).setChecked(true);
        dialog.findViewById(R.id.tvAllow).performClick();
        // The true default makes this check fail if new_user_consent was never written.
        assertFalse(prefs.getBoolean("new_user_consent", true));
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // consent given once: the settings open directly
        main.findViewById(R.id.enable_info_lt).performClick();
        // The settings intent from the earlier allow was already taken from the queue, so this one
        // comes from the new click.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /**
     * The switch starts off because a fresh test lists no notification listener.
     */
    @Test
    public void theNotificationSwitchAsksForAccessAndStoresTheGrantOnReturn() {
        MainActivity main = start();
        SwitchMaterial notifications = main.findViewById(R.id.noti_permission_switch);
        assertFalse(notifications.isChecked());

        notifications.performClick();
        // getNextStartedActivityForResult pops the started intent together with its request code,
        // which receiveResult needs in order to route the result back.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());

        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/com.example.dynamicisland.service.NotificationListenerService");
        // The result is delivered as canceled, yet the flag and the switch turn on, so the app
        // goes by the secure setting written above rather than by the result code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("notification_service", false));
        assertTrue(notifications.isChecked());

        notifications.performClick();
        assertFalse(prefs.getBoolean("notification_service", true));
    }
}
