/*
 * Handles a click in one of two ways, chosen by index. Index 0 is a consent dialog button: if the
 * checkbox is ticked, it saves the consent flag, dismisses the dialog and starts the captured
 * intent; otherwise it shows a toast and leaves the dialog open. Any other index collapses a pill
 * notch. It cancels the controller's pending hide task, shows the small view, hides the large one,
 * halves the image and closes the overlay.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.island.DelayedHideTask;
import app.island.IslandWindow;
import app.island.PillNotchController;
import app.prefs.DataStore;
import com.example.dynamicisland.fragment.HomeFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 selects the consent branch; every other value selects the pill collapse branch.
     */
    public final int index;
    /**
     * The four slots hold different types depending on index, and onClick casts them. A wrong
     * pairing throws ClassCastException when the click arrives, not at construction.
     */
    public final Object first;
    public final Object second;
    public final KeyEvent.Callback third;
    public final Object fourth;

    public DialogClickListener(
            final Object first,
            final Object second,
            final KeyEvent.Callback third,
            final Object fourth,
            final int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                MaterialCheckBox consentCheckBox = (MaterialCheckBox) first;
                HomeFragment fragment = (HomeFragment) second;
                final Dialog dialog = (Dialog) third;
                Intent intent = (Intent) fourth;
                // Each check throws before any action is taken if its captured value is null.
                Intrinsics.checkNotNullParameter(consentCheckBox, "$checkedBtn");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                if (consentCheckBox.isChecked()) {
                    DataStore dataStore = fragment.prefDataStore;
                    // An unset store makes the click throw rather than skip the save, so the
                    // dialog stays open.
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    // Consent is stored before dismiss and the call to startActivity. The flag is therefore
                    // saved even if a later step throws.
                    dataStore.putBoolean("new_user_consent", false);
                    dialog.dismiss();
                    fragment.startActivity(intent);
                } else {
                    // With the box unticked, nothing is saved. The toast needs a non-null fragment
                    // context, otherwise checkNotNull throws.
                    Context context = fragment.mContext;
                    Intrinsics.checkNotNull(context);
                    Toast.makeText(
                            context,
                            "Please agree to term of condition!",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            default:

                PillNotchController pillNotchController = (PillNotchController) first;
                android.widget.LinearLayout pillNotchSmallView = (android.widget.LinearLayout) second;
                androidx.constraintlayout.widget.ConstraintLayout pillNotchLargeView = (androidx.constraintlayout.widget.ConstraintLayout) third;
                android.widget.ImageView pillNotchImageView = (android.widget.ImageView) fourth;


                Intrinsics.checkNotNullParameter(pillNotchController, "this$0");
                // Cancel the pending hide, then collapse back to the small view with a halved image
                DelayedHideTask pillHideTask = pillNotchController.pillHideTask;
                // Removing the pending DelayedHideTask from the UI handler stops it from running
                // after this manual collapse.
                if (pillHideTask != null) {
                    pillNotchController.uiHandler.removeCallbacks(pillHideTask);
                }
                pillNotchSmallView.setVisibility(View.VISIBLE);
                pillNotchLargeView.setVisibility(View.GONE);
                // Both sizes are read from the image's current size, so a 120 by 60 image becomes
                // 60 by 30.
                pillNotchImageView.getLayoutParams().width = pillNotchImageView.getWidth() / 2;
                pillNotchImageView.getLayoutParams().height = pillNotchImageView.getHeight() / 2;
                // Changing the layout params alone does not resize the view; requestLayout makes
                // the new width and height apply.
                pillNotchImageView.requestLayout();

                IslandWindow pillOverlay = pillNotchController.pillOverlay;

                // The overlay is closed only after the views have been reset, and only if one
                // exists.
                if (pillOverlay != null) {
                    pillOverlay.close();
                }
                break;
        }
    }
}
