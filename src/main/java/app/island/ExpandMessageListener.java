/*
 * Turns a compact notification pill into its expanded message view when tapped. The click first
 * cancels the owner's scheduled hide on its uiHandler, so the pill stays up while the user reads.
 * It then enlarges the app icon, swaps the compact row for the expanded layout, sets the title and
 * shows the message text. Last, it plays a vertical grow-in animation on the message view. The
 * views and title are captured at construction and changed in place on every click.
 */
package app.island;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dynamic.island.lighting.notch.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandMessageListener implements View.OnClickListener {
    public final PillNotchController owner;
    public final ImageView appIcon;
    public final LinearLayout compactLayout;
    public final ConstraintLayout expandedLayout;
    public final View messageView;
    public final CharSequence titleText;

    public ExpandMessageListener(PillNotchController owner, ImageView appIcon, LinearLayout compactLayout, ConstraintLayout expandedLayout, View messageView, CharSequence titleText) {
        this.owner = owner;
        this.appIcon = appIcon;
        this.compactLayout = compactLayout;
        this.expandedLayout = expandedLayout;
        this.messageView = messageView;
        this.titleText = titleText;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(messageView, "$view");
        DelayedHideTask delayedHideTask = owner.pillHideTask;
        if (delayedHideTask != null) {
            owner.uiHandler.removeCallbacks(delayedHideTask);
        }
        // Both sides are doubled from the current laid-out size, so a 40×40 px icon becomes 80×80.
        // requestLayout makes the new params take effect.
        appIcon.getLayoutParams().width = appIcon.getWidth() * 2;
        appIcon.getLayoutParams().height = appIcon.getHeight() * 2;
        appIcon.requestLayout();
        // The compact row is swapped for the expanded layout.
        this.compactLayout.setVisibility(View.GONE);
        this.expandedLayout.setVisibility(View.VISIBLE);
        ((TextView) messageView.findViewById(R.id.message_title)).setText(this.titleText);
        messageView.findViewById(R.id.message_text).setVisibility(View.VISIBLE);
        // X scale stays at 1 while Y goes from 0 to 1, pivoted at the horizontal centre and top
        // edge, so the view unfolds downward from its top.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(300L);
        // Fill-after keeps the end transform, full height, once the 300 ms run is over.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new PillAnimationListener(1));
        messageView.startAnimation(scaleAnimation);
    }
}
