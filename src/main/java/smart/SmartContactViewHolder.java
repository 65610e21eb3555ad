package smart;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Row holder for a contact of the smart menu.
 */
public final class SmartContactViewHolder extends RecyclerView.ViewHolder {
    public SmartContactViewHolder(View view) {
        super(view);
    }
}
