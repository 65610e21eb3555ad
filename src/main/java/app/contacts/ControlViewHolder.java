/*
 * Row holder for FeatureListAdapter control-center rows. ItemClickListener kind 0 reads
 * binding.toggle as the switch and indexes adapter.items at the bound position.
 */
package app.contacts;


import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ControlViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final FeatureListAdapter adapter;

    public ControlViewHolder(FeatureListAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
