/*
 * Opens FeedBackActivity's image picker on a click; one class serves both attach views, told apart
 * by kind.
 */
package c4;

import android.view.View;

import com.example.dynamicisland.ui.FeedBackActivity;

import w3.ActivityFeedbackBinding;

/** FeedBackActivity's attach text (0) and icon (1): open the image picker. */
public final class AttachClickListener implements View.OnClickListener {
    public final ActivityFeedbackBinding binding;
    public final FeedBackActivity activity;
    public final int kind;

    public AttachClickListener(ActivityFeedbackBinding binding, FeedBackActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Neither kind nor binding is read, so the text and the icon behave alike.
        activity.openImagePicker();
    }
}
