package app.contacts;

import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for FeatureListAdapter pill rows. ItemClickListener kind 1 reads binding.actionView as the
 * switch.
 */
public final class PillFeatureHolder extends RecyclerView.ViewHolder {
    public final IslandItemViewBinding binding;
    public final FeatureListAdapter adapter;

    public PillFeatureHolder(FeatureListAdapter adapter, IslandItemViewBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
