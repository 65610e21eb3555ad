package app.color.picker;

import androidx.appcompat.widget.b0_2;

/**
 * Trailing "add color" row. Its click runs the owner's actionHandler through ToggleClickListener
 * kind 0.
 */
public final class AddColorViewHolder extends androidx.recyclerview.widget.o1_2 {
    public final SelectedColorAdapter owner;
    public final b0_2 binding;

    public AddColorViewHolder(SelectedColorAdapter adapter, b0_2 binding) {
        super(binding.f());
        this.owner = adapter;
        this.binding = binding;
    }
}
