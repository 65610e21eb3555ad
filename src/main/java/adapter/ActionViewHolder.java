package adapter;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

/** Row holder of ActionAdapter's "+" row. */
public final class ActionViewHolder extends o1_2 {
    public ActionViewHolder(View view) {
        super(view);
    }
}
