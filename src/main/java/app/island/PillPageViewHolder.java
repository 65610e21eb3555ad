package app.island;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/**
 * View holder of a page of the pill pager (item_viewpager); it adds no state, the item view is
 * passed straight to the base class.
 */
public final class PillPageViewHolder extends RecyclerView.ViewHolder {
    public PillPageViewHolder(View view) {
        super(view);
    }
}
