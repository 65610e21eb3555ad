/*
 * Handles a spinner selection for one of two owners chosen by kind. Kind 2 casts owner to the
 * gradient picker fragment, and any other kind casts it to the settings fragment, so an owner of
 * the wrong type throws. The gradient branch stores the position as the type and redraws the
 * gradient. The settings branch maps the position to a battery value and saves it.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import colorpicker2.GradientColorPickerFragment;

import com.example.dynamicisland.fragment.SettingFragment;

/**
 * Spinner choice handler: kind 2 = the picker dialog's gradient type (Linear, Radial, Sweep),
 * kind 3 = the settings screen's battery percentage (stored as "battery_percent").
 */
public final class SpinnerChoiceListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerChoiceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            GradientColorPickerFragment fragment = (GradientColorPickerFragment) owner;
            // gradientType holds the position index. The name at that same index drives the label
            // and the slider, so getGradientTypes must list the types in the spinner's order.
            fragment.gradientType = position;
            String name = fragment.getGradientTypes().get(position);
            fragment.binding.gradientSpinnerText.setText(name);
            fragment.updateSliderForType(name);
            fragment.applyGradientColors(fragment.selectedColorsList);
        } else {
            SettingFragment fragment = (SettingFragment) owner;
            // position indexes batteryOptions, so position 2 takes its third entry. apply() writes
            // the preference in the background, and this method does not wait for it.
            fragment.batteryPercent = ((Number) fragment.batteryOptions.get(position)).intValue();
            fragment.prefDataStore.preferences.edit().putInt("battery_percent", fragment.batteryPercent).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
