// Adapter: helpers.ArrayUtils, ViewBindings.findChildViewById and CollectionsKt.getLastIndex; hands on to them.
package helpers;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
