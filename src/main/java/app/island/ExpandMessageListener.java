package app.island;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dynamic.island.lighting.notch.R;

import h3.s_2;

/**
 * Expands the compact message pill into the full message layout on tap.
 */
public final class ExpandMessageListener implements View.OnClickListener {
    public final PillNotchController owner;
    public final ImageView imageView;
    public final LinearLayout container;
    public final ConstraintLayout expandedLayout;
    public final View messageView;
    public final CharSequence titleText;

    public ExpandMessageListener(PillNotchController pillNotchController, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, View view, CharSequence charSequence) {
        this.owner = pillNotchController;
        this.imageView = imageView;
        this.container = linearLayout;
        this.expandedLayout = constraintLayout;
        this.messageView = view;
        this.titleText = charSequence;
    }

    @Override
    public final void onClick(View view) {
        PillNotchController pillNotchController = this.owner;
        s_2.A("this$0", pillNotchController);
        View view2 = this.messageView;
        s_2.A("$view", view2);
        // Cancels the pending auto-hide so the pill stays open while the message is shown.
        DelayedHideTask delayedHideTask = pillNotchController.pillHideTask;
        if (delayedHideTask != null) {
            pillNotchController.uiHandler.removeCallbacks(delayedHideTask);
        }
        View imageView = this.imageView;
        // Doubles the icon from its current measured size, so 48x48 becomes 96x96. A repeated
        // click doubles it again.
        imageView.getLayoutParams().width = imageView.getWidth() * 2;
        imageView.getLayoutParams().height = imageView.getHeight() * 2;
        imageView.requestLayout();
        // The compact row is swapped for the expanded layout.
        this.container.setVisibility(View.GONE);
        this.expandedLayout.setVisibility(View.VISIBLE);
        ((TextView) view2.findViewById(R.id.message_title)).setText(this.titleText);
        view2.findViewById(R.id.message_text).setVisibility(View.VISIBLE);
        // Scales Y from 0 to 1 with the pivot at the top centre, so the view unrolls downward.
        // fillAfter keeps the final scale.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(300L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new PillAnimationListener(1));
        view2.startAnimation(scaleAnimation);
    }
}
