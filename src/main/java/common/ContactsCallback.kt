package common

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.example.dynamicisland.ui.SelectsContactsActivity
import menuactions.MenuListener

/**
 * The select-contacts screen's callbacks: 0 the contacts permission answer and 1 the return from
 * the app's settings show the contacts once the permission is granted; 2 the toolbar menu.
 */
class ContactsCallback(val activity: SelectsContactsActivity, val kind: Int) :
    ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener {

    private val menu = MenuListener(4, activity)

    override fun onActivityResult(result: Any?) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            activity.checkContactsPermission()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = menu.onMenuItemClick(item)
}
