/*
 * Holds contact-selection views that the caller has already found and hands in; unlike the
 * inflate-based bindings it does no lookup of its own, and getRoot gives back the root for
 * display.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

/**
 * Views of fragment_selects_contacts: the empty-state layout, the list and the toolbar binding.
 * The int argument is not stored.
 */
public final class FragmentSelectsContactsBinding {
    public final ConstraintLayout root;
    public final LinearLayout noContactsLt;
    public final RecyclerView selectContactRecyclerView;
    public final ToolbarBinding selectContactToolbar;

    /**
     * The trailing int is taken only to fit the caller's argument list and is dropped.
     */
    public FragmentSelectsContactsBinding(ConstraintLayout root, LinearLayout noContactsLt, RecyclerView selectContactRecyclerView, ToolbarBinding selectContactToolbar, int i) {
        this.root = root;
        this.noContactsLt = noContactsLt;
        this.selectContactRecyclerView = selectContactRecyclerView;
        this.selectContactToolbar = selectContactToolbar;
    }

    /**
     * Returns the ConstraintLayout widened to View, the type that view-setting calls take.
     */
    public final View getRoot() {
        return this.root;
    }
}
