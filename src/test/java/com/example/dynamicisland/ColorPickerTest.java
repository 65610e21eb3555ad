/*
 * Robolectric tests of the colour picker dialog and of ColorPickerActivity. The dialog is reached
 * in two ways. One is the appearance screen's background card with custom colours on, which opens
 * it in solid mode. The other is showGradient, which shows it directly with ColorPickerArgs on red
 * and blue stops. Tests work the picker through touches, palette swatches, hex Apply, stop clicks
 * and stop drags. They then check the preview's colour or gradient, the hex field, and what Done
 * or Cancel leaves in storage. The embedded picker and swatch list are read through the static
 * ColorPickerFragment.colorPicker and ColorsFragment.recyclerView once the dialog is laid out.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.color.picker.SpinnerItemAdapter;
import app.prefs.DataStore;
import app.ui.ColorPickerListener;

import colorpicker.ColorPickerLauncher;
import colorpicker.ColorSelectionListener;
import colorpicker2.GradientColorPickerFragment;
import colorpicker3.ColorPickerFragment;
import colorpicker3.ColorsFragment;

import com.custom.colorpicker.ColorPickerActivity;
import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import model.ColorPickerArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The colour picker dialog (from a colour card of the appearance screen, or in gradient mode), and its activity. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    /**
     * The application context. Tests read DataStore and the "custom_color_picker" preferences
     * through it to see what Done and Cancel stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private AppearanceAdjustmentFragment screen;
    /**
     * Set by shown(). The activity tests use their own ColorPickerActivity and leave it untouched.
     */
    private GradientColorPickerFragment picker;

    /**
     * Advances the clock by 500 ms, so tasks posted with a delay up to that long also run.
     * AppearanceTest.idle runs only tasks that are already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Tests lay out at 720x1280 after every change because touch() needs real view sizes, and
     * findViewHolderForAdapterPosition finds only rows that have been bound.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    /**
     * fx and fy are fractions of the view's size, so 0.5, 0.5 is the centre. Only the single event
     * given is sent; no UP follows.
     */
    private static void touch(View view, float fx, float fy, int action) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, fx * view.getWidth(), fy * view.getHeight(), 0));
    }

    /** Appearance screen, custom colours on, then a tap on the background colour card. */
    private void openFromCard() {
        activity = SmartMenuTest.openFromHome(3);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        screen = (AppearanceAdjustmentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Custom colours must be on, or the card click opens no dialog, as AppearanceTest shows.
        screen.binding.customColorSwitchBtn.setChecked(true);
        screen.binding.pillBgColor.performClick();
        shown();
    }

    /**
     * The idle runs the show transaction so the tag lookup succeeds. The layout then gives the
     * picker's children their sizes.
     */
    private void shown() {
        idle();
        picker = (GradientColorPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        layout(picker.requireView());
    }

    /** The dialog in gradient mode, linear, on red and blue stops, as the launcher shows a dialog. */
    private void openGradient() {
        // The arguments are colour type 1 (linear) and saved point 1.
        showGradient(1, 1);
        shown();
    }

    /** Shows the gradient dialog of the given type (1 linear, 2 radial, 3 sweep) and saved point. */
    private void showGradient(int colorType, int point) {
        // A freshly set-up MainActivity. The dialog is shown on it directly, without going through
        // the appearance screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ColorPickerArgs args = new ColorPickerArgs(2, Color.RED, 1);
        // The stop list replaces whatever the constructor set, giving exactly red then blue.
        args.colorList = new ArrayList<>(Arrays.asList(Color.RED, Color.BLUE));
        // Green is what the test later expects to be appended as a third stop.
        args.solidColorHint = Color.GREEN;
        args.colorType = colorType;
        args.pointValue = point;
        // The listener wraps a launcher on the same activity, so the dialog has a real callback
        // for Done.
        GradientColorPickerFragment dialog = new GradientColorPickerFragment(activity, args, new ColorSelectionListener(new ColorPickerLauncher(activity)));
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog);
        // Uses the "tag" that shown() and the sweep-point test look the dialog up by.
        dialog.show(activity.getSupportFragmentManager(), "tag");
    }

    /**
     * The preview's solid colour. It is meaningful only while the preview is not in gradient mode.
     */
    private int previewColor() {
        return picker.customPreview.color;
    }

    /**
     * Lays out again on every call because adding, deleting or moving stops rebinds the strip. A
     * stale layout can leave the holder null.
     */
    private RecyclerView.ViewHolder stop(int position) {
        layout(picker.requireView());
        return picker.binding.recyclerViewSelectedColors.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aColourCardOpensTheSolidPickerOnItsColour() {
        openFromCard();
        // Nothing is stored yet, so the card opens the picker in solid mode on black. The gradient
        // controls and the stop strip are hidden.
        assertEquals("Color", picker.binding.colorType.getText().toString());
        assertEquals(View.GONE, picker.binding.gradientSettingLayout.getVisibility());
        assertEquals(View.GONE, picker.binding.recyclerViewSelectedColors.getVisibility());
        assertEquals(Color.BLACK, previewColor());
        assertEquals(Color.BLACK, ColorPickerFragment.colorPicker.getColor());
    }

    @Test
    public void draggingInThePickerChangesThePreview() {
        openFromCard();
        touch(ColorPickerFragment.colorPicker, 0.85f, 0f, MotionEvent.ACTION_DOWN); // brightness bar: full
        // Brightness is raised first because at zero brightness every hue is black, and the picked
        // colour could never leave black. The DOWN and MOVE then pick a point in the colour area.
        touch(ColorPickerFragment.colorPicker, 0.3f, 0.1f, MotionEvent.ACTION_DOWN);
        touch(ColorPickerFragment.colorPicker, 0.4f, 0.2f, MotionEvent.ACTION_MOVE);
        int picked = ColorPickerFragment.colorPicker.getColor();
        assertNotEquals(Color.BLACK, picked);
        assertEquals(picked, previewColor());
        // The hex field shows six upper-case digits without alpha. For example, 0xFF3366CC masked
        // with 0xFFFFFF formats as "3366CC".
        assertEquals(String.format("%06X", picked & 0xFFFFFF), picker.binding.colorHex.getText().toString());
        assertEquals(picked, picker.binding.colorHexPreview.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void aPaletteSwatchChangesThePreview() {
        openFromCard();
        // Setting the dropdown's text to the palette page name switches pages. The idle and layout
        // then let the palette fragment build and bind its swatches.
        picker.binding.filledExposedDropdown.setText("Colors Pallets");
        idle();
        layout(picker.requireView());
        RecyclerView swatches = ColorsFragment.recyclerView;
        // The expected colour is read from the adapter's own list before the click, so the test
        // does not depend on what the palette contains.
        int swatch = (Integer) ((app.color.picker.ColorAdapter) swatches.getAdapter()).colors.get(3);
        swatches.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(swatch, previewColor());
        assertEquals(String.format("%06X", swatch & 0xFFFFFF), picker.binding.colorHex.getText().toString());
    }

    @Test
    public void aHexCodeIsAppliedAndAnInvalidOneRefused() {
        openFromCard();
        picker.binding.colorHex.setText("FF8800");
        picker.binding.colorApplyBtn.performClick();
        // "FF8800" has no alpha digits, yet the preview becomes opaque 0xFFFF8800.
        assertEquals(0xFFFF8800, previewColor());
        picker.binding.colorHex.setText("GG12");
        picker.binding.colorApplyBtn.performClick();
        // An invalid code is refused with a toast. The preview keeps its colour and the field
        // shows the last valid code again.
        assertEquals("Invalid color code!", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFFFF8800, previewColor());
        assertEquals("FF8800", picker.binding.colorHex.getText().toString());
    }

    @Test
    public void stopsAreAddedSelectedAndDeletedButNeverTheLast() {
        openGradient();
        assertEquals(View.VISIBLE, picker.binding.gradientSettingLayout.getVisibility());
        assertTrue(picker.customPreview.isGradient);
        // With two stops, position 2 comes after them. Clicking it appends the green hint,
        // switches the label to "Gradient" and gives the preview three colours.
        stop(2).itemView.performClick();
        idle();
        assertEquals(Arrays.asList(Color.RED, Color.BLUE, Color.GREEN), picker.selectedColorsList);
        assertEquals("Gradient", picker.binding.colorType.getText().toString());
        assertEquals(3, picker.customPreview.gradientColors.size());

        // Selecting a stop loads its colour into the hex field, so red shows "FF0000".
        stop(0).itemView.performClick();
        assertEquals(0, picker.selectedColorPosition);
        assertEquals("FF0000", picker.binding.colorHex.getText().toString());

        // Deleting position 0 twice removes red and then blue, because each removal shifts the
        // remaining stops down. Green is left.
        for (int i = 0; i < 2; i++) {
            stop(0).itemView.findViewById(R.id.button_selected_item).performClick();
            idle();
        }
        assertEquals(Arrays.asList(Color.GREEN), picker.selectedColorsList);
        // With a single stop, the dialog falls back to solid "Color" mode, hides the remove button
        // and paints the preview plain green.
        assertEquals("Color", picker.binding.colorType.getText().toString());
        assertEquals(View.GONE, picker.binding.removeButton.getVisibility());
        assertTrue(!picker.customPreview.isGradient && previewColor() == Color.GREEN);
        // Deleting the last stop is refused with a toast, and the list keeps its one colour.
        stop(0).itemView.findViewById(R.id.button_selected_item).performClick();
        assertEquals("You can't delete all the colors!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, picker.selectedColorsList.size());
    }

    @Test
    public void draggingAStopReordersTheGradient() {
        openGradient();
        RecyclerView strip = picker.binding.recyclerViewSelectedColors;
        RecyclerView.ViewHolder first = stop(0);
        View row = first.itemView;
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The DOWN gives the strip a pointer to track. ItemTouchHelper registers itself as item
        // decoration 0, which is how the next line gets it to start the drag by hand.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, y, 0));
        ((ItemTouchHelper) strip.getItemDecorationAt(0)).startDrag(first);
        // Each move goes half a row further right: x is 1.0, 1.5 and then 2.0 row widths. Laying
        // out after each step lets the helper see the rows' new places and swap them.
        for (int step = 1; step <= 3; step++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, row.getWidth() * (0.5f + 0.5f * step), y, 0));
            layout(picker.requireView());
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, row.getWidth() * 2f, y, 0));
        // Two seconds cover the drop's settle animation, after which the new order is expected to
        // reach the list and the preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(Color.BLUE, Color.RED), picker.selectedColorsList);
        assertEquals(Arrays.asList(Color.BLUE, Color.RED), picker.customPreview.gradientColors);
        // The selected index follows the moved red stop to its new position 1.
        assertEquals(1, picker.selectedColorPosition);
    }

    @Test
    public void theGradientTypeAndTheSliderShapeThePreview() {
        openGradient();
        // A tap at 2/7 of the angle slider's track is expected to set linear point 3.
        AppearanceTest.tap(picker.gradientAngleSlider, 2f / 7f);
        assertEquals(3, picker.customPreview.getLinearPoint());
        // Spinner position 1 is radial. The preview's gradientType becomes 1, the label reads
        // "Radial" and the slider now starts at 10.
        picker.gradientTypeSpinner.setSelection(1);
        layout(picker.requireView());
        assertEquals(1, picker.customPreview.gradientType);
        assertEquals("Radial", picker.binding.gradientSpinnerText.getText().toString());
        assertEquals(10f, picker.gradientAngleSlider.getValueFrom(), 0f);
        AppearanceTest.tap(picker.gradientAngleSlider, 0.5f);
        // The radial point is the slider value divided by 10 and truncated. A value of 55, for
        // example, gives point 5.
        assertEquals((int) (picker.gradientAngleSlider.getValue() / 10), picker.customPreview.getRadialPoint());
    }

    @Test
    public void aSavedSweepPointIsWhatThePreviewOpensOn() {
        // Args colour type 3 (sweep) is expected to arrive as preview gradientType 2, with the
        // saved point 5 kept.
        showGradient(3, 5);
        activity.getSupportFragmentManager().executePendingTransactions(); // the view is made, not yet laid out
        // The state is read before any layout or idle, so these values come from creating the view
        // alone.
        GradientColorPickerFragment dialog = (GradientColorPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        assertEquals(2, dialog.customPreview.gradientType);
        assertEquals(5, dialog.customPreview.getSweepPoint());
    }

    @Test
    public void aSpinnerOfAnotherTypeDrawsThePlainRow() {
        // The adapter is given plain integers. The test expects the selected view to be a TextView
        // that shows the first item as "1".
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new SpinnerItemAdapter(activity, new ArrayList<>(Arrays.asList(1, 2, 3)), 2));
        activity.setContentView(spinner);
        layout(spinner);
        assertEquals("1", ((TextView) spinner.getSelectedView()).getText().toString());
    }

    @Test
    public void doneHandsTheColourOnAndCancelStoresNothing() {
        openFromCard();
        picker.binding.colorHex.setText("123456");
        picker.binding.colorApplyBtn.performClick();
        picker.binding.buttonCancel.performClick();
        idle();
        // Cancel after Apply stores nothing. The appearance model stays null, and color_code is
        // absent, so the default -1 comes back.
        assertNull(new DataStore(context).getAppearanceAdjustment());
        assertEquals(-1, context.getSharedPreferences("custom_color_picker", 0).getInt("color_code", -1));

        // The same card opens a fresh picker, and this time Done carries the applied colour into
        // both stores.
        screen.binding.pillBgColor.performClick();
        shown();
        picker.binding.colorHex.setText("123456");
        picker.binding.colorApplyBtn.performClick();
        picker.binding.buttonDone.performClick();
        idle();
        assertEquals(0xFF123456, new DataStore(context).getAppearanceAdjustment().getPillBgColor());
        assertEquals(0xFF123456, context.getSharedPreferences("custom_color_picker", 0).getInt("color_code", -1));
        // Done also removes the dialog from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void theActivityPicksAColourAndReturnsIt() {
        ColorPickerActivity picking = startActivity();
        // The "picker_details" args built in startActivity give red as the last colour, so the
        // preview starts red.
        assertEquals(Color.RED, picking.customPreview.color);
        // A single DOWN at the centre of the picker picks a colour, and the preview follows it.
        touch(ColorPickerFragment.colorPicker, 0.5f, 0.5f, MotionEvent.ACTION_DOWN);
        int picked = ColorPickerFragment.colorPicker.getColor();
        assertEquals(picked, picking.customPreview.color);
        // Done sets RESULT_OK with the colour under the "color" extra and finishes the activity.
        picking.binding.buttonDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picking).getResultCode());
        assertEquals(picked, shadowOf(picking).getResultIntent().getIntExtra("color", 0));
        assertTrue(picking.isFinishing());
    }

    /**
     * Starts the activity with its args in the "picker_details" extra, then idles and lays out its
     * root so the embedded picker has a size to touch.
     */
    private ColorPickerActivity startActivity() {
        Intent intent = new Intent(context, ColorPickerActivity.class).putExtra("picker_details", new ColorPickerArgs(1, Color.RED, 1));
        ColorPickerActivity picking = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        idle();
        layout(picking.binding.root);
        return picking;
    }

    @Test
    public void theActivityAppliesAHexCodeAndRefusesAnInvalidOne() {
        ColorPickerActivity picking = startActivity();
        picking.binding.colorHex.setText("FF8800");
        picking.binding.colorApplyBtn.performClick();
        assertEquals(0xFFFF8800, picking.customPreview.color);
        // As in the dialog, an invalid code is refused and the field goes back to "FF8800". Done
        // then returns that colour.
        picking.binding.colorHex.setText("GG12");
        picking.binding.colorApplyBtn.performClick();
        assertEquals("Invalid color code!", ShadowToast.getTextOfLatestToast());
        assertEquals("FF8800", picking.binding.colorHex.getText().toString());
        picking.binding.buttonDone.performClick();
        assertEquals(0xFFFF8800, shadowOf(picking).getResultIntent().getIntExtra("color", 0));
    }

    @Test
    public void theActivityPalettePageLetsASwatchBePicked() {
        ColorPickerActivity picking = startActivity();
        ((android.widget.AutoCompleteTextView) picking.binding.dropdownText).setText("Colors Pallets");
        // The idle and layout let the palette page build and bind its swatches before position 3
        // is looked up.
        idle();
        layout(picking.binding.root);
        RecyclerView swatches = ColorsFragment.recyclerView;
        int swatch = (Integer) ((app.color.picker.ColorAdapter) swatches.getAdapter()).colors.get(3);
        swatches.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(swatch, picking.customPreview.color);
        assertEquals(String.format("%06X", swatch & 0xFFFFFF), picking.binding.colorHex.getText().toString());
    }

    @Test
    public void theLauncherStartsTheActivityAndHandsItsResultToTheListener() {
        openFromCard();
        // The launcher's fields are set by hand before showPicker, so it starts the activity on
        // red with this listener.
        ColorPickerLauncher launcher = new ColorPickerLauncher(activity);
        launcher.colorMode = 1;
        launcher.selectedColor = Color.RED;
        launcher.colorListener = new ColorPickerListener(screen, 0);
        launcher.showPicker();
        // Robolectric records the started intent instead of launching it. The test checks the
        // target class and the red carried in the args.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColorPickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Color.RED, ((ColorPickerArgs) started.getSerializableExtra("picker_details")).lastColor.intValue());
        // Feeds a made-up result back through the activity's result handling. The cyan is expected
        // to reach the glow colour, both in the store and on its card.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("color", Color.CYAN));
        assertEquals(Color.CYAN, new DataStore(context).getAppearanceAdjustment().getPilGlowColor());
        assertEquals(Color.CYAN, screen.binding.pillGlowColor.getCardBackgroundColor().getDefaultColor());
    }
}
