// Adapter: runtime.CollectionUtils, kotlin.collections.CollectionsKt.contains; hands on to it.
package runtime;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }
}
