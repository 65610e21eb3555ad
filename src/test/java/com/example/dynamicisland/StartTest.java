/*
 * Robolectric tests of app start. The launcher intent resolves to Splash, which shows its splash
 * destination and, after a second of looper time, either leads a new user through two onboarding
 * pages or starts MainActivity at once. The choice depends on the "new_user" preference. The class
 * also checks that MainActivity's select actions open their selection screens and that back on the
 * main screen needs two presses within two seconds.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.Splash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher, splash, onboarding, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);

    /** Starts the launcher activity and lets the splash second pass. */
    private Activity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must be Splash.
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        assertEquals(R.id.splashFragment, destination(splash));
        // Advancing the looper clock by 1000 ms lets the delayed step after the splash run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    private static int destination(Activity activity) {
        // The cast is needed because Splash is held as a plain Activity here.
        NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static String intro(Activity activity) {
        return ((TextView) activity.findViewById(R.id.intro_text)).getText().toString();
    }

    @Test
    public void newUserGoesThroughBothOnboardingPagesToMainActivity() {
        Activity splash = launch();
        assertEquals(R.id.onBoard1Fragment, destination(splash));
        // Only the start of the first page's text is pinned.
        assertTrue(intro(splash).startsWith("Get notified with style\nusing "));

        splash.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.onBoard2Fragment, destination(splash));
        assertEquals("Allow permissions to\nget started its Safe", intro(splash));
        // The first Next only moves to page two and starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.next_btn).performClick();
        // The second Next stores "new_user" as false, so a later launch skips onboarding.
        assertFalse(prefs.getBoolean("new_user", true));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash activity is finished after starting MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserGoesFromTheSplashStraightToMainActivity() {
        prefs.edit().putBoolean("new_user", false).apply();
        Activity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The intent the splash started is fed into MainActivity, which must open on home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.homeFragment, destination(main));
    }

    @Test
    public void theOverlaysSelectActionsOpenTheirSelectionScreens() {
        String[] actions = {"SELECT_APP_ACTION", "SELECT_CONTACT_ACTION", "SELECT_CC_ACTION"};
        // The actions and screens are paired by index. A fresh MainActivity is built for each
        // action, and the looper is idled so the navigation it starts has run.
        int[] screens = {R.id.selectsAppsFragment2, R.id.selectsContactsFragment2, R.id.controlCenterFragment2};
        for (int i = 0; i < actions.length; i++) {
            Intent intent = new Intent(context, MainActivity.class).setAction(actions[i]);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], destination(main));
        }
    }

    @Test
    public void backOnTheMainScreenExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows a toast and keeps the activity open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Once two seconds pass, pressCount is reset to 0, so the next press counts as a first
        // press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, main.pressCount);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Only the second press within the window finishes the activity.
        assertTrue(main.isFinishing());
    }
}
