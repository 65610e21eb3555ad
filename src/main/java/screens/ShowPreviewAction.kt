package screens

import com.example.dynamicisland.ui.AppearanceAdjustmentActivity

/** Posted work of the appearance screen; kind 1 (200 ms after the start) shows the preview pill. */
class ShowPreviewAction(val activity: AppearanceAdjustmentActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.showPreview()
    }
}
