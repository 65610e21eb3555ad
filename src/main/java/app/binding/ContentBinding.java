/*
 * Groups the views of one layout: a root, a content layout and a nested toolbar binding. The
 * constructor also takes a switch and a recycler view but stores neither of them.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ContentBinding {

    public final ConstraintLayout content;

    public final ConstraintLayout root;

    public final ToolbarBinding toolbar;

    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, SwitchMaterial switchMaterial, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {

        this.root = rootLayout;
        this.content = contentLayout;
        this.toolbar = toolbarBinding;
    }
}
