/*
 * Holds one colour row's views together with its ColorAdapter, so binding can read that adapter's
 * colors and selection.
 */
package app.color.picker;

import androidx.appcompat.app.SingleColorViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final SingleColorViewBinding binding;

    public ColorViewHolder(ColorAdapter colorAdapter, SingleColorViewBinding binding) {
        super(binding.getRoot());
        this.adapter = colorAdapter;
        this.binding = binding;
    }
}
