// Adapter: minified name of kotlin.collections.CollectionsKt (sortWith); hands on to it.
package h3;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static void H1(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
