// Adapter: d0.f_2, a minified name of androidx.core.app.ActivityCompat (requestPermissions; d = the notification-permission rationale check); hands on to it.
package d0;

import android.Manifest;
import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class f_2 {
    private f_2() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean d(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }
}
