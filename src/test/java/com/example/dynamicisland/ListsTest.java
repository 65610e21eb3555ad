/*
 * Robolectric tests for the list screens reached from the home screen, using navigation helpers
 * shared with SmartMenuTest. Each test stores data or fakes packages and contacts first, then
 * opens MainActivity. It lays a RecyclerView out through list() so that its rows are bound, then
 * taps switches, check boxes or toolbar menu items. It checks the rows shown and reads back what
 * was saved through a DataStore built on the same application. Launcher apps are faked through the
 * shadow package manager, and contacts through the Phones provider below, so every list has known
 * content and a known length.
 */
package com.example.dynamicisland;

import static com.example.dynamicisland.SmartMenuTest.clickRow;
import static com.example.dynamicisland.SmartMenuTest.destination;
import static com.example.dynamicisland.SmartMenuTest.navigateUp;
import static com.example.dynamicisland.SmartMenuTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DataStore;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The list screens: pill features, control center, select apps, select contacts. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The Robolectric application that the activity also runs in, so values the screens save can
     * be read back through the DataStore below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataStore store = new DataStore(context);

    /**
     * Measures and lays out the list with exact specs of 1080 by 20000 px, so the RecyclerView
     * creates and binds a holder for each visible row. The height is large enough that all 13
     * control center rows fit, and row() can then reach any of them. Without this layout no
     * holders exist in Robolectric.
     */
    private static RecyclerView list(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Needs a prior list() call. If the position has no bound holder,
     * findViewHolderForAdapterPosition returns null and this line throws a NullPointerException.
     */
    static View row(RecyclerView list, int position, int viewId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /**
     * Runs the menu item as a tap would, then idles the main looper so that work the handler posts
     * finishes before the test asserts.
     */
    private static void menu(MainActivity activity, int toolbarId, int itemId) {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pillFeaturesListsTheThreeFeaturesSavedFirstAndStoresAToggle() {
        // Feature id 5 is stored switched on before the screen opens, and the test expects it as
        // row 0 of the three rows.
        IslandPillFeatureModel saved = new IslandPillFeatureModel(5, "Show notification content", "Display notification content for quick updates", R.drawable.pf_noti_content, true);
        store.putFeatureList("pill_features", new ArrayList<>(Collections.singletonList(saved)));
        // Home row 1 leads to the pill features screen.
        MainActivity activity = openFromHome(1);
        RecyclerView features = list(activity, R.id.pill_features_recycler_view);
        assertEquals(3, features.getAdapter().getItemCount());
        assertEquals("Show notification content", ((TextView) row(features, 0, R.id.title)).getText().toString());
        assertEquals("Iphone style call head-up", ((TextView) row(features, 2, R.id.title)).getText().toString());

        // Switching on row 2, the call head-up feature with id 2, appends it after the saved
        // feature, so the store holds two entries and id 2 is at index 1.
        row(features, 2, R.id.pill_switch_btn).performClick();
        ArrayList<IslandPillFeatureModel> stored = store.getFeatureList("pill_features");
        assertEquals(2, stored.size());
        assertEquals(2, stored.get(1).getId());
        // Tapping row 0's switch, the saved feature, brings the store back to one entry.
        row(features, 0, R.id.pill_switch_btn).performClick();
        assertEquals(1, store.getFeatureList("pill_features").size());

        navigateUp(activity, R.id.pill_toolbar);
        assertEquals(R.id.homeFragment, destination(activity));
    }

    /**
     * Home row 2 opens the smart menu, and its row 0 opens the control center screen.
     */
    private MainActivity openControlCenter() {
        MainActivity activity = openFromHome(2);
        clickRow(activity, R.id.island_smart_menu_recycler_view, 0);
        return activity;
    }

    @Test
    public void controlCenterListsThirteenKeysAndStoresToggles() {
        MainActivity activity = openControlCenter();
        RecyclerView keys = list(activity, R.id.control_center_recycler_view);
        assertEquals(13, keys.getAdapter().getItemCount());
        assertEquals("WI-FI", ((TextView) row(keys, 1, R.id.title)).getText().toString());

        // Row 1, "WI-FI", stores id 2, so a stored id is not the row position.
        row(keys, 1, R.id.control_switch_btn).performClick();
        ArrayList<IslandControlCenterModel> stored = store.getControlFeatures();
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getId());
    }

    @Test
    public void controlCenterSelectAllAndUnselectAllStoreEveryRowAndAToggleKeepsTheRest() {
        MainActivity activity = openControlCenter();
        // Select all stores all 13 keys, each with state true.
        menu(activity, R.id.control_center_toolbar, R.id.menu_item_contact_select_all);
        RecyclerView keys = list(activity, R.id.control_center_recycler_view);
        ArrayList<IslandControlCenterModel> stored = store.getControlFeatures();
        assertEquals(13, stored.size());
        for (IslandControlCenterModel key : stored) assertTrue(key.getState());

        // Switching off one key leaves the other 12 stored.
        row(keys, 0, R.id.control_switch_btn).performClick();
        assertEquals(12, store.getControlFeatures().size());

        menu(activity, R.id.control_center_toolbar, R.id.menu_item_contact_unselect_all);
        // The loop also passes on an empty store, so it checks only that no stored key is on.
        for (IslandControlCenterModel key : store.getControlFeatures()) assertFalse(key.getState());
    }

    @Test
    public void controlCenterSearchFiltersTheList() {
        MainActivity activity = openControlCenter();
        // Expands the search item first, so that its SearchView action view exists before a query
        // is set on it.
        menu(activity, R.id.control_center_toolbar, R.id.menu_item_search);
        Toolbar toolbar = activity.findViewById(R.id.control_center_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView()).setQuery("mobile", false);
        RecyclerView keys = list(activity, R.id.control_center_recycler_view);
        assertEquals(2, keys.getAdapter().getItemCount());
        assertEquals("Mobile data", ((TextView) row(keys, 0, R.id.title)).getText().toString());
    }

    /** The overlay's smart menu opens a selection screen over the one shown (MainActivity is singleTop). */
    private static void fromOverlay(MainActivity activity, String action) {
        // Delivers the action intent straight to the running activity, then idles the looper so
        // the navigation it starts completes.
        activity.onNewIntent(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsShownAgainFromTheBackStackHoldEachRowOnce() throws Exception {
        // One launcher app, so a loaded app list has exactly one row.
        installLauncherApp("com.example.alpha");
        // Starts on pill features, then stacks control center, app select and control center
        // again. Each up-navigation must show the previous screen with its rows listed once: 1
        // app, 13 keys, 3 features.
        MainActivity activity = openFromHome(1);
        fromOverlay(activity, "SELECT_CC_ACTION");
        // Switching on a key before leaving gives the control center stored state to rebuild from.
        row(list(activity, R.id.control_center_recycler_view), 1, R.id.control_switch_btn).performClick();
        fromOverlay(activity, "SELECT_APP_ACTION");
        // Waits for the first app load to finish before another screen is stacked on top.
        loadedApps(activity);
        fromOverlay(activity, "SELECT_CC_ACTION");
        navigateUp(activity, R.id.control_center_toolbar);
        assertEquals(1, loadedApps(activity).getAdapter().getItemCount());
        navigateUp(activity, R.id.select_app_toolbar);
        assertEquals(13, list(activity, R.id.control_center_recycler_view).getAdapter().getItemCount());
        navigateUp(activity, R.id.control_center_toolbar);
        assertEquals(3, list(activity, R.id.pill_features_recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void selectAppsOpensWithAnUnreadableStoredSelection() throws Exception {
        installLauncherApp("com.example.alpha");
        // Writes the raw text "null" under selected_apps, which is not a list of apps. The screen
        // must still open and show the one installed app.
        context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE).edit().putString("selected_apps", "null").apply();
        MainActivity activity = openFromHome(2);
        clickRow(activity, R.id.island_smart_menu_recycler_view, 1);
        assertEquals(1, loadedApps(activity).getAdapter().getItemCount());
    }

    @Test
    public void selectAppsLeftWhileLoadingShowsTheAppsOnReturn() throws Exception {
        installLauncherApp("com.example.alpha");
        // Builds the activity through a controller instead of openFromHome, so the test can drive
        // pause, stop, start and resume itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        clickRow(controller.get(), R.id.island_home_recycler_view, 1);
        clickRow(controller.get(), R.id.island_smart_menu_recycler_view, 1);
        // Leaves and returns while the app load may still be running. The loaded list must be
        // shown after resume.
        controller.pause().stop().start().resume();
        assertEquals(1, loadedApps(controller.get()).getAdapter().getItemCount());
    }

    private void installLauncherApp(String packageName) throws Exception {
        // The activity class name is the package name plus ".Main", and the component is added
        // only if it is not already present.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        // A MAIN intent filter with the LAUNCHER category, so that launcher queries on the shadow
        // package manager return this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static RecyclerView loadedApps(MainActivity activity) throws InterruptedException {
        // Polls up to 200 times, 10 ms apart (about 2 s), while the progress view is visible. Each
        // pass idles the main looper so that results posted from the loading work are delivered.
        // If loading takes longer, the list is returned anyway and the count assertions fail.
        for (int i = 0; i < 200 && activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list(activity, R.id.select_app_recycler_view);
    }

    @Test
    public void selectAppsListsTheLauncherAppsAndStoresTogglesAndSelectAll() throws Exception {
        // Beta is installed first and given the label "Pebble Clock". Alpha has no label, and the
        // test expects it as row 0, titled by its package name.
        installLauncherApp("com.example.beta");
        installLauncherApp("com.example.alpha");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("com.example.beta").applicationInfo.nonLocalizedLabel = "Pebble Clock";
        MainActivity activity = openFromHome(2);
        clickRow(activity, R.id.island_smart_menu_recycler_view, 1);
        RecyclerView apps = loadedApps(activity);
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("com.example.alpha", ((TextView) row(apps, 0, R.id.title)).getText().toString());

        // Switching on beta (row 1) stores only beta.
        row(apps, 1, R.id.app_switch_btn).performClick();
        ArrayList<IslandSelectAppModel> stored = store.getSelectAppList("selected_apps");
        assertEquals(1, stored.size());
        assertEquals("com.example.beta", stored.get(0).getApplicationInfo().packageName);
        // the switched-on app moves to the top
        assertEquals("Pebble Clock", ((TextView) row(list(activity, R.id.select_app_recycler_view), 0, R.id.title)).getText().toString());

        // Select all stores both apps.
        menu(activity, R.id.select_app_toolbar, R.id.menu_item_contact_select_all);
        assertEquals(2, store.getSelectAppList("selected_apps").size());

        // the saved app comes first when the screen opens again
        activity = openFromHome(2);
        // Reopening from home shows both apps, each once.
        clickRow(activity, R.id.island_smart_menu_recycler_view, 1);
        assertEquals(2, loadedApps(activity).getAdapter().getItemCount());
    }

    /** The host's contacts: a phone table whose rows repeat one contact. */
    public static class Phones extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same three rows for any URI, projection or selection, under the contact
         * columns "display_name" and "data1". The last two rows are identical, so the screen must
         * merge them to show two contacts.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
            cursor.addRow(new Object[]{"Ann Lee", "+1 555 0100"});
            cursor.addRow(new Object[]{"Bob Stone", "+15550199"});
            cursor.addRow(new Object[]{"Bob Stone", "+15550199"});
            return cursor;
        }
        /**
         * The remaining provider operations do nothing, returning null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void selectContactsListsTheHostsContactsOnceAndStoresATick() {
        // Registers the provider under ContactsContract.AUTHORITY, so queries on contact URIs
        // reach it.
        Robolectric.buildContentProvider(Phones.class).create(ContactsContract.AUTHORITY);
        // Grants READ_CONTACTS; the next test leaves it out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = openFromHome(2);
        // Smart menu row 2 opens contact selection.
        clickRow(activity, R.id.island_smart_menu_recycler_view, 2);
        assertEquals(View.GONE, activity.findViewById(R.id.no_contacts_lt).getVisibility());
        RecyclerView contacts = list(activity, R.id.select_contact_recycler_view);
        assertEquals(2, contacts.getAdapter().getItemCount());

        // Ticking row 1 stores only "Bob Stone", so the two duplicate rows were shown as that one
        // row.
        row(contacts, 1, R.id.contact_check_box).performClick();
        ArrayList<IslandSelectContactModel> stored = store.getSelectedContacts();
        assertEquals(1, stored.size());
        assertEquals("Bob Stone", stored.get(0).getName());
    }

    @Test
    public void selectContactsWithThePermissionDeniedShowsTheEmptyState() {
        // The provider is registered but READ_CONTACTS is not granted. The empty-state layout
        // shows and the list is hidden.
        Robolectric.buildContentProvider(Phones.class).create(ContactsContract.AUTHORITY);
        MainActivity activity = openFromHome(2);
        clickRow(activity, R.id.island_smart_menu_recycler_view, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_contacts_lt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.select_contact_recycler_view).getVisibility());
    }
}
