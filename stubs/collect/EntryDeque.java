// Adapter: collect.EntryDeque, kotlin.collections.ArrayDeque as androidx.navigation fills it with a saved back stack.
package collect;

import java.util.ArrayDeque;

public final class EntryDeque extends ArrayDeque<Object> {
    public EntryDeque(int capacity) {
        super(capacity);
    }
}
