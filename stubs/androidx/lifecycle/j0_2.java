// Adapter: minified name of androidx.lifecycle's ReportFragment.LifecycleCallbacks (API 29+): dispatches an activity's lifecycle events to its registry.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import compat.CompatHelper;

/**
 * Unlike androidx's LifecycleCallbacks, this stub has no static registerIn(activity), so code
 * using it must pass an instance to registerActivityLifecycleCallbacks itself.
 */
public final class j0_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
