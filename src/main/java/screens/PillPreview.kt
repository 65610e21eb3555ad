package screens

import android.util.Log
import app.island.PillPreviewWindow
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity

/**
 * Stores the model under "appearance_adjustment" and moves the preview pill, when one is shown, to
 * its size, position and corner.
 */
internal fun AppearanceAdjustmentActivity.storeAndPreview(model: AppearanceAdjustmentModel) {
    modelLoader.setAppearanceAdjustment(model)
    overlayView?.let { preview ->
        preview.setChildWidth(model.pillWidth)
        preview.setChildHeight(model.pillHeight)
        preview.setChildLeftMargin(model.pillHorizontalPos)
        preview.setChildTopMargin(model.pillVerticalPos)
        preview.pillBackground?.setCorner(model.pillCorner)
    }
}

/**
 * Adds the preview pill to the window (as the fragment flow does when its screen opens) and shows
 * the current model on it. A window that cannot be added leaves the screen without a preview.
 */
internal fun AppearanceAdjustmentActivity.showPreview() {
    if (isFinishing || isDestroyed) return
    if (overlayView == null) {
        try {
            overlayView = PillPreviewWindow(this).also { it.show() }
        } catch (e: Exception) {
            Log.d("B_AppearanceAdjustmentFragment", "view Exception->" + e.message)
            return
        }
    }
    modelLiveData.value?.let { storeAndPreview(it) }
}
