package listeners

import android.view.View
import androidx.activity.ComponentActivity

/** The toolbar's back arrow on the activity screens: the same as the back key. */
class NavigationClickListener(val kind: Int, val activity: ComponentActivity) : View.OnClickListener {

    constructor(activity: ComponentActivity) : this(0, activity)

    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
