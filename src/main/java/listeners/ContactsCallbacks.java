/*
 * Handles two things for the contacts fragment. The result of a permission request either shows
 * the contacts or switches to the empty state. Toolbar menu taps start a search or set every
 * contact's selection. Both paths act through the fragment passed in and its binding.
 */
package listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.SelectsContactsFragment;

import ui.SearchQueryListener;

/**
 * The contacts screen's READ_CONTACTS answer (granted shows the contacts, denied the empty state)
 * and its toolbar menu: search, select all, unselect all.
 */
public final class ContactsCallbacks implements ActivityResultCallback<Boolean>, Toolbar.OnMenuItemClickListener {
    public final SelectsContactsFragment fragment;

    public ContactsCallbacks(SelectsContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // The Boolean is unboxed here, so a null result would throw NullPointerException.
        if (granted) {
            this.fragment.showContacts();
        } else {
            this.fragment.binding.selectContactRecyclerView.setVisibility(View.GONE);
            this.fragment.binding.noContactsLt.setVisibility(View.VISIBLE);
            // Clearing the menu removes search and select all once the list is hidden, so none of
            // them can act on contacts that are not shown.
            this.fragment.binding.selectContactToolbar.toolbar.getMenu().clear();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_search) {
            // Each tap on search gives the action view a new background and installs a fresh kind
            // 2 query listener bound to this fragment.
            item.getActionView().setBackgroundResource(R.drawable.menu_round_white);
            ((SearchView) item.getActionView()).setOnQueryTextListener(new SearchQueryListener(2, this.fragment));
        } else if (itemId == R.id.menu_item_contact_select_all) {
            this.fragment.setAllSelected(true);
        } else if (itemId == R.id.menu_item_contact_unselect_all) {
            this.fragment.setAllSelected(false);
        }
        // True is returned for every item, including ids not handled above, so the toolbar treats
        // every click as consumed.
        return true;
    }
}
