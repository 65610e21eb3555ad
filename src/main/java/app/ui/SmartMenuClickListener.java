/*
 * Click listener for a SmartMenuFragment whose action is fixed by mode: 0 pops the navigation back
 * stack, and any other mode runs the fragment's accessibility check with a mode-1
 * SmartMenuToggleHandler, which flips the smart menu when that check reports true.
 */
package app.ui;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.example.dynamicisland.fragment.SmartMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SmartMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final SmartMenuFragment fragment;

    public SmartMenuClickListener(SmartMenuFragment smartMenuFragment, int mode) {
        this.mode = mode;
        this.fragment = smartMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        SmartMenuFragment smartMenuFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Throws if the fragment reference is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(smartMenuFragment, "this$0");
                NavHostFragment.findNavController(smartMenuFragment).popBackStack();
                return;
            default:
                Intrinsics.checkNotNullParameter(smartMenuFragment, "this$0");
                smartMenuFragment.checkAccessibilityService(new SmartMenuToggleHandler(smartMenuFragment, 1));
                return;
        }
    }
}
