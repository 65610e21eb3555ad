package sorting;

import com.example.dynamicisland.model.IslandPillFeatureModel;

import java.util.Comparator;

/**
 * List order of the pill features: switched-on features first, the rest keep their order.
 */
public final class ListComparator implements Comparator<IslandPillFeatureModel> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(IslandPillFeatureModel a, IslandPillFeatureModel b) {
        return Boolean.compare(b.getState(), a.getState());
    }
}
