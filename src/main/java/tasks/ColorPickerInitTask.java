package tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.custom.colorpicker.ColorPickerActivity;

import colorpicker3.ColorPickerFragment;

import databinding.ActivityColorPickerBinding;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.ColorPickerArgs;

/**
 * Set-up of ColorPickerActivity once its views are bound and styled: opens the picker page on the
 * colour of "picker_details" and keeps the preview and hex field on the picked colour. Done returns
 * the colour as the "color" extra of RESULT_OK; Cancel returns nothing.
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
        activity.selectedColor = activity.pickerState != null ? activity.pickerState.lastColor : activity.defaultColor;
        activity.selectedColors = new ArrayList();
        activity.selectedColors.add(activity.selectedColor);
        activity.customPreview = binding.customPreview;
        activity.fragmentContainer = binding.fragmentContainer;
        activity.gradientSpinner = binding.gradientSpinner;
        binding.gradientSettingLayout.setVisibility(View.GONE);
        binding.recyclerViewSelectedColors.setVisibility(View.GONE);
        show(activity.selectedColor);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), new ColorPickerFragment(activity.selectedColor, new o3.l_2() {
                    @Override
                    public Object h(Object color) {
                        show(((Number) color).intValue());
                        return Unit.INSTANCE;
                    }
                }))
                .commit();
        binding.buttonDone.setOnClickListener(view -> {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("color", activity.selectedColor.intValue()));
            activity.finish();
        });
        binding.buttonCancel.setOnClickListener(view -> activity.finish());
        return Unit.INSTANCE;
    }

    private void show(int color) {
        activity.selectedColor = color;
        activity.selectedColors.set(0, color);
        ColorPickerActivity.applySolidPreview(activity, activity.selectedColors);
        activity.binding.colorHex.setText(ColorPickerActivity.updateColorHex(activity, color));
        activity.binding.colorHexPreview.setCardBackgroundColor(color);
    }
}
