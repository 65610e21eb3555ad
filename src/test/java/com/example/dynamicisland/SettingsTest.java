/*
 * Robolectric tests that drive MainActivity's settings screen and its sub-screens through real
 * taps, then check what ends up in the "dynamic_island" shared preferences. Each test builds a
 * fresh MainActivity and reaches the settings destination through the home toolbar menu. After
 * each tap the main looper is drained so navigation and listeners have run before anything is
 * asserted. The hidden-apps tests first register fake launcher apps with the shadow package
 * manager, then poll the list, because its rows are filled off the main thread. Destination checks
 * reuse SmartMenuTest.destination, so both classes rely on the same nav host container id.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.PreferenceModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, Preferences and Hidden apps, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context from Robolectric, used for the package manager, secure settings and
     * preferences below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file name the screens under test read and write. Writing to it
     * before opening a screen seeds what the screen shows, and reading it after a tap shows what
     * the screen stored.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);

    /** MainActivity, then the main screen's settings menu. */
    private MainActivity openSettings() {
        // setup() runs create, start and resume, so the toolbar and its inflated menu exist before
        // the menu item is triggered.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MaterialToolbar) main.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.menu_item_setting, 0);
        // The navigation runs through the main looper, so idling here lets the destination change
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // The helper fails at once if the menu item did not lead to the settings destination, so
        // later failures point at the screen itself.
        assertEquals(R.id.settingFragment, SmartMenuTest.destination(main));
        return main;
    }

    private void click(MainActivity main, int id) {
        // After the click, the looper is idled so any navigation or posted callback has finished
        // before the caller asserts.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An installed app with a launcher activity; with no label resource its name is the package name. */
    private void installLauncherApp(String pkg) {
        // No label resource is set, which is why the row for such an app shows the bare package
        // name.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        // Registering the package alone is not enough for the list, so a launcher activity is
        // added for it next.
        shadowOf(context.getPackageManager()).installPackage(info);
        launcherActivity(pkg, "Main");
    }

    private void launcherActivity(String pkg, String name) {
        // The component name is the package plus the suffix, e.g. "com.example.alpha" and "Main"
        // give "com.example.alpha.Main".
        ComponentName main = new ComponentName(pkg, pkg + "." + name);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        // The ACTION_MAIN plus CATEGORY_LAUNCHER filter lets a launcher query resolve to this
        // activity. Calling the method again with another name gives the same package a second
        // launcher entry.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The list is built off the main thread: wait until it shows its rows. */
    private static RecyclerView rows(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.hide_app_recycler_view);
        // This polls up to 500 times with a 10 ms sleep, about five seconds in all, and idles the
        // main looper each round so results posted back from the worker are applied. The loop
        // stops as soon as the count is reached.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact count is asserted after the wait, so a list with extra rows fails as well as
        // one with too few.
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // This forces a measure and layout pass at a fixed 1080x1920 size so rows get bound to
        // view holders. Without it, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void hiddenAppsListsTheLauncherAppsHiddenFirstAndStoresEachTick() throws InterruptedException {
        installLauncherApp("com.example.alpha");
        installLauncherApp("com.example.zulu");
        // Only zulu gets a label, "Pebble Clock", so the two rows are told apart by package name
        // versus label.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("com.example.zulu").applicationInfo.nonLocalizedLabel = "Pebble Clock";
        MainActivity main = openSettings();
        click(main, R.id.hidden_apps_key);
        assertEquals(R.id.hideOnSelectedAppsFragment, SmartMenuTest.destination(main));
        RecyclerView list = rows(main, 2);
        // On the first opening, row 0 is the unlabelled alpha, shown by its package name, and zulu
        // is row 1.
        assertEquals("com.example.alpha", title(list, 0));

        // Tapping row 1's switch ticks zulu, and its package name must then appear in the
        // "hidden_apps" string.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.app_switch_btn).performClick();
        assertTrue(prefs.getString("hidden_apps", "").contains("com.example.zulu"));

        // opened again: the hidden app comes first; unticking it removes it
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.hidden_apps_key);
        list = rows(main, 2);
        // After reopening, the hidden zulu moves ahead of alpha, so row 0 now shows its label.
        assertEquals("Pebble Clock", title(list, 0));
        // Unticking the same row must take the package back out of the stored string.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.app_switch_btn).performClick();
        assertFalse(prefs.getString("hidden_apps", "").contains("com.example.zulu"));
    }

    @Test
    public void hiddenAppsShowEachAppOnceAlsoWhenShownAgainFromTheBackStack() throws InterruptedException {
        installLauncherApp("com.example.alpha");
        // A second launcher activity for the same package must still give only one row, as
        // rows(main, 1) checks for an exact count.
        launcherActivity("com.example.alpha", "Second");
        MainActivity main = openSettings();
        click(main, R.id.hidden_apps_key);
        RecyclerView list = rows(main, 1);
        assertEquals("com.example.alpha", title(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.app_switch_btn).performClick();
        // the overlay's smart menu opens a selection screen over it (MainActivity is singleTop); back shows it again
        main.onNewIntent(new Intent("SELECT_APP_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.hideOnSelectedAppsFragment, SmartMenuTest.destination(main));
        // The rebuilt list must still hold exactly one row, not one more for each time it is
        // shown.
        rows(main, 1);
    }

    @Test
    public void preferencesShowTheStoredModelAndEachTapInvertsAndStoresItsFlag() {
        // The six flags alternate, so every switch starts in a known state and flipping all of
        // them yields the opposite pattern.
        PreferenceModel stored = new PreferenceModel(true, false, true, false, true, false);
        prefs.edit().putString("preference", new Gson().toJson(stored)).apply();
        MainActivity main = openSettings();
        click(main, R.id.preferences_key);
        assertEquals(R.id.preferenceFragment, SmartMenuTest.destination(main));

        // The ids are listed in the order of the constructor arguments. That order is what makes
        // the comparison of the saved model below line up with the taps.
        int[] ids = {R.id.hideInForeground, R.id.showOnLockScreen, R.id.hideOnLandscape, R.id.dndMode, R.id.showActions, R.id.showBatteryPercentage};
        boolean[] flags = {true, false, true, false, true, false};
        for (int i = 0; i < ids.length; i++) {
            SwitchMaterial toggle = main.findViewById(ids[i]);
            assertEquals(flags[i], toggle.isChecked());
            // Each tap must flip the switch, and the stored model is read only after all six taps.
            toggle.performClick();
            assertEquals(!flags[i], toggle.isChecked());
        }
        PreferenceModel saved = new Gson().fromJson(prefs.getString("preference", null), PreferenceModel.class);
        // The stored JSON must decode to the exact inverse of the seeded model, compared through
        // PreferenceModel's equals.
        assertEquals(new PreferenceModel(false, true, false, true, false, true), saved);
    }

    @Test
    public void theBatterySpinnerPreselectsTheStoredValueAndStoresAPick() {
        // With 40 stored, the spinner must open at position 3. Picking position 0 must then store
        // 10.
        prefs.edit().putInt("battery_percent", 40).apply();
        MainActivity main = openSettings();
        Spinner spinner = main.findViewById(R.id.spinner);
        assertEquals(3, spinner.getSelectedItemPosition());
        spinner.setSelection(0);
        // The selection listener is delivered through the looper, so it is idled before the stored
        // value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, prefs.getInt("battery_percent", 0));
    }

    @Test
    public void theSwitchesFollowTheServiceAndStoreTheirFlags() {
        MainActivity main = openSettings();
        SwitchMaterial accessibility = main.findViewById(R.id.accessibility_switch_btn);
        SwitchMaterial smartMenu = main.findViewById(R.id.smart_menu_switch_btn);
        // No accessibility service is listed in secure settings yet, so the switch starts off.
        assertFalse(accessibility.isChecked());
        // With the service disabled, a tap leaves the switch off, stores false under
        // "accessibility_service" and shows a toast.
        accessibility.performClick();
        assertFalse(accessibility.isChecked());
        assertFalse(prefs.getBoolean("accessibility_service", true));
        assertEquals("Your accessibility service is disabled!", ShadowToast.getTextOfLatestToast());

        // A "package/service class" entry in enabled_accessibility_services marks the app's
        // accessibility service as enabled.
        Settings.Secure.putString(context.getContentResolver(), "enabled_accessibility_services",
                context.getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
        // The service is now enabled but the stored accessibility flag is still false, so the
        // smart menu refuses to turn on and asks for the service first.
        smartMenu.performClick();
        assertFalse(smartMenu.isChecked());
        assertEquals("Please enable accessibility service first!", ShadowToast.getTextOfLatestToast());

        // Now that the service is enabled, the accessibility tap succeeds and stores true.
        accessibility.performClick();
        assertTrue(prefs.getBoolean("accessibility_service", false));
        smartMenu.performClick();
        assertTrue(smartMenu.isChecked());
        assertTrue(prefs.getBoolean("smart_menu", false));
        // Turning accessibility off again also unchecks the smart menu switch and clears its
        // stored flag.
        accessibility.performClick();
        assertFalse(smartMenu.isChecked());
        assertFalse(prefs.getBoolean("smart_menu", true));
    }

    @Test
    public void shareSendsAChooserAndRateOpensTheStoreLink() {
        MainActivity main = openSettings();
        click(main, R.id.btn_share_us);
        // Share goes out as a chooser wrapping an ACTION_SEND intent whose text contains the app's
        // package name.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.dynamic.island.lighting.notch"));

        click(main, R.id.btn_rate_us);
        // Rate opens a market: URI for the same package.
        assertEquals("market://details?id=com.dynamic.island.lighting.notch", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
