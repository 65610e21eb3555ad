package app.contacts;

import androidx.recyclerview.widget.o1_2;

import app.binding.ItemBinding;

/**
 * Row holder for control-centre rows. It keeps its adapter so binding can read the adapter's
 * context and items.
 */
public final class ControlViewHolder extends o1_2 {
    public final ItemBinding binding;
    public final FeatureListAdapter adapter;

    public ControlViewHolder(FeatureListAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
