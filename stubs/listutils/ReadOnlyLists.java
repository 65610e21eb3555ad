// Adapter: listutils.ReadOnlyLists, kotlin's optimizeReadOnlyList (empty -> emptyList, one -> listOf); hands on to CollectionsKt.
package listutils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static List toReadOnly(List list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }
}
