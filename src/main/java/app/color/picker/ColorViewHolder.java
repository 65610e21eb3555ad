package app.color.picker;

import androidx.appcompat.app.d_2;
import androidx.recyclerview.widget.o1_2;

/**
 * Keeps the owning adapter so a click on this row can update that adapter's selection.
 */
public final class ColorViewHolder extends o1_2 {
    public final ColorAdapter adapter;
    public final d_2 binding;

    public ColorViewHolder(ColorAdapter colorAdapter, d_2 binding) {
        super(binding.d());
        this.adapter = colorAdapter;
        this.binding = binding;
    }
}
