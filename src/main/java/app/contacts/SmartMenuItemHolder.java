package app.contacts;

import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for MenuAdapter smart-menu rows; the row root (binding.getRoot()) is the click target.
 */
public final class SmartMenuItemHolder extends RecyclerView.ViewHolder {
    public final IslandItemViewBinding binding;
    public final MenuAdapter adapter;

    public SmartMenuItemHolder(MenuAdapter adapter, IslandItemViewBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
