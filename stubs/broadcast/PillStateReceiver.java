// Adapter: broadcast.PillStateReceiver, a name of androidx.localbroadcastmanager LocalBroadcastManager's getInstance() holder (LOCK, instance); hands on to it.
package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class PillStateReceiver {
    public static final Object LOCK = new Object();
    public static PillStateReceiver instance;
    public final LocalBroadcastManager manager;

    public PillStateReceiver(Context applicationContext) {
        this.manager = LocalBroadcastManager.getInstance(applicationContext);
    }

}
