// Adapter: e0.f_2, a minified name of androidx.core.content.ContextCompat's checkSelfPermission; hands on to it.
package e0;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
