package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

/**
 * Views of fragment_selects_contacts: second is the empty-state layout, third the list, fourth
 * the toolbar binding. The int argument is not stored.
 */
public final class FragmentSelectsContactsBinding {
    public final ConstraintLayout root;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FragmentSelectsContactsBinding(ConstraintLayout root, LinearLayout noContactsLt, RecyclerView list, ToolbarBinding toolbar, int i) {
        this.root = root;
        this.second = noContactsLt;
        this.third = list;
        this.fourth = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
