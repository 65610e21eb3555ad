package app.island;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/**
 * View holder that adds no state; the item view is passed straight to the base class.
 */
public final class AppItemViewHolder extends o1_2 {
    public AppItemViewHolder(View view) {
        super(view);
    }
}
