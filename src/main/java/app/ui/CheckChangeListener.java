/*
 * Routes a checked-state change by the mode given at construction. Mode 0 casts the target to a
 * HomeFragment and logs the new state under that fragment's log tag. Every other mode casts the
 * target to a Chip.
 */
package app.ui;

import android.util.Log;
import android.widget.CompoundButton;

import com.example.dynamicisland.fragment.HomeFragment;
import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged: 0 takes the fragment log path, and any other value
     * takes the chip path.
     */
    public final int mode;

    /**
     * Cast to HomeFragment or Chip according to mode, so the caller must pair the two correctly; a
     * mismatch throws ClassCastException only when the callback fires.
     */
    public final Object target;

    public CheckChangeListener(
            final int mode,
            final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch ( mode ) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                // Throws if the fragment is null, before its log tag is read.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String logTag = homeFragment.logTag;
                Log.d(logTag, "notiPermissionSwitch -> checked " + isChecked);
                break;
            default:
                Chip chip = (Chip) target;
                // Forwards to the chip's own check listener. The library keeps that one private, so
                // none is reachable here and the change is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}
