package c4

import android.content.Intent
import android.view.View
import com.example.dynamicisland.model.PreferenceModel
import com.example.dynamicisland.ui.HideOnSelectedAppsActivity
import com.example.dynamicisland.ui.PreferenceActivity

/**
 * The preference rows, numbered as on the fragment flow's preference screen: 0 opens the hidden
 * apps screen, 1 goes back; the others invert one flag of the stored "preference" model:
 * 2 hideInForeground, 3 and 8 showOnLockScreen, 4 hideOnLandscape, 5 dndMode, 6 and 9 showActions,
 * 7 showBatteryPercentage.
 */
class PreferenceClickListener(val activity: PreferenceActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, HideOnSelectedAppsActivity::class.java))
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val model = activity.preferenceLiveData.value ?: PreferenceModel()
                when (kind) {
                    2 -> model.hideInForeground = !model.hideInForeground
                    3, 8 -> model.showOnLockScreen = !model.showOnLockScreen
                    4 -> model.hideOnLandscape = !model.hideOnLandscape
                    5 -> model.dndMode = !model.dndMode
                    6, 9 -> model.showActions = !model.showActions
                    else -> model.showBatteryPercentage = !model.showBatteryPercentage
                }
                activity.prefDataStore.setPreference(model)
                // PreferenceObserver shows the new flag on the row's switch
                activity.preferenceLiveData.value = model
            }
        }
    }
}
