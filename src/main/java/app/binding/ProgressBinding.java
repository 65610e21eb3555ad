/*
 * Holds the progress bar and toolbar binding of a layout that also has a root and a recycler view.
 * Both constructors store only these two fields.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressBinding {

    public final ProgressBar progressBar;

    public final ToolbarBinding toolbar;

    public ProgressBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {

        this.progressBar = progressBar;
        this.toolbar = toolbarBinding;
    }

    /**
     * Same fields as the first constructor, with the progress bar passed last instead of second.
     */
    public ProgressBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding, ProgressBar progressBar) {

        this.toolbar = toolbarBinding;
        this.progressBar = progressBar;
    }
}
