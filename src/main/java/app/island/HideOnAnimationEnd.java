/*
 * Animation listener that hides the owner's smart-menu parent view with GONE when an animation
 * finishes; start and repeat events do nothing.
 */
package app.island;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final PillNotchController owner;

    public HideOnAnimationEnd(PillNotchController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.owner.smartMenuParent;
        // A null smartMenuParent means it was never assigned; the Kotlin intrinsic throws instead
        // of hiding.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartMenuParent");
            throw null;
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
