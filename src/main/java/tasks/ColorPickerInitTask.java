/*
 * invoke reads the intent's ColorPickerArgs, seeds the activity's shared state (selectedColor and
 * a one-element selectedColors list), then wires the dropdown, Apply, Done and Cancel. show is the
 * one place that moves that state, the preview and the hex field together. showPage swaps the page
 * fragment and gives it the current colour and a listener that routes each pick back into show.
 * selectedColors must exist before the first show, since show overwrites its first entry.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.overlay.util.AppUtils;

import com.custom.colorpicker.ColorPickerActivity;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.internal.TextWatcherAdapter;

import colorpicker3.ColorPickerFragment;
import colorpicker3.ColorsFragment;

import databinding.ActivityColorPickerBinding;


import functions.SelectionListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.ColorPickerArgs;

/**
 * Set-up of ColorPickerActivity once its views are bound and styled: opens the picker page on the
 * colour of "picker_details" and keeps the preview and hex field on the picked colour. The dropdown
 * switches between the picker and the palette, Apply takes the typed hex code. Done returns the
 * colour as the "color" extra of RESULT_OK; Cancel returns nothing.
 */
public final class ColorPickerInitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ColorPickerActivity activity;

    public ColorPickerInitTask(ColorPickerActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ColorPickerActivity activity = this.activity;
        ActivityColorPickerBinding binding = activity.binding;
        activity.pickerState = (ColorPickerArgs) activity.getIntent().getSerializableExtra("picker_details");
        // Without picker_details the activity's defaultColor is the starting colour.
        activity.selectedColor = activity.pickerState != null ? activity.pickerState.lastColor : activity.defaultColor;
        activity.selectedColors = new ArrayList();
        // show replaces index 0, so the list must already hold one element or set would throw
        // IndexOutOfBoundsException.
        activity.selectedColors.add(activity.selectedColor);
        activity.customPreview = binding.customPreview;
        activity.fragmentContainer = binding.fragmentContainer;
        activity.gradientSpinner = binding.gradientSpinner;
        // Both views stay hidden because the preview is drawn as a single solid colour
        // (applySolidPreview).
        binding.gradientSettingLayout.setVisibility(View.GONE);
        binding.recyclerViewSelectedColors.setVisibility(View.GONE);
        show(activity.selectedColor);
        AutoCompleteTextView pages = (AutoCompleteTextView) binding.dropdownText;
        pages.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, new String[]{activity.colorPickerTitle, activity.palettesTitle}));
        // Picking a dropdown entry changes its text, and the new text names the page to open.
        pages.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable page) {
                showPage(page.toString());
            }
        });
        // The picker page is shown at once, without waiting for a dropdown change.
        showPage(activity.colorPickerTitle);
        binding.colorApplyBtn.setOnClickListener(view -> {
            int color = activity.selectedColor;
            // parseColor accepts "#RRGGBB" or "#AARRGGBB", so typing "FF0000" gives 0xFFFF0000. On
            // anything else it throws, the toast shows, and color stays the current selection, so
            // the steps below reapply that colour.
            try {
                color = Color.parseColor("#" + binding.colorHex.getText());
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Invalid color code!", Toast.LENGTH_SHORT).show();
            }
            binding.colorHex.clearFocus();
            AppUtils.setInitialColor(color);
            // The mask drops the alpha byte, so 0x80FF0000 is stored as "#FF0000".
            AppUtils.setColorHex(String.format("#%06X", color & 0xFFFFFF));
            show(color);
        });
        binding.buttonDone.setOnClickListener(view -> {
            // selectedColor is boxed; it holds the last colour passed to show.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("color", activity.selectedColor.intValue()));
            activity.finish();
        });
        // Finishing without setResult leaves the caller RESULT_CANCELED and no "color" extra.
        binding.buttonCancel.setOnClickListener(view -> activity.finish());
        return Unit.INSTANCE;
    }

    /** The dropdown's pages, "Color Picker" and "Colors Pallets", each opened on the selected colour. */
    private void showPage(String page) {
        SelectionListener picked = color -> {
            show(((Number) color).intValue());
            return Unit.INSTANCE;
        };
        // A name matching neither title gives null and keeps the current fragment. Each call
        // builds a fresh fragment on the current selectedColor, so switching pages keeps the
        // colour.
        Fragment shown = page.equals(activity.palettesTitle) ? new ColorsFragment(activity.selectedColor, picked)
                : page.equals(activity.colorPickerTitle) ? new ColorPickerFragment(activity.selectedColor, picked) : null;
        if (shown != null) {
            activity.getSupportFragmentManager().beginTransaction().replace(activity.fragmentContainer.getId(), shown).commit();
        }
    }

    private void show(int color) {
        activity.selectedColor = color;
        // Keeps the preview list's only entry equal to selectedColor before applySolidPreview
        // reads it.
        activity.selectedColors.set(0, color);
        ColorPickerActivity.applySolidPreview(activity, activity.selectedColors);
        // The field's text is what Apply later parses.
        activity.binding.colorHex.setText(ColorPickerActivity.updateColorHex(activity, color));
        activity.binding.colorHexPreview.setCardBackgroundColor(color);
    }
}
