package comparators;

import com.example.dynamicisland.model.IslandSelectContactModel;

import java.util.Comparator;

/**
 * List order of the contacts: ticked contacts first, the rest keep their order.
 */
public final class ContactComparator implements Comparator<IslandSelectContactModel> {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(IslandSelectContactModel a, IslandSelectContactModel b) {
        return Boolean.compare(b.getState(), a.getState());
    }
}
