package app.contacts;

import androidx.appcompat.widget.x_2;
import androidx.recyclerview.widget.o1_2;

/**
 * Row holder for MenuAdapter smart-menu rows; the row root (binding.c()) is the click target.
 */
public final class SmartMenuItemHolder extends o1_2 {
    public final x_2 binding;
    public final MenuAdapter adapter;

    public SmartMenuItemHolder(MenuAdapter adapter, x_2 itemBinding) {
        super(itemBinding.c());
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
