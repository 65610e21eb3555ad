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
 * id picks the behaviour and the type instance must have. Menu clicks use ControlCenterFragment
 * for 3 and SelectsAppsFragment otherwise. Results always use ColorPickerLauncher, and run uses
 * k1_2. A mismatched instance throws ClassCastException.
 */
@Suppress("NAME_SHADOWING")
class ToolbarListener(val id:Int, val instance:Any):
    ActionCallback, ActivityResultCallback<ActivityResult>, g4, JobCallback {

    override fun run() {
        val owner = instance as k1_2
        owner.a()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when(id){
            3 -> { val ins3 = instance as ControlCenterFragment
                val itemId = item.itemId
                val TAG = ins3.tag
                val instanceCardTitle = ControlCenterFragment.INITIAL_VALUE
                if (itemId == R.id.menu_item_search) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    val item1 = item.actionView
                    // The search item must carry a SearchView action view, because this cast
                    // throws on null or on another view type.
                    val searchView1 = item.actionView as SearchView
                    item1?.setBackgroundResource(R.drawable.menu_round_white)
                    // 0 goes with ControlCenterFragment and 1 with SelectsAppsFragment.
                    searchView1.setOnQueryTextListener(SearchQueryListener(0, ins3))
                } else if (itemId == R.id.menu_item_contact_select_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    ins3.selectAll(true)

                } else if (itemId == R.id.menu_item_contact_unselect_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option unselect item click trigger")
                    ins3.selectAll(false)
                }
                // Returns true for every item, matched or not, so the click is always consumed.
                return true
            }
            else -> { val ins2 = instance as SelectsAppsFragment
                val itemId = item.itemId
                val TAG = ins2.tag
                val instanceCardTitle = SelectsAppsFragment.DEFAULT_VALUE
                if (itemId == R.id.menu_item_search) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    val item1 = item.actionView
                    val searchView1 = item.actionView as SearchView
                    item1?.setBackgroundResource(R.drawable.menu_round_white)
                    // 1 goes with SelectsAppsFragment, matching the 0 used with
                    // ControlCenterFragment.
                    searchView1.setOnQueryTextListener(SearchQueryListener(1, ins2))
                } else if (itemId == R.id.menu_item_contact_select_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option select item click trigger")
                    ins2.selectAll(true)
                } else if (itemId == R.id.menu_item_contact_unselect_all) {
                    Log.d(TAG, "selectContactToolbar -> menu option unselect item click trigger")
                    ins2.selectAll(false)
                }
                return true
            }
        }
    }
    override fun onActivityResult(result: ActivityResult) {

        when(id){
         else -> { val ins1 = instance as ColorPickerLauncher

             // Non-OK results such as a cancel are ignored, and colorListener is not called.
             if (result.resultCode == RESULT_OK) {

             // gradientType is read when the result arrives, not when the picker was launched.
             if (ins1.gradientType == 1) {
                 // A missing "color" extra gives -1. result.data must be non-null, and
                 // colorListener must be set.
                 val data = result.data!!.getIntExtra("color", -1)
                 ins1.colorListener!!.onColorChanged(data)

             } else {

                 result.data!!.getSerializableExtra("colors")!!

             }
         }

         }
        }
    }


}
