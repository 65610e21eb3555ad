package comparators;

import com.example.dynamicisland.model.IslandControlCenterModel;

import java.util.Comparator;

/**
 * List order of the control-centre rows: switched-on rows first, the rest keep their order.
 */
public final class ModelComparator implements Comparator<IslandControlCenterModel> {
    public final int kind;

    public ModelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(IslandControlCenterModel a, IslandControlCenterModel b) {
        return Boolean.compare(b.getState(), a.getState());
    }
}
