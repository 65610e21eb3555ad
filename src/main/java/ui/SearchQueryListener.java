/*
 * Each keystroke and each submit reruns filter. It builds a fresh list from the fragment's full
 * list (selectedModels, selectAppList or selectedContacts) and hands it to that fragment's
 * adapter. filter only reads the full lists, so clearing the query brings every row back. A row
 * matches when its text contains the query, ignoring case.
 */
package ui;

import androidx.appcompat.widget.SearchView;

import com.example.dynamicisland.fragment.ControlCenterFragment;
import com.example.dynamicisland.fragment.SelectsAppsFragment;
import com.example.dynamicisland.fragment.SelectsContactsFragment;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters a list screen while the user types in its toolbar search: kind 0 the control-centre
 * rows by title, 1 the apps by name, 2 the contacts by name. An empty query shows every row.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object fragment;

    public SearchQueryListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        filter(query);
        // Returning false lets SearchView go on with its default submit handling after the filter.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        filter(query);
        // Returning true marks the text change as handled here.
        return true;
    }

    private static boolean matches(CharSequence text, String query) {
        // Locale.ROOT keeps case folding the same on every device language, so "I" lowers to "i"
        // even under Turkish. Example: "wi" matches "Wi-Fi". contains("") is true, which is why an
        // empty query keeps every row.
        return text.toString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    public final void filter(String query) {
        switch (this.kind) {
            case 0: {
                ControlCenterFragment controlCenter = (ControlCenterFragment) this.fragment;
                ArrayList<IslandControlCenterModel> rows = new ArrayList<>();
                for (Object model : controlCenter.selectedModels) {
                    if (matches(((IslandControlCenterModel) model).getTitle(), query)) rows.add((IslandControlCenterModel) model);
                }
                controlCenter.adapter.items = rows;
                controlCenter.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                SelectsAppsFragment apps = (SelectsAppsFragment) this.fragment;
                ArrayList<IslandSelectAppModel> rows = new ArrayList<>();
                for (Object model : apps.selectAppList) {
                    IslandSelectAppModel app = (IslandSelectAppModel) model;
                    // Labels come from loadLabel with the fragment's packageManager, the same
                    // names RowComparator sorts by.
                    if (matches(app.getApplicationInfo().loadLabel(apps.packageManager), query)) rows.add(app);
                }
                // The apps adapter takes the rows through setItems. The other two adapters get
                // items assigned and are notified here.
                apps.selectAppAdapter.setItems(rows);
                return;
            }
            // Any kind other than 0 or 1 is treated as the contacts screen.
            default: {
                SelectsContactsFragment contacts = (SelectsContactsFragment) this.fragment;
                ArrayList<Object> rows = new ArrayList<>();
                for (IslandSelectContactModel contact : contacts.selectedContacts) {
                    if (matches(contact.getName(), query)) rows.add(contact);
                }
                contacts.selectContactAdapter.items = rows;
                contacts.selectContactAdapter.notifyDataSetChanged();
            }
        }
    }
}
