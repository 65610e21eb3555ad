// Adapter: compat.RelaunchLifecycleCallbacks, androidx.core's ActivityRecreator.LifecycleCheckCallbacks: watches the activity being relaunched.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RelaunchLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RelaunchLifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty here, so stopQueued is never set; androidx.core's version queues the destroyed
     * activity's stop from this callback and sets that flag.
     */
    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }
}
