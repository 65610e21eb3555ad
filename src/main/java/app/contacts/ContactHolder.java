package app.contacts;


import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for ContactAdapter's contact rows. ItemClickListener's contact kind reads
 * binding.toggle (the row's checkbox) and indexes adapter.items.
 */
public final class ContactHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final ContactAdapter adapter;

    public ContactHolder(ContactAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
