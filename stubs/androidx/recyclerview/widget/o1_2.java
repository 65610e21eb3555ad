// Adapter: minified name of androidx.recyclerview.widget.RecyclerView.ViewHolder; hands on to it.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o1_2 extends RecyclerView.ViewHolder {
    public o1_2(View itemView) {
        super(itemView);
    }
}
