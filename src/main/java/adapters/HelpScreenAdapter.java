/*
 * Shows one help page for each string in items, inflated from act8_item_help_page with its text
 * and two buttons. Every page's next and skip buttons get the same two listeners. items is a
 * public list, so a caller that changes it must notify the adapter before the new pages appear.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;

import java.util.ArrayList;

import common.HelpItemListener;

/** The help pages (one text each) with their next and skip buttons. */
public final class HelpScreenAdapter extends RecyclerView.Adapter<HelpScreenAdapter.Holder> {
    public final Context context;
    public final HelpItemListener onNext;
    public final HelpItemListener onSkip;
    /**
     * Starts empty, so getItemCount is 0 and no page shows until the list is filled.
     */
    public ArrayList<String> items = new ArrayList<>();

    public HelpScreenAdapter(Context context, HelpItemListener onNext, HelpItemListener onSkip) {
        this.context = context;
        this.onNext = onNext;
        this.onSkip = onSkip;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final View next;
        final View skip;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.help_text);
            next = view.findViewById(R.id.help_next);
            skip = view.findViewById(R.id.help_skip);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.act8_item_help_page, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position indexes items directly, so page n shows items.get(n).
        holder.text.setText(items.get(position));
        // Each bind sets the listener again, so a recycled holder never keeps a stale one.
        holder.next.setOnClickListener(onNext);
        holder.skip.setOnClickListener(onSkip);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
