package screens

import android.view.View
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity
import com.google.android.material.slider.Slider
import databinding.ActivityAppearanceAdjustmentBinding

/**
 * The appearance buttons. The arrows move the pill by a tenth of the slider's span, kept inside
 * it: 0 left, 1 right, 9 up, 10 down; 11/12 make it taller/shorter and 2 ("more") rounder. 3 save
 * and 7 apply store the model, 4 reset stores the default model, 5 done stores it and leaves,
 * 6 cancel and 8 close leave.
 */
class AppearanceButtonListener(
    val activity: AppearanceAdjustmentActivity,
    val binding: ActivityAppearanceAdjustmentBinding,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = activity.modelLiveData.value ?: return
        when (kind) {
            0 -> model.pillHorizontalPos = step(binding.horizontalSlider, model.pillHorizontalPos, -1)
            1 -> model.pillHorizontalPos = step(binding.horizontalSlider, model.pillHorizontalPos, 1)
            9 -> model.pillVerticalPos = step(binding.verticalSlider, model.pillVerticalPos, -1)
            10 -> model.pillVerticalPos = step(binding.verticalSlider, model.pillVerticalPos, 1)
            11 -> model.pillHeight = step(binding.heightSlider, model.pillHeight, 1)
            12 -> model.pillHeight = step(binding.heightSlider, model.pillHeight, -1)
            2 -> model.pillCorner = step(binding.radiusSlider, model.pillCorner, 1)
            4 -> {
                // the observer builds, stores and shows the default model
                activity.modelLiveData.value = null
                return
            }
            6, 8 -> {
                activity.finish()
                return
            }
        }
        activity.storeAndPreview(model)
        if (kind == 5) activity.finish()
    }

    /** The value one tenth of the slider's span further in the given direction, kept in range; the slider shows it. */
    private fun step(slider: Slider, value: Float, direction: Int): Float {
        val next = (value + direction * (slider.valueTo - slider.valueFrom) / 10f)
            .coerceIn(slider.valueFrom, slider.valueTo)
        slider.value = next
        return next
    }
}
