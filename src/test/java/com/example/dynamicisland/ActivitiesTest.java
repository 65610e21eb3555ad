/*
 * Robolectric tests that start each screen by intent as a launch would, then click its views. They
 * check what follows: the next started intent, values in the "dynamic_island" preferences, toasts,
 * dialogs and view visibility. The helpers share one flow. start runs the full create-to-resume
 * sequence and drains the main looper, nextStarted consumes the next started intent, and row
 * forces a list to lay out so its view holders exist. Several tests use an ActivityController
 * instead of start so they can pause and resume the same instance after changing stored flags or
 * Settings.Secure, which the screens re-read on resume.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity;
import com.example.dynamicisland.ui.ControlCenterActivity;
import com.example.dynamicisland.ui.FaqActivity;
import com.example.dynamicisland.ui.FeedBackActivity;
import com.example.dynamicisland.ui.HelpScreenActivity;
import com.example.dynamicisland.ui.HideOnSelectedAppsActivity;
import com.example.dynamicisland.ui.HomeActivity;
import com.example.dynamicisland.ui.LanguageActivity;
import com.example.dynamicisland.ui.OnBoardingActivity;
import com.example.dynamicisland.ui.PillFeatureActivity;
import com.example.dynamicisland.ui.PreferenceActivity;
import com.example.dynamicisland.ui.SelectsAppsActivity;
import com.example.dynamicisland.ui.SelectsContactsActivity;
import com.example.dynamicisland.ui.SettingActivity;
import com.example.dynamicisland.ui.SmartMenuActivity;
import com.example.dynamicisland.ui.SubscriptionActivity;
import com.example.dynamicisland.ui.UserConsentActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import config.AppState;
import databinding.ActivityHomeBinding;
import databinding.ActivitySettingBinding;
import f0.Prices;
import j6.LocaleHelper;
import w3.ActivityFeedbackBinding;
import w3.ActivityLanguageBinding;
import w3.ActivitySubscriptionBinding;

/** The activity screens, each started by intent as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * Every helper and assertion goes through this one application context, so a test's screens,
     * preferences and content resolver all belong to it.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Tests seed flags into this file and read the screens' writes back from it. Any other name
     * would open a separate, empty file, where every getBoolean or getInt returns its default.
     */
    private static SharedPreferences prefs() {
        return app().getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. Idling the
     * main looper afterwards runs work the screen posted during those calls, so assertions see the
     * settled state.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // The intent is explicit, with no action or extras, which is the plain launch. Tests that
        // need an action or a "from" extra call the two-argument form.
        return start(cls, new Intent(app(), cls));
    }

    /**
     * Returns the class name for explicit intents, the action for implicit ones, and null when
     * nothing was started. getNextStartedActivity removes the intent it returns, so consecutive
     * calls each see a later start.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. An exact 1080 by 4000
     * area leaves room for rows up to the positions asked for, such as 7 in the language list. A
     * position outside the laid-out rows yields a null holder, and the .itemView call throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The picker's images: small PNGs the content resolver serves. */
    private static void registerImages(int count) {
        // The PNG is encoded once. Each supplier returns a new stream over the same bytes, so
        // every read of a URI starts at the first byte.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int i = 1; i <= count; i++) {
            shadowOf(app().getContentResolver()).registerInputStreamSupplier(Uri.parse("content://picker/" + i),
                    () -> new ByteArrayInputStream(png.toByteArray()));
        }
    }

    // ---- HomeActivity

    @Test
    public void homeShowsPremiumBannerAndButtonWhenNotPremium() {
        // No premium state is set, so the screen runs as a free user and both premium entry points
        // must be visible.
        ActivityHomeBinding binding = start(HomeActivity.class).getBinding();
        assertEquals(View.VISIBLE, binding.premiumBanner.getVisibility());
        assertEquals(View.VISIBLE, binding.premiumButton.getVisibility());
        assertEquals(app().getString(R.string.home_pill_feature_title), binding.pillTitle.getText().toString());
    }

    @Test
    public void homeCardsAndButtonsOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        ActivityHomeBinding b = home.getBinding();
        // The two arrays pair by index. views[i] must open screens[i], so adding a card means
        // adding its screen at the same index.
        View[] views = {b.pillCard, b.smartMenuCard, b.appearanceCard, b.preferenceCard, b.helpButton, b.premiumButton};
        Class<?>[] screens = {PillFeatureActivity.class, SmartMenuActivity.class, AppearanceAdjustmentActivity.class,
                PreferenceActivity.class, HelpScreenActivity.class, SubscriptionActivity.class};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            // nextStarted consumes the intent from this click, so the next iteration checks only
            // what its own click started.
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }

    @Test
    public void homeIslandStatusFollowsTheStoredFlagOnResume() {
        // A controller is used so the same instance can be paused and resumed after the stored
        // flag changes.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityHomeBinding b = controller.get().getBinding();
        assertEquals(app().getString(R.string.tw_start), b.islandSwitchText.getText().toString());
        assertEquals(View.VISIBLE, b.accessibilityHint.getVisibility());

        // commit returns after the write, so the flag is in place when the resume below re-reads
        // it.
        prefs().edit().putBoolean("accessibility_service", true).commit();
        // The status is expected to change only after a fresh onResume. Editing the preference
        // alone leaves the text as tw_start.
        controller.pause().resume();
        assertEquals(app().getString(R.string.tw_stop), b.islandSwitchText.getText().toString());
        assertEquals(View.GONE, b.accessibilityHint.getVisibility());
    }

    @Test
    public void homeBackTwiceWithinTwoSecondsExits() {
        HomeActivity home = start(HomeActivity.class);
        home.onBackPressed();
        // The first press only shows the exit toast and keeps the screen open.
        assertEquals(app().getString(R.string.exit_tap_alert), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2100 ms is 100 ms past the two-second window, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();                       // the window ended: a first press again
        assertFalse(home.isFinishing());
        // This press comes within two seconds of the previous one, so the screen finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeSelectionActionsOpenTheSelectionScreens() {
        String[] actions = {"SELECT_APP_ACTION", "SELECT_CONTACT_ACTION", "SELECT_CC_ACTION"};
        Class<?>[] screens = {SelectsAppsActivity.class, SelectsContactsActivity.class, ControlCenterActivity.class};
        for (int i = 0; i < actions.length; i++) {
            // Each action gets a fresh HomeActivity, so one launch's started intent never mixes
            // with another's.
            HomeActivity home = start(HomeActivity.class, new Intent(app(), HomeActivity.class).setAction(actions[i]));
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }

    @Test
    public void homeAsksForTheNotificationPermissionAndExplainsADenial() {
        HomeActivity home = start(HomeActivity.class);
        // Gaining window focus is what triggers the notification permission request, and
        // POST_NOTIFICATIONS is expected first in it.
        home.onWindowFocusChanged(true);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);

        // Request code 101 is the one answered here. A denial must bring up an explanation dialog
        // titled permission_required.
        home.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app().getString(R.string.permission_required), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void homeSurvivesAnInterruptedNotificationRequestAndStopsAskingAfterNo() {
        HomeActivity home = start(HomeActivity.class);
        home.onWindowFocusChanged(true);
        // The request record is kept so the test can later check by identity that no new request
        // replaced it.
        Object asked = shadowOf(home).getLastRequestedPermission();
        // Empty arrays model a request that was cancelled before the user answered. The screen
        // must still show its dialog rather than read a missing result.
        home.onRequestPermissionsResult(101, new String[0], new int[0]);   // interrupted: no results
        // Choosing the negative button is the user's no. After it, a new focus gain must not ask
        // again, which assertSame checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.onWindowFocusChanged(true);
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void homeStartWithTheServiceOffAsksConsentThenShowsTheIslandOnWhenBack() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // With the service off, the island switch first routes through the consent screen.
        home.getBinding().islandSwitch.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(UserConsentActivity.class.getName(), started.getComponent().getClassName());
        // The consent screen is built from the exact intent Home started, so any extras Home put
        // on it reach the screen.
        UserConsentActivity consent = Robolectric.buildActivity(UserConsentActivity.class, started).setup().get();
        consent.getBinding().acceptButton.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(consent).getNextStartedActivity().getAction());

        // The secure setting lists enabled services as package/class entries. Writing it is how
        // these tests model the user turning the service on.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app().getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
        // On resume the screen reads the real service state, so the text, the hint and the stored
        // flag all turn on together.
        controller.pause().resume();
        assertEquals(app().getString(R.string.tw_stop), home.getBinding().islandSwitchText.getText().toString());
        assertEquals(View.GONE, home.getBinding().accessibilityHint.getVisibility());
        assertTrue(prefs().getBoolean("accessibility_service", false));
    }

    // ---- OnBoarding, Language

    @Test
    public void onBoardingShowsThreeDotsAndGoesOnToTheLanguageScreen() {
        OnBoardingActivity onBoarding = start(OnBoardingActivity.class);
        // Three children in the indicator mean three onboarding pages.
        assertEquals(3, onBoarding.getBinding().textIndicator.getChildCount());
        onBoarding.getBinding().next.performClick();
        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The "from" extra tells the language screen it was reached from onboarding. The language
        // tests pass the same value.
        assertEquals("native_language", next.getStringExtra("from"));
        // Onboarding finishes itself after starting the language screen, so back does not return
        // to it.
        assertTrue(onBoarding.isFinishing());

        // With language_screen already true, skip goes straight to Home rather than through the
        // language screen.
        prefs().edit().putBoolean("language_screen", true).commit();
        OnBoardingActivity again = start(OnBoardingActivity.class);
        again.getBinding().skip.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void languagePickIsStoredAppliedAndGoesOnToHome() {
        LanguageActivity language = start(LanguageActivity.class,
                new Intent(app(), LanguageActivity.class).putExtra("from", "native_language"));
        ActivityLanguageBinding b = language.getBinding();
        // The full list holds 31 languages. The search test expects this count again after the
        // query is cleared.
        assertEquals(31, b.recyclerLanguage.getAdapter().getItemCount());

        // Picking a row only selects the language. Nothing is stored until the instance button is
        // pressed.
        row(b.recyclerLanguage, 7).performClick();      // Français
        assertEquals("fr", language.getSelectedLanguage());
        // Confirming stores the code, marks the language screen as done, applies the locale to the
        // app and the JVM default, and goes on to Home.
        b.instance.performClick();
        assertEquals("fr", prefs().getString("language", null));
        assertTrue(prefs().getBoolean("language_screen", false));
        assertEquals(Locale.FRENCH.getLanguage(), LocaleHelper.getLocale(app()).getLanguage());
        assertEquals(Locale.FRENCH.getLanguage(), Locale.getDefault().getLanguage());
        assertEquals(HomeActivity.class.getName(), nextStarted(language));
        // Locale.setDefault is process-wide, so it is set back to US to keep later tests from
        // running under French.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void languageSearchFiltersByNameCodeOrCountry() {
        LanguageActivity language = start(LanguageActivity.class,
                new Intent(app(), LanguageActivity.class).putExtra("from", "native_language"));
        // The uppercase query "FIL" still matches the lowercase code "fil", so matching ignores
        // case. Only Filipino survives. Passing false filters without submitting.
        language.getBinding().searchView.setQuery("FIL", false);
        // The adapter is read once and reused after the query clears. The list must update this
        // same adapter rather than swap in a new one.
        RecyclerView.Adapter<?> adapter = language.getBinding().recyclerLanguage.getAdapter();
        assertEquals(1, adapter.getItemCount());           // Filipino, code "fil"
        language.getBinding().searchView.setQuery("", false);
        assertEquals(31, adapter.getItemCount());
    }

    // ---- UserConsent, Subscription

    @Test
    public void consentAcceptOpensTheAccessibilitySettingsAndStoresTheAnswerOnReturn() {
        ActivityController<UserConsentActivity> controller = Robolectric.buildActivity(UserConsentActivity.class).setup();
        UserConsentActivity consent = controller.get();
        consent.getBinding().acceptButton.performClick();
        // Accept sends the user to the system accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(consent).getNextStartedActivity().getAction());
        // The default passed here is true, so reading false proves the accept wrote the flag as
        // false.
        assertFalse(prefs().getBoolean("new_user_consent", true));

        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app().getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
        // After the service appears in the secure setting, resuming stores the flag and closes the
        // consent screen.
        controller.pause().resume();
        assertTrue(prefs().getBoolean("accessibility_service", false));
        assertTrue(consent.isFinishing());
    }

    @Test
    public void subscriptionShowsThreePlansAndABuyLeavesTheAppUnpaid() {
        SubscriptionActivity subscription = start(SubscriptionActivity.class);
        ActivitySubscriptionBinding b = subscription.getBinding();
        // The shown prices must equal the Prices fields exactly as strings.
        assertEquals(Prices.weeklyPrice, b.weeklyPrice.getText().toString());
        assertEquals(Prices.monthlyPrice, b.monthlyPrice.getText().toString());
        assertEquals(Prices.yearlyPrice, b.yearlyPrice.getText().toString());
        // Before any tap, the monthly plan is the preselected one.
        assertEquals("dynamicisland_monthly_subscription", subscription.selectedPlan);

        b.yearlyCard.performClick();
        // A card tap changes the selected plan id to the string given here.
        assertEquals("dynamicisland_yeaarly_subscription", subscription.selectedPlan);
        b.subscribeButton.performClick();
        // In the test environment a purchase does not complete. The unpaid toast shows, premium
        // stays off and the screen stays open.
        assertEquals(app().getString(R.string.act8_purchase_unpaid), ShadowToast.getTextOfLatestToast());
        assertFalse(AppState.isPremium());
        assertFalse(subscription.isFinishing());
        // Only the close button finishes the screen.
        b.closeButton.performClick();
        assertTrue(subscription.isFinishing());
    }

    @Test
    public void subscriptionShowsEachPlanNameBesideItsPrice() {
        ActivitySubscriptionBinding b = start(SubscriptionActivity.class).getBinding();
        // Without a measure and layout every width is 0, so the root is laid out at 720 by 1280
        // first.
        b.root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        b.root.layout(0, 0, 720, 1280);
        TextView[] names = {b.weeklyLabel, b.monthlyLabel, b.yearlyLabel};
        TextView[] prices = {b.weeklyPrice, b.monthlyPrice, b.yearlyPrice};
        for (int i = 0; i < 3; i++) {
            assertTrue(names[i].getText().length() > 0 && names[i].getWidth() > 0);
            // getLeft and getRight are relative to each view's parent. The check means the price
            // starts at or right of the name's end only when both share a parent.
            assertTrue(prices[i].getWidth() > 0 && prices[i].getLeft() >= names[i].getRight());
        }
    }

    // ---- Help, FAQ, Feedback

    @Test
    public void helpPagesThroughItsFivePages() {
        HelpScreenActivity help = start(HelpScreenActivity.class);
        // The pager has five pages, and each page's help_next button moves one page on.
        ViewPager2 pager = help.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getItemCount());
        for (int page = 0; page < 5; page++) {
            assertEquals(page, pager.getCurrentItem());
            // ViewPager2 holds its pages in an internal RecyclerView, its first child, so a page's
            // view is reached through that list's holders.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            View next = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.help_next);
            next.performClick();
            // Advancing one second lets the page change finish before the next page's holder is
            // looked up. The click on the fifth page finishes the screen instead of paging.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(help.isFinishing());
    }

    @Test
    public void faqListsItsSevenQuestionsWithAnswers() {
        FaqActivity faq = start(FaqActivity.class);
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        // Row 6 is the seventh and last question. The row helper lays the list out so that holder
        // exists.
        View last = row(list, 6);
        assertEquals(app().getString(R.string.q7), ((TextView) last.findViewById(R.id.faq_question)).getText().toString());
        assertEquals(app().getString(R.string.a7), ((TextView) last.findViewById(R.id.faq_answer)).getText().toString());
    }

    @Test
    public void feedbackAttachesAtMostFiveImagesAndSendsThemByMail() {
        // Six images are registered, one more than the five the screen keeps, so the limit is
        // reached.
        registerImages(6);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        ActivityFeedbackBinding b = (ActivityFeedbackBinding) feedback.binding.getValue();
        b.attachTextView.performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The attach text opens a chooser rather than a picker directly.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A ClipData with six URIs models a multi-select result. The first item comes from
        // newRawUri and the other five are added in the loop.
        ClipData clip = ClipData.newRawUri("images", Uri.parse("content://picker/1"));
        for (int i = 2; i <= 6; i++) clip.addItem(new ClipData.Item(Uri.parse("content://picker/" + i)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(feedback).receiveResult(chooser, Activity.RESULT_OK, picked);
        // Only the first five are kept, the list shows five, and the limit toast explains the
        // dropped one.
        assertEquals(5, feedback.selectedImages.size());
        assertEquals(5, b.imagesList.getAdapter().getItemCount());
        assertEquals(app().getString(R.string.max_attached_limit), ShadowToast.getTextOfLatestToast());

        // Submit stays disabled until the feedback text is non-empty.
        assertFalse(b.submitButton.isEnabled());
        b.feedbackInput.setText("The pill hides too early");
        assertTrue(b.submitButton.isEnabled());
        b.submitButton.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        // The mail intent carries several attachments, so its action is ACTION_SEND_MULTIPLE with
        // the kept images as EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals(feedback.supportEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("The pill hides too early", mail.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(5, streams.size());
    }

    @Test
    public void feedbackRemoveDropsThatImage() {
        registerImages(1);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        ActivityFeedbackBinding b = (ActivityFeedbackBinding) feedback.binding.getValue();
        b.attachImageView.performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // A single pick comes back through setData with no ClipData, which is the other result
        // shape the screen must accept.
        shadowOf(feedback).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/1")));
        // The remove control on row 0 drops that image from both the selected list and the
        // adapter.
        row(b.imagesList, 0).findViewById(R.id.image_remove).performClick();
        assertTrue(feedback.selectedImages.isEmpty());
        assertEquals(0, b.imagesList.getAdapter().getItemCount());
    }

    // ---- Settings

    @Test
    public void settingRowsStoreTheirSwitchesAndShowTheirOptions() {
        SettingActivity setting = start(SettingActivity.class);
        ActivitySettingBinding b = setting.getBinding();
        // The interval options stay hidden until the reminder is turned on.
        assertEquals(View.GONE, b.reminderIntervalLayout.getVisibility());
        // Clicking the whole row toggles its switch, stores the flag and reveals the interval
        // options.
        b.notiReminderRow.performClick();
        assertTrue(b.notiReminderSwitch.isChecked());
        assertTrue(prefs().getBoolean("noti_reminder", false));
        assertEquals(View.VISIBLE, b.reminderIntervalLayout.getVisibility());

        b.disableWhenBatterySwitch.performClick();
        assertTrue(prefs().getBoolean("disable_when_battery", false));
        assertEquals(View.VISIBLE, b.batteryPercentLayout.getVisibility());
        // Position 2 in the battery list is expected to store 30.
        row(b.batteryPercentRecycler, 2).performClick();    // 30 %
        assertEquals(30, prefs().getInt("battery_percent", 0));
        // Position 4 in the interval list is expected to store 5.
        row(b.reminderIntervalRecycler, 4).performClick();  // 5
        assertEquals(5, prefs().getInt("noti_reminder_interval", 0));
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        SettingActivity setting = start(SettingActivity.class);
        ActivitySettingBinding b = setting.getBinding();
        b.settingsPanel.performClick();
        assertEquals(HideOnSelectedAppsActivity.class.getName(), nextStarted(setting));
        b.rateRow.performClick();
        assertEquals("market://details?id=com.dynamic.island.lighting.notch",
                shadowOf(setting).getNextStartedActivity().getDataString());
        b.shareRow.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(setting).getNextStartedActivity().getAction());
        // The toolbar's navigation button is an ImageButton child. Clicking it finishes the
        // screen, the same as back.
        for (int i = 0; i < b.toolbarLayout.toolbar.getChildCount(); i++) {   // the navigation button
            View child = b.toolbarLayout.toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) child.performClick();
        }
        assertTrue(setting.isFinishing());
    }

    @Test
    public void settingAccessibilityToggleWithoutTheServiceOpensItsSettingsAndSyncsOnReturn() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        ActivitySettingBinding b = setting.getBinding();
        assertFalse(b.accessibilitySwitchBtn.isChecked());
        // Without the service the row opens the system settings and leaves the switch off, because
        // the switch follows the real service state.
        b.accessibilityRow.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
        assertFalse(b.accessibilitySwitchBtn.isChecked());

        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app().getPackageName() + "/com.example.dynamicisland.service.MyAccessibilityService");
        // Once the service is in the secure setting, resuming checks the switch and stores the
        // flag.
        controller.pause().resume();
        assertTrue(b.accessibilitySwitchBtn.isChecked());
        assertTrue(prefs().getBoolean("accessibility_service", false));

        b.smartMenuRow.performClick();
        assertTrue(b.smartMenuSwitchBtn.isChecked());
        assertTrue(prefs().getBoolean("smart_menu", false));
        // With the service on, the smart menu toggles without any toast. getLatestToast is null
        // because no toast was shown at any point in this test.
        assertNull(ShadowToast.getLatestToast());
    }
}
