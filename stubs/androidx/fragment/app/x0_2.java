// Adapter: minified name of androidx.fragment's FragmentTransition (a = setViewVisibility).
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(ArrayList<?> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
