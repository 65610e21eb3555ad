package adapter;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/** Row holder of ActionAdapter's "+" row; ClickListener reads only its DEFAULT_VALUE. */
public final class ActionViewHolder extends o1_2 {
    public static final int DEFAULT_VALUE = 0;

    public ActionViewHolder(View view) {
        super(view);
    }
}
