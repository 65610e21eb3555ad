/*
 * Holds typed references to the views of the appearance-adjustment layout, each looked up once by
 * id when the layout is inflated. The constructor is private, so inflate is the only way to build
 * one. The screen then reads the sliders, the switch and the buttons from these fields instead of
 * searching the view tree again. The toolbar is wrapped in its own ToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of res/layout/activity_appearance_adjustment.xml that the screen binds. */
public final class ActivityAppearanceAdjustmentBinding {

    /**
     * The inflated layout's top view. The cast means the layout's root must be a LinearLayout, or
     * construction throws ClassCastException.
     */
    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final Slider widthSlider;
    public final Slider heightSlider;
    public final Slider horizontalSlider;
    public final Slider verticalSlider;
    public final Slider radiusSlider;
    public final SwitchMaterial customColorSwitchBtn;
    public final FrameLayout foregroundView;
    public final FrameLayout adView;
    public final FrameLayout adContainer;
    public final Button previewButton;
    public final Button topPillButton;
    public final Button bottomPillButton;
    public final Button leftPillButton;
    public final Button rightPillButton;
    public final Button plusButton;
    public final Button minusButton;
    public final Button moreButton;
    public final Button backButton;
    public final Button saveButton;
    public final Button resetButton;
    public final Button doneButton;
    public final Button cancelButton;
    public final Button applyButton;
    public final Button closeButton;

    private ActivityAppearanceAdjustmentBinding(View view) {
        this.root = (LinearLayout) view;
        // The toolbar goes through ToolbarBinding.bind on the included view, so its child views
        // come from that binding rather than from fields here.
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        // findViewById returns null when the layout has no view with the id, so a missing id
        // leaves the field null rather than failing. A view of a different type fails the cast at
        // the assignment.
        this.widthSlider = view.findViewById(R.id.width_slider);
        this.heightSlider = view.findViewById(R.id.height_slider);
        this.horizontalSlider = view.findViewById(R.id.horizontal_slider);
        this.verticalSlider = view.findViewById(R.id.vertical_slider);
        this.radiusSlider = view.findViewById(R.id.radius_slider);
        this.customColorSwitchBtn = view.findViewById(R.id.custom_color_switch_btn);
        this.foregroundView = view.findViewById(R.id.foreground_view);
        this.adView = view.findViewById(R.id.ad_view);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.previewButton = view.findViewById(R.id.preview_button);
        this.topPillButton = view.findViewById(R.id.top_pill_button);
        this.bottomPillButton = view.findViewById(R.id.bottom_pill_button);
        this.leftPillButton = view.findViewById(R.id.left_pill_button);
        this.rightPillButton = view.findViewById(R.id.right_pill_button);
        this.plusButton = view.findViewById(R.id.plus_button);
        this.minusButton = view.findViewById(R.id.minus_button);
        this.moreButton = view.findViewById(R.id.more_button);
        this.backButton = view.findViewById(R.id.back_button);
        this.saveButton = view.findViewById(R.id.save_button);
        this.resetButton = view.findViewById(R.id.reset_button);
        this.doneButton = view.findViewById(R.id.done_button);
        this.cancelButton = view.findViewById(R.id.cancel_button);
        this.applyButton = view.findViewById(R.id.apply_button);
        this.closeButton = view.findViewById(R.id.close_button);
    }

    public static ActivityAppearanceAdjustmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must make root the content
        // view, and the root element's layout parameters are not applied here.
        return new ActivityAppearanceAdjustmentBinding(inflater.inflate(R.layout.activity_appearance_adjustment, null, false));
    }
}
