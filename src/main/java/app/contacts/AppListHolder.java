package app.contacts;


import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.SelectAppAdapter;

/**
 * Row holder for SelectAppAdapter. ItemClickListener kind 2 reads binding.toggle (the
 * row's switch) and indexes adapter.items.
 */
public final class AppListHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final SelectAppAdapter adapter;

    public AppListHolder(SelectAppAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
