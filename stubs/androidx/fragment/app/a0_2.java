// Adapter: minified name of androidx.fragment.app.Fragment as its subclasses use it (t = onAttach, v = onCreateView, G = onViewCreated, w = onPause, E = mCalled, m = getViewLifecycleOwner, K = requireActivity); hands on to Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a0_2 extends Fragment implements androidx.lifecycle.a1_2 {
    /** Set by w() (the onPause body), as Fragment.mCalled. */
    public boolean E;
    /** The view's lifecycle owner, once the view exists. */
    public f1_2 P;
    /** Saved state of the view's registry, handed to P.g once the view is restored. */
    public Bundle e;

    public void t(Context context) {
        super.onAttach(context);
    }

    public View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void G(View view) {
    }

    public void w() {
    }

    public f1_2 m() {
        return new f1_2(getViewLifecycleOwner());
    }

    public Host K() {
        return new Host(requireActivity());
    }

    @Override
    public final void onAttach(Context context) {
        t(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P = m();
        G(view);
    }

    @Override
    public final void onPause() {
        super.onPause();
        w();
    }

    /** The hosting activity, as the fragment's K() hands it out. */
    public static final class Host {
        public final FragmentActivity activity;

        public Host(FragmentActivity activity) {
            this.activity = activity;
        }

        /** The activity's default ViewModel factory. */
        public t0.c_2 a() {
            return new t0.c_2(activity.getDefaultViewModelProviderFactory());
        }
    }
}
