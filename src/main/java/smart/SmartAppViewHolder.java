package smart;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/**
 * Row holder for an app icon of the smart menu.
 */
public final class SmartAppViewHolder extends o1_2 {
    public static final int viewType = 0;

    public SmartAppViewHolder(View view) {
        super(view);
    }
}
