/*
 * Robolectric tests for the appearance fragment that the main activity opens. Each test calls
 * open() to reach the fragment and lay it out at 1080x1920. It then works the sliders, the step
 * buttons, the switches and the colour cards. After each action it checks three things together:
 * the model read fresh from DataStore, the widget's own state, and the layout params or background
 * of the preview pill window. The static helpers screen, pick and tap are package-visible, and
 * ColorPickerTest reuses tap for its gradient slider.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.island.PillPreviewWindow;
import app.prefs.DataStore;

import colorpicker2.GradientColorPickerFragment;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The appearance screen, opened from the main screen's "Appearance & Adjustments" row, and its preview pill. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
    /**
     * The Robolectric application. The stored() helper and the stored-appearance test both build
     * their DataStore on it, so what the test writes is what the screen reads, and the other way
     * round.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private AppearanceAdjustmentFragment screen;

    /**
     * Laying the root out gives every slider a real width and height. tap() computes its touch
     * point from getTrackSidePadding and getTrackWidth, and both are zero before layout.
     */
    private void open() {
        activity = SmartMenuTest.openFromHome(3);
        screen = screen(activity);
        View root = screen.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Takes the primary navigation fragment of the activity's NavHostFragment, which is the
     * destination now on top. The cast fails with ClassCastException if another destination is
     * showing.
     */
    static AppearanceAdjustmentFragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return (AppearanceAdjustmentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A card's colour picked in the picker dialog: hex typed, Apply, Done. */
    static void pick(MainActivity activity, View card, String hex) {
        // The click only queues the dialog's show transaction. Without the idle, findFragmentByTag
        // would return null.
        card.performClick();
        idle();
        // "tag" is the tag the screen shows the picker under. ColorPickerTest looks it up by the
        // same name.
        GradientColorPickerFragment picker = (GradientColorPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        // The hex goes through the Apply button, the same path a user takes, before Done closes
        // the dialog and hands the colour back to the card.
        picker.binding.colorHex.setText(hex);
        picker.binding.colorApplyBtn.performClick();
        picker.binding.buttonDone.performClick();
        // Lets the dismissal and the card update run, so callers can assert that the dialog is
        // gone and the card is tinted.
        idle();
    }

    /**
     * Returns null while the screen has written nothing yet. The default-opening test relies on
     * this to show that opening alone stores no model.
     */
    private AppearanceAdjustmentModel stored() {
        return new DataStore(context).getAppearanceAdjustment();
    }

    /**
     * Runs only the tasks that are due now and never advances the clock. ColorPickerTest's idle
     * also advances the clock by half a second.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the slider's track at the given fraction, as a user would. */
    static void tap(Slider slider, float fraction) {
        // Converts the fraction to a pixel on the track. With side padding p and track width w, a
        // fraction of 0.25 lands at p + 0.25w, a quarter of the way along. The y value is the
        // vertical middle of the slider.
        float x = slider.getTrackSidePadding() + fraction * slider.getTrackWidth(), y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP come at the same point, 50 ms apart. The slider sees a tap at x rather than
        // a drag across the track.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets any work the value change posts to the main looper finish before the caller reads
        // the store.
        idle();
    }

    /**
     * The preview pill's params are FrameLayout params because its position is held in leftMargin
     * and topMargin. All four fields are ints, so tests compare them with Math.round of the stored
     * floats.
     */
    private FrameLayout.LayoutParams pill() {
        return (FrameLayout.LayoutParams) screen.pillController.pillView.getLayoutParams();
    }

    /**
     * Reads the default colour of the card's ColorStateList, the one used for a state with no
     * specific entry.
     */
    private static int cardColor(MaterialCardView card) {
        return card.getCardBackgroundColor().getDefaultColor();
    }

    /**
     * Defaults expected on first open: width 40% of screenWidth, height 4% of screenHeight, corner
     * 40, horizontal 0 and vertical 10. Glow is off and its card shows #E95454. No model is
     * stored.
     */
    @Test
    public void opensWithTheDefaultAndShowsThePreviewUntilClosed() {
        open();
        assertEquals(screen.screenWidth * 0.4f, screen.binding.pillWidth.getValue(), 0.01f);
        assertEquals(screen.screenHeight * 0.04f, screen.binding.pillHeight.getValue(), 0.01f);
        assertEquals(40f, screen.binding.pillCorner.getValue(), 0f);
        assertEquals(0f, screen.binding.pillHorizontal.getValue(), 0f);
        assertEquals(10f, screen.binding.pillVertical.getValue(), 0f);
        assertFalse(screen.binding.pillGlowSwitchBtn.isChecked());
        assertEquals(Color.parseColor("#E95454"), cardColor(screen.binding.pillGlowColor));
        assertNull(stored());

        // The preview is held in a local first. After the back press the test checks only whether
        // its parentView has been detached from the window.
        PillPreviewWindow preview = screen.pillController;
        assertNotNull(preview.parentView.getParent());
        assertEquals(Math.round(screen.screenWidth * 0.4f), pill().width);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(preview.parentView.getParent());
    }

    /**
     * Stores a model before open() so the screen must build itself from it. A width of 0.42 of the
     * display width lies between the 0.4 default and the 0.45 slider maximum checked later, so it
     * is a legal slider value.
     */
    @Test
    public void opensWithTheStoredAppearance() {
        AppearanceAdjustmentModel model = new AppearanceAdjustmentModel();
        float width = context.getResources().getDisplayMetrics().widthPixels * 0.42f;
        model.setPillWidth(width);
        model.setPillHeight(context.getResources().getDisplayMetrics().heightPixels * 0.05f);
        model.setPillCorner(20f);
        model.setPillHorizontalPos(0f);
        model.setPillVerticalPos(50f);
        model.setPilGlow(true);
        model.setPillBgColor(Color.BLUE);
        new DataStore(context).setAppearanceAdjustment(model);
        open();
        assertEquals(width, screen.binding.pillWidth.getValue(), 0.01f);
        assertEquals(20f, screen.binding.pillCorner.getValue(), 0f);
        assertEquals(50f, screen.binding.pillVertical.getValue(), 0f);
        assertTrue(screen.binding.pillGlowSwitchBtn.isChecked());
        assertEquals(Color.BLUE, cardColor(screen.binding.pillBgColor));
        assertEquals(Math.round(width), pill().width);
        // The stored vertical position becomes the pill's topMargin pixel for pixel: 50 gives a 50
        // px margin.
        assertEquals(50, pill().topMargin);
        assertEquals(20f, screen.pillController.pillBackground.getCornerRadius(), 0f);
        assertTrue(screen.pillController.pillBackground.glowOn);
    }

    /**
     * Width is tapped last because a new width reshapes the horizontal range, which the final
     * assertion checks.
     */
    @Test
    public void eachSliderStoresItsValueAndMovesThePreview() {
        open();
        tap(screen.binding.pillCorner, 0.25f);
        // A quarter of the track is expected to give 25, within half a unit.
        assertEquals(25f, stored().getPillCorner(), 0.5f);
        assertEquals(stored().getPillCorner(), screen.pillController.pillBackground.getCornerRadius(), 0f);
        tap(screen.binding.pillHorizontal, 0.75f);
        // The horizontal value is an offset from centre. For a 1080 px screen and a 432 px pill,
        // the centred margin is (1080 - 432) / 2 = 324, so an offset of 100 gives a leftMargin of
        // 424.
        float offset = stored().getPillHorizontalPos();
        assertTrue(offset > 0);
        assertEquals(Math.round((screen.screenWidth - pill().width) / 2f + offset), pill().leftMargin);
        tap(screen.binding.pillVertical, 0.5f);
        // Half the vertical track is expected to give 100, to within 1.
        assertEquals(100f, stored().getPillVerticalPos(), 1f);
        assertEquals(Math.round(stored().getPillVerticalPos()), pill().topMargin);
        tap(screen.binding.pillHeight, 1f);
        // The ends of the tracks are expected to give 6% of screen height and 45% of screen width,
        // and the pill takes the rounded sizes.
        assertEquals(screen.screenHeight * 0.06f, stored().getPillHeight(), 0.5f);
        assertEquals(Math.round(stored().getPillHeight()), pill().height);
        tap(screen.binding.pillWidth, 1f);
        assertEquals(screen.screenWidth * 0.45f, stored().getPillWidth(), 0.5f);
        assertEquals(Math.round(stored().getPillWidth()), pill().width);
        // a new width re-centres the horizontal range on the narrower free space
        assertEquals((screen.screenWidth - stored().getPillWidth()) / 2f, screen.binding.pillHorizontal.getValueTo(), 0.01f);
    }

    /**
     * Worked steps from the defaults. Horizontal moves by a tenth of its slider span. Vertical
     * goes 10 to 30, a step of 20, and two minus presses from 30 end at 0 instead of -10. Corner
     * goes 40 to 50. Height goes 0.04h to 0.042h. Width goes 0.4w to 0.41w.
     */
    @Test
    public void plusAndMinusButtonsStepStoreAndMoveThePreview() {
        open();
        // Screen sizes are captured once because every expected height and width is a fraction of
        // them.
        float w = screen.screenWidth, h = screen.screenHeight;
        screen.requireView().findViewById(R.id.hX_plus_btn).performClick();
        float span = screen.binding.pillHorizontal.getValueTo() - screen.binding.pillHorizontal.getValueFrom();
        assertEquals(span / 10f, stored().getPillHorizontalPos(), 0.01f);
        screen.requireView().findViewById(R.id.hX_minus_btn).performClick();
        // One minus press undoes one plus press exactly, back to the centre.
        assertEquals(0f, stored().getPillHorizontalPos(), 0.01f);
        screen.requireView().findViewById(R.id.vY_plus_btn).performClick();
        assertEquals(30f, stored().getPillVerticalPos(), 0.01f);
        assertEquals(30, pill().topMargin);
        screen.requireView().findViewById(R.id.vY_minus_btn).performClick();
        screen.requireView().findViewById(R.id.vY_minus_btn).performClick();
        assertEquals(0f, stored().getPillVerticalPos(), 0f);
        screen.requireView().findViewById(R.id.corner_plus_btn).performClick();
        assertEquals(50f, stored().getPillCorner(), 0.01f);
        assertEquals(50f, screen.pillController.pillBackground.getCornerRadius(), 0.01f);
        screen.requireView().findViewById(R.id.corner_minus_btn).performClick();
        assertEquals(40f, stored().getPillCorner(), 0.01f);
        screen.requireView().findViewById(R.id.height_plus_btn).performClick();
        assertEquals(h * 0.042f, stored().getPillHeight(), 0.01f);
        assertEquals(Math.round(h * 0.042f), pill().height);
        screen.requireView().findViewById(R.id.height_minus_btn).performClick();
        assertEquals(h * 0.04f, stored().getPillHeight(), 0.01f);
        screen.requireView().findViewById(R.id.width_plus_btn).performClick();
        assertEquals(w * 0.41f, stored().getPillWidth(), 0.01f);
        assertEquals(Math.round(w * 0.41f), pill().width);
        screen.requireView().findViewById(R.id.width_minus_btn).performClick();
        assertEquals(w * 0.4f, stored().getPillWidth(), 0.01f);
        // The width slider itself follows the minus button, not only the store.
        assertEquals(w * 0.4f, screen.binding.pillWidth.getValue(), 0.01f);
    }

    /**
     * Each click flips the switch. The stored flag and the preview background's glowOn follow it
     * both ways.
     */
    @Test
    public void theGlowSwitchFlipsAndStoresTheGlow() {
        open();
        screen.binding.pillGlowSwitchBtn.performClick();
        assertTrue(stored().getPilGlow());
        assertTrue(screen.binding.pillGlowSwitchBtn.isChecked());
        assertTrue(screen.pillController.pillBackground.glowOn);
        screen.binding.pillGlowSwitchBtn.performClick();
        assertFalse(stored().getPilGlow());
        assertFalse(screen.pillController.pillBackground.glowOn);
    }

    /**
     * While custom colours are off, the cover has a foreground, and a click on a colour card opens
     * no picker.
     */
    @Test
    public void theCustomColourSwitchCoversOrFreesTheThreeCards() {
        open();
        assertNotNull(screen.binding.customColorForegroundLt.getForeground());
        screen.binding.pillBgColor.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));
        // setChecked is used without a click. The cover still follows the checked state both on
        // and off.
        screen.binding.customColorSwitchBtn.setChecked(true);
        assertNull(screen.binding.customColorForegroundLt.getForeground());
        screen.binding.customColorSwitchBtn.setChecked(false);
        assertNotNull(screen.binding.customColorForegroundLt.getForeground());
    }

    /**
     * A colour picked for the background card is stored, tints the card and paints the preview
     * pill. The glow colour, stored in a separate field, does not take it.
     */
    @Test
    public void aColourPickedForACardIsStoredAndTintsIt() {
        open();
        screen.binding.customColorSwitchBtn.setChecked(true);
        pick(activity, screen.binding.pillBgColor, "00FF00");
        assertEquals(Color.GREEN, stored().getPillBgColor());
        assertEquals(Color.GREEN, cardColor(screen.binding.pillBgColor));
        assertEquals(Color.GREEN, screen.pillController.pillBackground.getColor().getDefaultColor());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));
        assertNotEquals(Color.GREEN, stored().getPilGlowColor());
    }
}
