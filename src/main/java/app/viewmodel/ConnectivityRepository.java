package app.viewmodel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The device's connection as a LiveData: true when a network becomes available, false when it is
 * lost. It watches the network only while it has active observers. The view models read it under
 * the names liveData and source.
 */
public final class ConnectivityRepository extends androidx.lifecycle.a0_2 {
    public final ConnectivityRepository liveData = this;
    public final ConnectivityRepository source = this;
    public final ConnectivityRepository state = this;
    private boolean watching;
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            postValue(Boolean.FALSE);
        }
    };

    public ConnectivityRepository(Context context) {
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        if (!this.watching) {
            this.manager.registerDefaultNetworkCallback(this.callback);
            this.watching = true;
        }
    }

    @Override
    protected void onInactive() {
        release();
    }

    /** Stops watching the network (the screens call it from onPause). */
    public void release() {
        if (this.watching) {
            this.manager.unregisterNetworkCallback(this.callback);
            this.watching = false;
        }
    }
}
