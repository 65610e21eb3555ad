package screens

import com.example.dynamicisland.ui.AppearanceAdjustmentActivity

/** Delayed work of the appearance screen (kind 4): the preview pill is moved to the current model again. */
class DelayedAction(val activity: AppearanceAdjustmentActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.modelLiveData.value?.let { activity.storeAndPreview(it) }
    }
}
