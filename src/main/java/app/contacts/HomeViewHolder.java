package app.contacts;

import androidx.appcompat.widget.k4;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

/**
 * Row holder for MenuAdapter home rows. binding.b is the row root and also the click target in
 * MenuAdapter.
 */
public final class HomeViewHolder extends o1_2 {
    /**
     * Fixed at 0 for every instance; it does not follow MenuAdapter.viewType.
     */
    public static final int viewType;
    public final k4 binding;
    public final MenuAdapter adapter;

    static {
        viewType = 0;
    }

    public HomeViewHolder(MenuAdapter adapter, k4 itemBinding) {
        super((ConstraintLayout) itemBinding.b);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
