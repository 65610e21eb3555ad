package screens

import com.example.dynamicisland.ui.AppearanceAdjustmentActivity
import com.google.android.material.slider.Slider

/**
 * The appearance sliders: 0 horizontal position, 1 vertical position, 2 width, 3 height, 4 corner
 * radius. Only a user's move is stored; values set from code (the observer) are not.
 */
class SliderChangeListener(val activity: AppearanceAdjustmentActivity, val kind: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val model = activity.modelLiveData.value ?: return
        when (kind) {
            0 -> model.pillHorizontalPos = value
            1 -> model.pillVerticalPos = value
            2 -> model.pillWidth = value
            3 -> model.pillHeight = value
            else -> model.pillCorner = value
        }
        activity.storeAndPreview(model)
        // A new width re-centres the horizontal range, so the pill stays on screen.
        if (kind == 2) activity.updateSliderRange(value)
    }
}
