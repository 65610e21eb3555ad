/*
 * Robolectric tests that start each feature activity by an explicit intent, work its controls and
 * check what DataStore holds afterwards. start() sets the activity up and idles the main looper.
 * list() lays the recycler out tall enough that every row is bound, so row() and title() can reach
 * any position. menu() and search() work the toolbar. back() presses back and asserts the activity
 * is finishing, since several lists are expected to store their select-all only then. App lists
 * use launcher activities registered through the shadow PackageManager. The contacts test
 * registers ListsTest.Phones as the contacts provider.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DataStore;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity;
import com.example.dynamicisland.ui.ControlCenterActivity;
import com.example.dynamicisland.ui.HideOnSelectedAppsActivity;
import com.example.dynamicisland.ui.PillFeatureActivity;
import com.example.dynamicisland.ui.PreferenceActivity;
import com.example.dynamicisland.ui.SelectsAppsActivity;
import com.example.dynamicisland.ui.SelectsContactsActivity;
import com.example.dynamicisland.ui.SmartMenuActivity;
import com.google.android.material.slider.Slider;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The feature activities, each started by intent: appearance, lists, smart menu, preferences. */
@RunWith(RobolectricTestRunner.class)
public class FeatureActivitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context the activities use, so it reads back what they wrote.
     */
    private final DataStore store = new DataStore(context);

    /**
     * setup() drives the activity through create, start and resume. The idle then runs any work
     * those steps posted.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's list, laid out so that every row has its views. */
    private static RecyclerView list(Activity activity) {
        // The 20000 px height lets all rows fit, so every position, such as the thirteen control
        // keys, has a bound holder.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Fails with NullPointerException if the position has no bound holder. Callers only ask for
     * rows that the list has loaded.
     */
    private static View row(Activity activity, int position, int viewId) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static String title(Activity activity, int position) {
        return ((TextView) row(activity, position, R.id.title)).getText().toString();
    }

    /**
     * performIdentifierAction runs the item's handler as if it were tapped, without opening the
     * overflow menu.
     */
    private static void menu(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar_layout)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * The search item is opened first so its SearchView is in place. setQuery with submit false
     * filters as the user types.
     */
    private static void search(Activity activity, String text) {
        menu(activity, R.id.menu_item_search);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_layout);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView()).setQuery(text, false);
    }

    /**
     * The assertion makes every test that calls this also check that back closes the screen.
     */
    private static void back(Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // ---- appearance

    private static void tap(View view, float x) {
        // x here is in pixels, unlike AppearanceTest.tap. Callers pass width - 1 to land on the
        // far end of the track.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /**
     * Unlike the appearance fragment, which stores nothing on opening, this activity is expected
     * to store a default model. Its width is 40% of the screen, and the overlay pill has the same
     * width.
     */
    @Test
    public void appearanceStoresTheDefaultModelAndShowsItOnThePreview() {
        AppearanceAdjustmentActivity activity = start(AppearanceAdjustmentActivity.class);
        // The model is read only after 300 ms of looper time, letting delayed work run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppearanceAdjustmentModel stored = store.getAppearanceAdjustment();
        assertNotNull(stored);
        assertEquals(activity.getScreenWidth() * 0.4f, stored.getPillWidth(), 0.5f);
        assertNotNull(activity.getOverlayView());
        assertEquals(stored.getPillWidth(), activity.getOverlayView().width, 0.5f);
    }

    @Test
    public void appearanceButtonsStepTheModelInsideTheSliderRangeAndMoveThePreview() {
        AppearanceAdjustmentActivity activity = start(AppearanceAdjustmentActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Slider horizontal = activity.findViewById(R.id.horizontal_slider);
        // A step is a tenth of the horizontal slider's span, the same as the fragment's step
        // buttons.
        float step = (horizontal.getValueTo() - horizontal.getValueFrom()) / 10f;

        activity.findViewById(R.id.right_pill_button).performClick();
        assertEquals(step, store.getAppearanceAdjustment().getPillHorizontalPos(), 0.01f);
        // Here the overlay's leftMargin equals the stored offset itself, so one right press gives
        // a margin of exactly one step.
        assertEquals(step, activity.getOverlayView().leftMargin, 0.01f);

        // Twenty left presses would go well past the start of the range. The stored value stops at
        // valueFrom.
        for (int i = 0; i < 20; i++) activity.findViewById(R.id.left_pill_button).performClick();
        assertEquals(horizontal.getValueFrom(), store.getAppearanceAdjustment().getPillHorizontalPos(), 0.01f);

        float height = store.getAppearanceAdjustment().getPillHeight();
        activity.findViewById(R.id.plus_button).performClick();
        assertTrue(store.getAppearanceAdjustment().getPillHeight() > height);
        assertEquals(store.getAppearanceAdjustment().getPillHeight(), activity.getOverlayView().height, 0.01f);

        // Reset puts horizontal back at 0. The idle lets any posted part of the reset finish
        // before the read.
        activity.findViewById(R.id.reset_button).performClick();
        idle();
        assertEquals(0f, store.getAppearanceAdjustment().getPillHorizontalPos(), 0.01f);
        activity.findViewById(R.id.done_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appearanceSliderMoveStoresTheValueAndAWiderPillRecentresTheHorizontalRange() {
        AppearanceAdjustmentActivity activity = start(AppearanceAdjustmentActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Slider radius = activity.findViewById(R.id.radius_slider);
        // The width - 1 tap puts the corner at the top of its slider, to within 1.
        tap(radius, radius.getWidth() - 1f);
        assertEquals(radius.getValueTo(), store.getAppearanceAdjustment().getPillCorner(), 1f);

        Slider width = activity.findViewById(R.id.width_slider);
        tap(width, width.getWidth() - 1f);
        assertEquals(width.getValueTo(), store.getAppearanceAdjustment().getPillWidth(), 1f);
        Slider horizontal = activity.findViewById(R.id.horizontal_slider);
        // A wider pill leaves less free space. For a 1080 px screen and a 486 px pill, the
        // horizontal top is (1080 - 486) / 2 = 297.
        assertEquals((activity.getScreenWidth() - width.getValueTo()) / 2, horizontal.getValueTo(), 1f);
        assertEquals(width.getValueTo(), activity.getOverlayView().width, 1f);
    }

    @Test
    public void customColourSwitchClearsTheCover() {
        AppearanceAdjustmentActivity activity = start(AppearanceAdjustmentActivity.class);
        View cover = activity.findViewById(R.id.foreground_view);
        assertNotNull(cover.getForeground());
        // A click flips the switch on, and the cover's foreground is cleared.
        activity.findViewById(R.id.custom_color_switch_btn).performClick();
        assertEquals(null, cover.getForeground());
    }

    // ---- pill features, control center

    @Test
    public void pillFeaturesListTheThreeFeaturesAndAToggleStoresIt() {
        // Three features are listed. Switching on row 1 stores a feature whose id is 5, and
        // switching it off again leaves the list empty.
        PillFeatureActivity activity = start(PillFeatureActivity.class);
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals("Show notification content", title(activity, 1));
        row(activity, 1, R.id.pill_switch_btn).performClick();
        assertEquals(5, store.getFeatureList("pill_features").get(0).getId());
        row(activity, 1, R.id.pill_switch_btn).performClick();
        assertTrue(store.getFeatureList("pill_features").isEmpty());
    }

    @Test
    public void controlCenterListsThirteenKeysAndAToggleStoresIt() {
        // Thirteen keys are listed. Switching on row 1, WI-FI, stores exactly one key, with id 2.
        ControlCenterActivity activity = start(ControlCenterActivity.class);
        assertEquals(13, list(activity).getAdapter().getItemCount());
        assertEquals("WI-FI", title(activity, 1));
        row(activity, 1, R.id.control_switch_btn).performClick();
        ArrayList<IslandControlCenterModel> stored = store.getControlFeatures();
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getId());
    }

    @Test
    public void controlCenterSelectAllIsStoredOnBackAndSearchFilters() {
        ControlCenterActivity activity = start(ControlCenterActivity.class);
        // The search "mobile" leaves two rows, with "Mobile data" first.
        search(activity, "mobile");
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Mobile data", title(activity, 0));

        menu(activity, R.id.menu_item_contact_select_all);
        // Select-all is not stored at once. The store stays empty until back.
        assertTrue(store.getControlFeatures().isEmpty());
        back(activity);
        // Although the search showed only two rows, all thirteen keys are stored with their state
        // on.
        assertEquals(13, store.getControlFeatures().size());
        for (IslandControlCenterModel key : store.getControlFeatures()) assertTrue(key.getState());
    }

    // ---- app lists

    private void installLauncherApp(String packageName) {
        // Registers an activity with a MAIN/LAUNCHER filter, so the package counts as a launcher
        // app to anything that queries the PackageManager for them.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
    /** Waits for the background load to hand the apps to the list. */
    private static RecyclerView loadedApps(Activity activity) throws InterruptedException {
        // The list loads off the main thread. The loop sleeps in real time and idles the main
        // looper so the posted result can land, for at most 200 × 10 ms, about 2 s. It returns
        // even if the list is still empty, and the caller's count assertion then fails.
        for (int i = 0; i < 200 && list(activity).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return list(activity);
    }

    private static String packageOf(IslandSelectAppModel app) {
        return app.getApplicationInfo().packageName;
    }

    @Test
    public void selectAppsListsTheAppsAndStoresATickSelectAllOnBackAndSearchFilters() throws Exception {
        installLauncherApp("com.example.beta");
        installLauncherApp("com.example.alpha");
        // Only beta gets a label. Row 0 is expected to be alpha, whose title shows its package
        // name.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("com.example.beta").applicationInfo.nonLocalizedLabel = "Pebble Clock";
        SelectsAppsActivity activity = start(SelectsAppsActivity.class);
        assertEquals(2, loadedApps(activity).getAdapter().getItemCount());
        assertEquals("com.example.alpha", title(activity, 0));

        // Row 1 is beta. Its tick is stored at once under "selected_apps".
        row(activity, 1, R.id.app_switch_btn).performClick();
        assertEquals("com.example.beta", packageOf(store.getSelectAppList("selected_apps").get(0)));

        search(activity, "alp");
        // The search "alp" leaves one row, yet select-all with back is expected to store both
        // apps, and nothing under "hidden_apps".
        assertEquals(1, list(activity).getAdapter().getItemCount());
        menu(activity, R.id.menu_item_contact_select_all);
        back(activity);
        assertEquals(2, store.getSelectAppList("selected_apps").size());
        assertTrue(store.getSelectAppList("hidden_apps").isEmpty());
    }

    @Test
    public void hiddenAppsStoresTicksUnderHiddenAppsAndLeavesTheSmartMenuAppsAlone() throws Exception {
        installLauncherApp("com.example.alpha");
        installLauncherApp("com.example.beta");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("com.example.beta").applicationInfo.nonLocalizedLabel = "Pebble Clock";
        HideOnSelectedAppsActivity activity = start(HideOnSelectedAppsActivity.class);
        assertEquals(2, loadedApps(activity).getAdapter().getItemCount());

        // This screen writes ticks under "hidden_apps" and leaves "selected_apps" untouched.
        row(activity, 0, R.id.app_switch_btn).performClick();
        assertEquals("com.example.alpha", packageOf(store.getSelectAppList("hidden_apps").get(0)));
        assertTrue(store.getSelectAppList("selected_apps").isEmpty());

        ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(R.id.menu_item_contact_select_all, 0);
        back(activity);
        assertEquals(2, store.getSelectAppList("hidden_apps").size());

        // A second start reloads the stored list. Unselect-all with back then empties
        // "hidden_apps".
        activity = start(HideOnSelectedAppsActivity.class);
        loadedApps(activity);
        ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(R.id.menu_item_contact_unselect_all, 0);
        back(activity);
        assertTrue(store.getSelectAppList("hidden_apps").isEmpty());
    }

    // ---- contacts

    @Test
    public void selectContactsListsTheContactsAndStoresATickSelectAllOnBackAndSearchFilters() {
        // The fake provider answers the contacts authority. The permission is granted before the
        // activity starts, and window focus is given after setup.
        Robolectric.buildContentProvider(ListsTest.Phones.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<SelectsContactsActivity> controller =
                Robolectric.buildActivity(SelectsContactsActivity.class, new Intent(context, SelectsContactsActivity.class)).setup();
        controller.windowFocusChanged(true);
        SelectsContactsActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // Two contacts are loaded, and the empty view stays hidden.
        assertEquals(2, list(activity).getAdapter().getItemCount());

        row(activity, 0, R.id.contact_check_box).performClick();
        ArrayList<IslandSelectContactModel> stored = store.getSelectedContacts();
        assertEquals(1, stored.size());

        // The search "bob" shows one row. Select-all with back stores both contacts, not just the
        // shown one.
        search(activity, "bob");
        assertEquals(1, list(activity).getAdapter().getItemCount());
        menu(activity, R.id.menu_item_contact_select_all);
        back(activity);
        assertEquals(2, store.getSelectedContacts().size());
    }

    @Test
    public void selectContactsWithoutPermissionShowsTheEmptyView() {
        // With no READ_CONTACTS grant and no provider, the empty view is shown.
        ActivityController<SelectsContactsActivity> controller =
                Robolectric.buildActivity(SelectsContactsActivity.class, new Intent(context, SelectsContactsActivity.class)).setup();
        controller.windowFocusChanged(true);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.empty_view).getVisibility());
    }

    // ---- smart menu, preferences

    @Test
    public void smartMenuEntriesOpenTheirScreens() {
        // Each getNextStartedActivity call takes the oldest started intent, so the loop checks the
        // three entries in order.
        SmartMenuActivity activity = start(SmartMenuActivity.class);
        Class<?>[] screens = {ControlCenterActivity.class, SelectsAppsActivity.class, SelectsContactsActivity.class};
        for (int i = 0; i < 3; i++) {
            list(activity).findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void smartMenuSwitchStoresTheFlagOnlyWithTheServiceOn() {
        // With the accessibility service off, the switch does not stay on, no flag is stored and
        // the info layout stays visible.
        SmartMenuActivity off = start(SmartMenuActivity.class);
        off.findViewById(R.id.smart_menu_switch).performClick();
        assertFalse(((android.widget.Checkable) off.findViewById(R.id.smart_menu_switch)).isChecked());
        assertFalse(store.getBoolean("smart_menu", false));
        assertEquals(View.VISIBLE, off.findViewById(R.id.info_layout).getVisibility());

        // Marks the app's accessibility service as enabled through the secure setting's
        // package/class entry. A newly started screen sees it.
        Settings.Secure.putString(context.getContentResolver(), "enabled_accessibility_services",
                context.getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
        SmartMenuActivity on = start(SmartMenuActivity.class);
        on.findViewById(R.id.smart_menu_switch).performClick();
        assertTrue(store.getBoolean("smart_menu", false));
        assertEquals(View.GONE, on.findViewById(R.id.info_layout).getVisibility());

        // A third start reads the stored flag, so the switch opens checked with the info layout
        // hidden.
        SmartMenuActivity again = start(SmartMenuActivity.class);
        assertTrue(((android.widget.Checkable) again.findViewById(R.id.smart_menu_switch)).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.info_layout).getVisibility());
    }

    @Test
    public void preferenceRowsInvertAndStoreTheirFlag() {
        // After one click on each of these two rows, hide-in-foreground is expected to be on and
        // battery percentage off. The matching switch is shown checked.
        PreferenceActivity activity = start(PreferenceActivity.class);
        activity.findViewById(R.id.layout_exclude_lock_screen).performClick();
        activity.findViewById(R.id.layout_troubleshooting).performClick();
        assertTrue(store.getPreference().getHideInForeground());
        assertFalse(store.getPreference().getShowBatteryPercentage());
        assertTrue(((android.widget.Checkable) activity.findViewById(R.id.hide_in_foreground_switch)).isChecked());

        // This row opens the hidden-apps list instead of flipping a flag.
        activity.findViewById(R.id.layout_item).performClick();
        assertEquals(HideOnSelectedAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
