package app.island;

import android.view.animation.Animation;

/**
 * Listener of the pill's unroll animations (1: an expanded message, 2: the smart menu). Nothing
 * has to happen around them, the views are set up before the animation starts.
 */
public final class PillAnimationListener implements Animation.AnimationListener {
    public final int kind;

    public PillAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
