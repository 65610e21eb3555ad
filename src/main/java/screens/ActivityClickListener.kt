package screens

import android.view.View
import com.example.dynamicisland.ui.AppearanceAdjustmentActivity

/** 0 toolbar navigation and 1 the back button leave the screen; 2 the preview button shows the preview pill. */
class ActivityClickListener(val activity: AppearanceAdjustmentActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> activity.showPreview()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
