/*
 * Routes three kinds of callback to the object held in target: toolbar menu clicks, activity
 * results and a plain run call. A click on the search item connects the item's SearchView to a
 * SearchQueryListener. The select-all and unselect-all items set or clear selection on the
 * fragment. Activity results come from the picker started by ColorPickerLauncher and hand the
 * chosen color to that launcher's colorListener.
 */
package listeners

import action.ActionCallback
import android.app.Activity.RESULT_OK
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.g4
import androidx.fragment.app.k1_2
import colorpicker.ColorPickerLauncher
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.fragment.ControlCenterFragment
import com.example.dynamicisland.fragment.SelectsAppsFragment
import job.JobCallback
import ui.SearchQueryListener

/**
 * kind picks the behaviour and the type target must have. Menu clicks use ControlCenterFragment
 * for 3 and SelectsAppsFragment otherwise. Results always use ColorPickerLauncher, and run uses
 * k1_2. A mismatched instance throws ClassCastException.
 */
@Suppress("NAME_SHADOWING")
class ToolbarListener(val kind:Int, val target:Any):
    ActionCallback, ActivityResultCallback<ActivityResult>, g4, JobCallback {

    /**
     * kind is ignored here, and target must be a k1_2.
     */
    override fun run() {
        val owner = target as k1_2
        owner.a()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when(kind){
            3 -> { val fragment = target as ControlCenterFragment
                val itemId = item.itemId
                val TAG = fragment.tag
                // The search item also gets a white rounded background. SearchQueryListener
                // receives 0 and this fragment.
                if (itemId == R.id.menu_item_search) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    val actionView = item.actionView
                    val searchView = item.actionView as SearchView
                    actionView?.setBackgroundResource(R.drawable.menu_round_white)
                    searchView.setOnQueryTextListener(SearchQueryListener(0, fragment))
                } else if (itemId == R.id.menu_item_contact_select_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    fragment.selectAll(true)

                } else if (itemId == R.id.menu_item_contact_unselect_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option unselect item click trigger")
                    fragment.selectAll(false)
                }
                // Returns true for every item id, unknown ones included, so the click always
                // counts as handled.
                return true
            }
            else -> { val fragment = target as SelectsAppsFragment
                val itemId = item.itemId
                val TAG = fragment.tag
                if (itemId == R.id.menu_item_search) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    val actionView = item.actionView
                    val searchView = item.actionView as SearchView
                    actionView?.setBackgroundResource(R.drawable.menu_round_white)
                    // Same handling as the kind 3 branch, except that SearchQueryListener receives
                    // 1 and a SelectsAppsFragment.
                    searchView.setOnQueryTextListener(SearchQueryListener(1, fragment))
                } else if (itemId == R.id.menu_item_contact_select_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    fragment.selectAll(true)
                } else if (itemId == R.id.menu_item_contact_unselect_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option unselect item click trigger")
                    fragment.selectAll(false)
                }
                return true
            }
        }
    }
    override fun onActivityResult(result: ActivityResult) {

        // The when has only an else branch, so kind is not consulted and every result is cast to
        // ColorPickerLauncher.
        when(kind){
         else -> { val launcher = target as ColorPickerLauncher

             // Any other result code, such as a cancelled picker, returns without touching the
             // launcher.
             if (result.resultCode == RESULT_OK) {

             // colorMode is read when the result arrives, not when the picker was launched.
             if (launcher.colorMode == 1) {
                 // A missing "color" extra gives -1. result.data must be non-null, and
                 // colorListener must be set.
                 val data = result.data!!.getIntExtra("color", -1)
                 launcher.colorListener!!.onColorChanged(data)

             } else {

                 // When colorMode is not 1, the "colors" extra must be present, or this line
                 // throws.
                 result.data!!.getSerializableExtra("colors")!!

             }
         }

         }
        }
    }


}
