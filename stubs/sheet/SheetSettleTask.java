// Adapter: sheet.SheetSettleTask, material's SideSheetBehavior.StateSettlingTracker: re-posts the settle step (androidx.activity.PostedRunnable kind 12) on the sheet view until the drag helper settles.
package sheet;

import android.view.View;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSettleTask {
    public final SideSheetBehavior<?> behavior;
    public final View view;
    public int targetState;
    public boolean isPosted;

    public SheetSettleTask(SideSheetBehavior<?> behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void scheduleSettle(int state) {
        targetState = state;
        if (!isPosted && view != null) {
            view.postOnAnimation(new androidx.activity.PostedRunnable(12, this));
            isPosted = true;
        }
    }
}
