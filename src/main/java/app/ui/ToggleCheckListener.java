/*
 * Reacts to a change on a compound button for one of two fragments, chosen by kind. The appearance
 * screen gets the new state for its custom-colour foreground. The smart-menu screen gets
 * onMenuToggle plus a hide or show of its content view. Both branches read the state from the
 * button itself rather than from the checked argument.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ContentBinding;

import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.fragment.SmartMenuFragment;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind; // 0: AppearanceAdjustmentFragment, otherwise SmartMenuFragment
    /**
     * Cast in onCheckedChanged to the fragment type that kind selects; a mismatch throws
     * ClassCastException on the first change.
     */
    public final Fragment target;

    public ToggleCheckListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int kind = this.kind;
        Fragment target = this.target;

        switch (kind) {
            case 0:
                AppearanceAdjustmentFragment appearanceFragment = (AppearanceAdjustmentFragment) target;
                // A null button throws NullPointerException here, before the fragment is told
                // anything.
                Intrinsics.checkNotNull(compoundButton);
                appearanceFragment.updateCustomColorForeground(compoundButton.isChecked());

                // The log line comes after the fragment update, so an exception thrown by that
                // update skips it.
                Log.d(appearanceFragment.getTAG(), compoundButton.isChecked() ? "Island toggle btn is checked" : "Island toggle btn is checked false");
                break;

            default: // SmartMenuFragment
                Intrinsics.checkNotNull(compoundButton);
                boolean isChecked = compoundButton.isChecked();
                SmartMenuFragment menuFragment = (SmartMenuFragment) target;

                // Checking hides the content and unchecking shows it. A
                // null binding ends in throw null, which raises NullPointerException.
                if (isChecked) {
                    Log.d(menuFragment.tag, "Menu toggle btn is checked");
                    // onMenuToggle runs before the binding is checked, so with a null binding the
                    // toggle has already taken effect when the exception is thrown; the unchecked
                    // branch below has the same order.
                    SmartMenuFragment.onMenuToggle(menuFragment, true);
                    ContentBinding contentBinding = menuFragment.binding;
                    if (contentBinding != null) {
                        contentBinding.content.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Log.d(menuFragment.tag, "Menu toggle btn is checked false");
                    SmartMenuFragment.onMenuToggle(menuFragment, false);
                    ContentBinding contentBinding2 = menuFragment.binding;
                    if (contentBinding2 != null) {
                        contentBinding2.content.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
