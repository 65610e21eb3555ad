// Adapter: e0.a_2, a minified name of androidx.core.content.ContextCompat's getDrawable; hands on to it.
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
