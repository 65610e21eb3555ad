package smart;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/**
 * Row holder for a control key of the smart menu.
 */
public final class SmartFeatureViewHolder extends o1_2 {
    public static final int viewType = 0;

    public SmartFeatureViewHolder(View view) {
        super(view);
    }
}
