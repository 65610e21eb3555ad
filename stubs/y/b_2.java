// Adapter: minified name of androidx.core.app.ActivityCompat (c = shouldShowRequestPermissionRationale); hands on to it.
package y;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
