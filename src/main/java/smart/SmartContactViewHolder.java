package smart;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/**
 * Row holder for a contact of the smart menu.
 */
public final class SmartContactViewHolder extends o1_2 {
    public static final int viewType = 0;

    public SmartContactViewHolder(View view) {
        super(view);
    }
}
