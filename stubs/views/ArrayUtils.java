// Adapter: views.ArrayUtils, androidx.viewbinding.ViewBindings.findChildViewById; hands on to it.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
