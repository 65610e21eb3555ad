package screens

import android.widget.CompoundButton
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity

/** Kind 0, the "allow custom colour" switch: shows or clears the cover over the colour section. */
class CustomColorSwitchListener(val activity: AppearanceAdjustmentActivity, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.applyCustomColorForeground(isChecked)
    }
}
