/*
 * Holds the fragment container view of one layout; the constructor also accepts a root layout and
 * an integer but stores neither.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding {

    public final FragmentContainerView view;

    public FragmentContainerBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, int i) {

        this.view = fragmentContainerView;
    }
}
