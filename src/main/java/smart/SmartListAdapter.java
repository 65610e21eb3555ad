/*
 * Shows the smart menu's contacts or control keys from one list. The kind fixed at construction
 * decides how items are cast, which layout and holder each row gets, and what the click listener
 * receives. Kind 5 means contacts shown by name. Any other kind means control keys shown by their
 * icon resource.
 */
package smart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandSelectContactModel;

import java.util.ArrayList;

import app.color.picker.RowClickListener;
import functions.SelectionListener;

/**
 * The smart menu's contacts (kind 5, "selected_contact") or control keys (any other kind, the
 * enabled "control_features"); a tap hands the item to the listener.
 */
public final class SmartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items;
    public final SelectionListener listener;
    /**
     * Set once, this value decides binding, layout and holder for every row. All rows in one
     * adapter therefore look alike.
     */
    public final int kind;

    public SmartListAdapter(ArrayList<Object> items, SelectionListener listener, int kind) {
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items must match the kind: contact models when kind is 5, control center models
        // otherwise. A mismatched item throws ClassCastException here.
        if (kind == 5) {
            String name = ((IslandSelectContactModel) items.get(position)).getName();
            ((TextView) holder.itemView.findViewById(R.id.smart_contact_name)).setText(name);
        } else {
            // The model's icon is used directly as a drawable resource id.
            int icon = ((IslandControlCenterModel) items.get(position)).getIcon();
            ((ImageView) holder.itemView.findViewById(R.id.smart_item_icon)).setImageResource(icon);
        }
        // The kind is passed on so a tap can be told apart as a contact or a control key.
        holder.itemView.setOnClickListener(new RowClickListener(this, position, kind));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is ignored, so the layout depends only on kind. For example, kind 5 uses the
        // contact item layout, while kind 3 uses the icon item layout.
        int layout = kind == 5 ? R.layout.island_smart_contact_item : R.layout.island_smart_icon_item;
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(layout, recyclerView, false);
        // The holder class follows the same kind test as the layout, so a contact layout always
        // pairs with SmartContactViewHolder.
        return kind == 5 ? new SmartContactViewHolder(view) : new SmartFeatureViewHolder(view);
    }
}
