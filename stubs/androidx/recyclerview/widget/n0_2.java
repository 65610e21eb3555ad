// Adapter: minified name of androidx.recyclerview.widget.RecyclerView.Adapter (a = getItemCount, c = getItemViewType, e = onBindViewHolder, f = onCreateViewHolder, d = notifyDataSetChanged, field a.d = notifyItemChanged); hands on to it.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class n0_2 extends RecyclerView.Adapter<o1_2> {
    /** The adapter's observers: d(position) tells them that one item changed. */
    public final ItemObservers a = new ItemObservers();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(o1_2 holder, int position);

    public abstract o1_2 f(RecyclerView parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(o1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final o1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public final class ItemObservers {
        public void d(int position) {
            notifyItemChanged(position);
        }
    }
}
