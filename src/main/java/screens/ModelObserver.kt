package screens

import androidx.lifecycle.Observer
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity
import com.google.android.material.slider.Slider

/**
 * Shows the stored model on the sliders and the preview pill. With none stored (a fresh install,
 * or reset) the default model is built from the screen size, stored and posted.
 */
class ModelObserver(val activity: AppearanceAdjustmentActivity) : Observer<AppearanceAdjustmentModel?> {

    override fun onChanged(value: AppearanceAdjustmentModel?) {
        if (value == null) {
            val model = AppearanceAdjustmentModel(
                pillWidth = activity.screenWidth * 0.4f,
                pillHeight = activity.screenHeight * 0.04f,
                pillCorner = 40f,
                pillHorizontalPos = 0f,
                pillVerticalPos = 10f
            )
            activity.modelLoader.setAppearanceAdjustment(model)
            activity.modelLiveData.value = model
            return
        }
        val binding = activity.binding
        show(binding.widthSlider, value.pillWidth)
        // the horizontal range follows the width, as updateSliderRange sets it
        binding.horizontalSlider.valueFrom = -(activity.screenWidth - binding.widthSlider.value) / 2
        binding.horizontalSlider.valueTo = (activity.screenWidth - binding.widthSlider.value) / 2
        show(binding.horizontalSlider, value.pillHorizontalPos)
        show(binding.heightSlider, value.pillHeight)
        show(binding.verticalSlider, value.pillVerticalPos)
        show(binding.radiusSlider, value.pillCorner)
        activity.storeAndPreview(value)
    }

    /** Sets a slider from code (not stored again by its listener), inside its range. */
    private fun show(slider: Slider, value: Float) {
        slider.value = value.coerceIn(slider.valueFrom, slider.valueTo)
    }
}
