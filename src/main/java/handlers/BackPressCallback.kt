package handlers

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.ui.PreferenceUpdater

/**
 * Back on a list screen (kind 1 hidden apps, 2 control center, 6 select apps, 7 select contacts):
 * the screen's list is saved, as "select all" left it, then the screen closes.
 */
class BackPressCallback(val kind: Int, val activity: Activity) : OnBackPressedCallback(true) {

    constructor(activity: Activity) : this(1, activity)

    override fun handleOnBackPressed() {
        (activity as? PreferenceUpdater.RowList)?.saveRows()
        activity.finish()
    }
}
