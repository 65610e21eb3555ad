package app.contacts;

import androidx.recyclerview.widget.o1_2;

import app.binding.ItemBinding;
import app.adapter.SelectAppAdapter;

/**
 * Row holder for SelectAppAdapter. ItemClickListener kind 2 reads binding.toggle (the
 * row's switch) and indexes adapter.items.
 */
public final class AppListHolder extends o1_2 {
    public final ItemBinding binding;
    public final SelectAppAdapter adapter;

    public AppListHolder(SelectAppAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
