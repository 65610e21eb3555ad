package smart;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Row holder for an app icon of the smart menu.
 */
public final class SmartAppViewHolder extends RecyclerView.ViewHolder {
    public SmartAppViewHolder(View view) {
        super(view);
    }
}
