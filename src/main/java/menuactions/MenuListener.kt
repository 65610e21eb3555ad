/*
 * Serves the list screens' toolbar menu and their search box. A menu tap starts the search or sets
 * every row through the activity's own method. Text changes filter the rows of whatever adapter
 * sits in recycler_view, chosen by its type. The rows seen at the first keystroke are kept in
 * allRows, so each query filters that full copy rather than the last result.
 */
package menuactions

import android.app.Activity
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectAppAdapter
import app.contacts.ContactAdapter
import app.contacts.FeatureListAdapter
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.model.IslandControlCenterModel
import com.example.dynamicisland.model.IslandSelectAppModel
import com.example.dynamicisland.model.IslandSelectContactModel
import com.example.dynamicisland.ui.ControlCenterActivity
import com.example.dynamicisland.ui.HideOnSelectedAppsActivity
import com.example.dynamicisland.ui.SelectsAppsActivity
import com.example.dynamicisland.ui.SelectsContactsActivity

/**
 * The toolbar menu (toolbar_option) of the list screens (kind 1 hidden apps, 2 control center,
 * 3 select apps, 4 select contacts): search filters the rows by name, select all and unselect all
 * set every row.
 */
class MenuListener(val kind: Int, val activity: Activity) : Toolbar.OnMenuItemClickListener, SearchView.OnQueryTextListener {

    /** The rows shown when the search started. */
    private var allRows: List<*>? = null

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_search -> {
                item.actionView?.setBackgroundResource(R.drawable.menu_round_white)
                (item.actionView as SearchView).setOnQueryTextListener(this)
            }
            R.id.menu_item_contact_select_all -> selectAll(true)
            R.id.menu_item_contact_unselect_all -> selectAll(false)
        }
        // True for any item id, even one not matched above, so every click counts as handled.
        return true
    }

    private fun selectAll(selected: Boolean) {
        // Dropping the snapshot makes the next search copy the rows as they are after this change,
        // instead of filtering rows saved before it.
        allRows = null
        when (val screen = activity) {
            is ControlCenterActivity -> screen.setAllControlStates(selected)
            is HideOnSelectedAppsActivity -> screen.setAllSelected(selected)
            is SelectsAppsActivity -> screen.selectAll(selected)
            is SelectsContactsActivity -> screen.selectAll(selected)
        }
    }

    /**
     * False lets the SearchView run its default submit action. Filtering already happens as the
     * text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // The adapter is looked up again on every change. An adapter of any type not matched below
        // leaves the list untouched.
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter
        // A null query becomes empty, and every title contains the empty string, so clearing the
        // box restores all rows. For example, "  cam " is trimmed to "cam" and matches "Camera"
        // with case ignored.
        val text = newText.orEmpty().trim()
        when (adapter) {
            is FeatureListAdapter -> {
                // Only the first change copies the adapter's items. Later changes filter that
                // copy, so going from "cam" back to "ca" can bring back rows the narrower query
                // hid.
                val rows = allRows ?: ArrayList(adapter.items).also { allRows = it }
                // filterIsInstance drops any row that is not a control center model before the
                // title match.
                adapter.items = ArrayList(rows.filterIsInstance<IslandControlCenterModel>().filter { it.title.contains(text, true) })
                adapter.notifyDataSetChanged()
            }
            is SelectAppAdapter -> {
                val rows = allRows ?: ArrayList(adapter.items).also { allRows = it }
                // Each keystroke loads every app's label through the package manager, so the cost
                // grows with the number of rows.
                val pm = activity.packageManager
                adapter.setItems(ArrayList(rows.filterIsInstance<IslandSelectAppModel>()
                    .filter { it.applicationInfo?.loadLabel(pm).toString().contains(text, true) }))
            }
            is ContactAdapter -> {
                val rows = allRows ?: ArrayList(adapter.items).also { allRows = it }
                // The result is copied into a new list, so filtering never changes the saved
                // allRows.
                adapter.items = ArrayList<Any>(rows.filterIsInstance<IslandSelectContactModel>().filter { it.name.contains(text, true) })
                adapter.notifyDataSetChanged()
            }
        }
        return true
    }
}
