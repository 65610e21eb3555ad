package app.contacts;

import androidx.appcompat.widget.IslandHomeItemViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for MenuAdapter home rows. binding.root is the row root and also the click target in
 * MenuAdapter.
 */
public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final IslandHomeItemViewBinding binding;
    public final MenuAdapter adapter;

    public HomeViewHolder(MenuAdapter adapter, IslandHomeItemViewBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
