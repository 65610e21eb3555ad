package app.color.picker;

import androidx.appcompat.widget.AddColorViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Trailing "add color" row. Its click runs the owner's addColorAction through ToggleClickListener
 * kind 0.
 */
public final class AddColorViewHolder extends RecyclerView.ViewHolder {
    public final SelectedColorAdapter owner;
    public final AddColorViewBinding binding;

    public AddColorViewHolder(SelectedColorAdapter adapter, AddColorViewBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
