package app.contacts;

import androidx.recyclerview.widget.o1_2;

import app.binding.ItemBinding;

/**
 * Row holder for ContactAdapter's contact rows. ItemClickListener's contact kind reads
 * binding.toggle (the row's checkbox) and indexes adapter.items.
 */
public final class ContactHolder extends o1_2 {
    public final ItemBinding binding;
    public final ContactAdapter adapter;

    public ContactHolder(ContactAdapter adapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
