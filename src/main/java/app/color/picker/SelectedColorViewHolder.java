/*
 * Holds one colour card's views together with its SelectedColorAdapter, so binding and click
 * listeners can reach that adapter.
 */
package app.color.picker;

import databinding.SingleSelectedColorViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectedColorViewHolder extends RecyclerView.ViewHolder {
    public final SingleSelectedColorViewBinding binding;
    public final SelectedColorAdapter owner;

    public SelectedColorViewHolder(SelectedColorAdapter adapter, SingleSelectedColorViewBinding binding) {
        super(binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
