/*
 * Wraps the inflated add row. ActionAdapter sets the tap listener when it binds the row.
 */
package adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/** Row holder of ActionAdapter's "+" row. */
public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public ActionViewHolder(View view) {
        super(view);
    }
}
