/*
 * Lets ItemTouchHelper drag chosen-colour rows left or right, while rows of view type 2 can
 * neither move nor be dropped onto. Each move hands the from and to positions to
 * adapter.onRowMoved. Release calls adapter.onRowReleased after the base cleanup. Swipe flags are
 * 0, so onSwiped is never triggered and stays empty.
 */
package app.color.picker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag of the chosen colours sideways to reorder them; the "add" row (view type 2) stays put.
 */
public final class SelectedColorsTouchCallback extends ItemTouchHelper.Callback {
    public final SelectedColorAdapter adapter;

    public SelectedColorsTouchCallback(SelectedColorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == 2) return 0;
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (target.getItemViewType() == 2) return false;
        // Positions are read at the moment of each move, so a long drag reports one step at a
        // time.
        adapter.onRowMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onRowReleased();
    }
}
