// Adapter: minified name of androidx.lifecycle.ReportFragment: below API 29 it dispatches its activity's lifecycle events (from 29, j0_2 does).
package androidx.lifecycle;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import compat.CompatHelper;

/**
 * Sends its activity's lifecycle events below API 29; unlike ReportFragment, no process listener
 * hears of create, start or resume.
 */
public final class k0_2 extends Fragment {
    private void dispatch(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            CompatHelper.dispatchLifecycleEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
    }
}
