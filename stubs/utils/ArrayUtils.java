// Adapter: utils.ArrayUtils, ViewBindings.findChildViewById and CollectionsKt.throwIndexOverflow; hands on to them.
package utils;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
