// Adapter: e0.ContextCompat, a minified name of androidx.core.content.ContextCompat (getColor); hands on to it.
package e0;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int resId) {
        return androidx.core.content.ContextCompat.getColor(context, resId);
    }
}
