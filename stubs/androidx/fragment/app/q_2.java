// Adapter: minified name of androidx.fragment.app.DialogFragment as its subclasses use it (v = onCreateView, G = onViewCreated, h = getChildFragmentManager); hands on to DialogFragment.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 extends DialogFragment {
    public View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void G(View view) {
    }

    public FragmentManager h() {
        return getChildFragmentManager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view);
    }
}
