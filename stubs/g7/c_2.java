// Play Core stand-in: the provider of the update manager (zza_2 = get()).
package g7;

import android.content.Context;

public final class c_2 {
    private final Context context;
    private com.google.android.play.core.appupdate.e_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object zza_2() {
        if (manager == null) manager = new com.google.android.play.core.appupdate.e_2(context);
        return manager;
    }
}
