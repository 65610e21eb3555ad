/*
 * Shows a horizontal color picker page and reports picks to a selection listener. onCreateView
 * inflates the layout and wraps the picker view in a binding. onViewCreated, which must run after
 * it, publishes the view through the static colorPicker field and configures the picker through
 * AppUtils with the initial color and with brightness and alpha enabled. It then registers a
 * ColorChangeListener, so each later change reaches owner.onSelected.
 */
package colorpicker3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PickerPageBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.overlay.util.AppUtils;

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;
import com.dynamic.island.lighting.notch.R;

import functions.SelectionListener;


import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerFragment extends Fragment {
    /**
     * Static, so it holds the picker of the most recently created page for all instances; nothing
     * here clears it.
     */
    public static ColorPickerViewHorizontal colorPicker;
    public PickerPageBinding binding;
    /**
     * Applied to the picker before the change callback is registered, so setting it does not go
     * through owner.onSelected from this class.
     */
    public final int initialColor;
    public final SelectionListener owner;

    public ColorPickerFragment(int initialColor, SelectionListener owner) {
        this.initialColor = initialColor;
        this.owner = owner;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PickerPageBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            ColorPickerViewHorizontal colorPickerViewHorizontal = (ColorPickerViewHorizontal) fragmentBinding.content;
            Intrinsics.checkNotNullExpressionValue(colorPickerViewHorizontal, "binding.colorPicker");
            // The field is assigned first; the configuration below then goes through
            // AppUtils.getColorPickerView() rather than the local variable.
            colorPicker = colorPickerViewHorizontal;
            AppUtils.getColorPickerView().setInitialColor(this.initialColor);
            AppUtils.getColorPickerView().setEnabledBrightness(true);
            AppUtils.getColorPickerView().setEnabledAlpha(true);
            AppUtils.getColorPickerView().addColorChangeCallback(new ColorChangeListener(this));
            return;
        }
        // Reached only if onViewCreated runs before onCreateView has stored a binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_color_picker, viewGroup, false);
        ColorPickerViewHorizontal colorPickerViewHorizontal = (ColorPickerViewHorizontal) ViewBindings.findChildViewById(rootView, R.id.colorPicker);
        if (colorPickerViewHorizontal != null) {
            this.binding = new PickerPageBinding((ConstraintLayout) rootView, 9, colorPickerViewHorizontal);
            return this.binding.getRoot();
        }
        // A layout without the colorPicker id fails here, with the resource name in the message,
        // instead of returning a view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.colorPicker)));
    }
}
