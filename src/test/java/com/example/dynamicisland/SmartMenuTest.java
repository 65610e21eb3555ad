/*
 * Robolectric tests of the smart menu screen, reached as row 2 of the home list. The class also
 * holds static helpers that SettingsTest reuses: opening from home, tapping list rows, tapping the
 * toolbar's up arrow and reading the current NavController destination. Each helper drains the
 * main looper after interacting, so navigation has settled before the destination is read. Tests
 * seed the accessibility-services secure setting and the "dynamic_island" preferences before
 * opening the screen, and reopen it after changing them.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** The smart menu screen, opened from the main screen's "Smart Menu Access" row. */
@RunWith(RobolectricTestRunner.class)
public class SmartMenuTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);

    /** Starts MainActivity and taps the main screen's row (1-based). */
    static MainActivity openFromHome(int row) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Converts the 1-based row to an adapter position, so openFromHome(2) taps position 1.
        clickRow(activity, R.id.island_home_recycler_view, row - 1);
        return activity;
    }

    static void clickRow(MainActivity activity, int listId, int position) {
        // Idling first lets the list's adapter be filled before layout and the view holder lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // This forces a measure and layout so the wanted position has a bound view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's back arrow. */
    static void navigateUp(MainActivity activity, int toolbarId) {
        ViewGroup toolbar = activity.findViewById(toolbarId);
        // The up arrow is an ImageButton child of the toolbar. Every ImageButton child found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(MainActivity activity) {
        // The nav host is found by its container id, and the answer is the id of the
        // NavController's current destination.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getNavController().getCurrentDestination().getId();
    }

    private void serviceEnabled() {
        // A "package/service class" entry marks the app's own accessibility service as enabled.
        Settings.Secure.putString(context.getContentResolver(), "enabled_accessibility_services",
                context.getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
    }

    @Test
    public void showsTheSwitchAndThreeEntriesThatOpenTheirScreens() {
        serviceEnabled();
        prefs.edit().putBoolean("smart_menu", true).apply();
        MainActivity activity = openFromHome(2);
        assertEquals(R.id.smartMenuFragment, destination(activity));
        assertTrue(((SwitchMaterial) activity.findViewById(R.id.enable_smart_menu_btn)).isChecked());
        // With the service enabled and "smart_menu" stored true, the switch starts on and the info
        // layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.enable_info_lt).getVisibility());
        RecyclerView entries = activity.findViewById(R.id.island_smart_menu_recycler_view);
        assertEquals(3, entries.getAdapter().getItemCount());

        // The screens and toolbars are paired by index: each of the three entries must open its
        // screen, and that screen's up arrow must return to the menu.
        int[] screens = {R.id.controlCenterFragment2, R.id.selectsAppsFragment2, R.id.selectsContactsFragment2};
        int[] toolbars = {R.id.control_center_toolbar, R.id.select_app_toolbar, R.id.select_contact_toolbar};
        for (int i = 0; i < 3; i++) {
            clickRow(activity, R.id.island_smart_menu_recycler_view, i);
            assertEquals(screens[i], destination(activity));
            navigateUp(activity, toolbars[i]);
            assertEquals(R.id.smartMenuFragment, destination(activity));
        }
        // Up from the menu itself returns to home.
        navigateUp(activity, R.id.menu_toolbar);
        assertEquals(R.id.homeFragment, destination(activity));
    }

    @Test
    public void theSwitchStoresSmartMenuOnlyWhileBothFlagsAndTheServiceAreOn() {
        serviceEnabled();
        MainActivity activity = openFromHome(2);
        SwitchMaterial toggle = activity.findViewById(R.id.enable_smart_menu_btn);
        // The service is enabled but no "smart_menu" flag is stored, so the switch starts off with
        // the info layout showing.
        assertFalse(toggle.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.enable_info_lt).getVisibility());

        // With "accessibility_service" not yet stored, tapping on and then off stores true and
        // then false.
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertTrue(prefs.getBoolean("smart_menu", false));
        toggle.performClick();
        assertFalse(prefs.getBoolean("smart_menu", true));

        // the island switched off on the main screen: the menu cannot be turned on
        prefs.edit().putBoolean("accessibility_service", false).apply();
        // Reopening picks up the stored false flag, so the tap is refused and nothing is stored as
        // true.
        activity = openFromHome(2);
        toggle = activity.findViewById(R.id.enable_smart_menu_btn);
        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertFalse(prefs.getBoolean("smart_menu", true));
    }

    @Test
    public void withTheServiceOffTheSwitchStaysOffAndSaysSo() {
        prefs.edit().putBoolean("smart_menu", true).apply();
        MainActivity activity = openFromHome(2);
        SwitchMaterial toggle = activity.findViewById(R.id.enable_smart_menu_btn);
        // The stored true flag is not enough: with no enabled service, the switch is shown off.
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertFalse(prefs.getBoolean("smart_menu", true));
        assertEquals("Your accessibility service is disabled!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLostConnectionShowsAToast() {
        MainActivity activity = openFromHome(2);
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Each network callback registered with the shadow connectivity manager gets onLost, as if
        // the network dropped.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The lost connection only shows a toast; the screen stays on the smart menu.
        assertEquals(R.id.smartMenuFragment, destination(activity));
        assertEquals("Internet lost", ShadowToast.getTextOfLatestToast());
    }
}
