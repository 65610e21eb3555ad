package sorting;

import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandSelectContactModel;

import java.util.Comparator;

/**
 * List order of the control-centre rows (kind 1): switched-on rows first, the rest keep their
 * order. Kind 5 orders contacts unticked first; the contact activity reverses the sorted list.
 */
public final class ModelComparator implements Comparator<Object> {
    public final int kind;

    public ModelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 5) {
            return Boolean.compare(((IslandSelectContactModel) a).getState(), ((IslandSelectContactModel) b).getState());
        }
        return Boolean.compare(((IslandControlCenterModel) b).getState(), ((IslandControlCenterModel) a).getState());
    }
}
