/*
 * Copies the six flags of each emitted PreferenceModel onto PreferenceActivity's switches. A null
 * value falls back to a default-constructed model, so the switches show the defaults instead of
 * keeping their last state.
 */
package w0

import androidx.lifecycle.Observer
import com.example.dynamicisland.model.PreferenceModel
import com.example.dynamicisland.ui.PreferenceActivity

/** Kind 5: shows the "preference" model (the defaults when none) on the preference screen's switches. */
class PreferenceObserver(val kind: Int, val activity: PreferenceActivity) : Observer<PreferenceModel?> {

    override fun onChanged(value: PreferenceModel?) {
        val model = value ?: PreferenceModel()
        activity.binding.apply {
            // Setting isChecked from code also fires any OnCheckedChangeListener attached to these
            // switches.
            hideInForegroundSwitch.isChecked = model.hideInForeground
            showOnLockScreenSwitch.isChecked = model.showOnLockScreen
            hideOnLandscapeSwitch.isChecked = model.hideOnLandscape
            dndModeSwitch.isChecked = model.dndMode
            showActionsSwitch.isChecked = model.showActions
            showBatteryPercentageSwitch.isChecked = model.showBatteryPercentage
        }
    }
}
