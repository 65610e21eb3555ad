package app.color.picker;

import databinding.SingleSelectedColorViewBinding;

/**
 * Row for one chosen color. It keeps its owner so its click listeners reach that adapter.
 */
public final class SelectedColorViewHolder extends androidx.recyclerview.widget.o1_2 {
    public static final int DEFAULT_VALUE;
    public final SingleSelectedColorViewBinding binding;
    public final SelectedColorAdapter owner;

    static {
        DEFAULT_VALUE = 0;
    }

    public SelectedColorViewHolder(SelectedColorAdapter adapter, SingleSelectedColorViewBinding binding) {
        super(binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
