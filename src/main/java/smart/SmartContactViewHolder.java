package smart;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Row holder for a contact of the smart menu.
 */
public final class SmartContactViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public SmartContactViewHolder(View view) {
        super(view);
    }
}
