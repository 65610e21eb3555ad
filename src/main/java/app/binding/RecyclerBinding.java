/*
 * Keeps only the toolbar binding of a layout built from a root, a recycler view and that toolbar.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {

    public final ToolbarBinding toolbar;

    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding, int i) {

        this.toolbar = toolbarBinding;
    }
}
