package smart;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Row holder for a control key of the smart menu.
 */
public final class SmartFeatureViewHolder extends RecyclerView.ViewHolder {
    public SmartFeatureViewHolder(View view) {
        super(view);
    }
}
