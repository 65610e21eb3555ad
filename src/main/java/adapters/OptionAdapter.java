/*
 * Shows each integer in items as a text chip and highlights the chip at index selected with the
 * accent background and background-coloured text. A tap stores the tapped position, rebinds every
 * chip, then passes the tapped value to the callback. selected is an index, not a value, so
 * reordering items moves the highlight to a different option.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;

import java.util.ArrayList;

import common.OptionSelectedCallback;

/** A row of option chips (reminder interval, or battery percent when not plain); a tap selects one and tells the callback. */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    public final Context context;
    public final OptionSelectedCallback callback;
    public final boolean plain;
    public ArrayList<Integer> items = new ArrayList<>();
    /**
     * -1 matches no position, so no chip is highlighted until one is tapped or set.
     */
    public int selected = -1;

    public OptionAdapter(Context context, OptionSelectedCallback callback, boolean plain) {
        this.context = context;
        this.callback = callback;
        this.plain = plain;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }

    /**
     * Rebinds every chip, for example after items or selected were changed from outside.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.act8_item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int value = items.get(position);
        // For value 15, plain shows "15" and not plain shows "15%".
        holder.text.setText(plain ? String.valueOf(value) : value + "%");
        boolean chosen = position == selected;
        holder.text.setBackgroundColor(ContextCompat.getColor(context, chosen ? R.color.act8_accent : R.color.act8_card));
        holder.text.setTextColor(ContextCompat.getColor(context, chosen ? R.color.act8_background : R.color.act8_text));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so it
            // stays right after rows shift.
            selected = holder.getBindingAdapterPosition();
            // Every chip is rebound, because the chip that was selected before must lose its
            // highlight colours.
            notifyDataSetChanged();
            callback.onSelected(items.get(selected));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
