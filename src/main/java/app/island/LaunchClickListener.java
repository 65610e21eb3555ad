/*
 * Click handler for a pill item whose behaviour depends on index. Indices 0 and 1 treat data as a
 * package name. They cancel the owner's pending hide, close the overlay and start that package's
 * launch intent through the owner's application context. Any other index treats data as a
 * Notification. It does the same cancel and close, then fires the PendingIntent of the
 * notification's first action. In both paths the overlay is closed before anything is launched or
 * sent.
 */
package app.island;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and data must match it: a String for 0 or 1, a Notification
     * for anything else, or the cast throws ClassCastException.
     */
    public final int index;
    public final PillNotchController owner;
    public final Object data;

    public LaunchClickListener(PillNotchController owner, Object data, int index) {
        this.index = index;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.index) {
                case 0:
                case 1: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String packageName = (String) data;
                    Intrinsics.checkNotNullParameter(packageName, "$mPackageName");
                    // The scheduled hide is removed before closing, since this click closes the
                    // overlay itself.
                    DelayedHideTask delayedHideTask = owner.pillHideTask;
                    if (delayedHideTask != null) {
                        owner.uiHandler.removeCallbacks(delayedHideTask);
                    }
                    // A null pillOverlay means no overlay is open, so there is nothing to close.
                    IslandWindow islandWindow = owner.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                    try {
                        // keeps the checked catch clause below legal
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        Context context = owner.appContext;
                        // A null appContext, or a package with no launch intent (uninstalled or
                        // without a launcher activity), skips startActivity.
                        PackageManager packageManager = context == null ? null : context.getPackageManager();
                        Intent intent = packageManager == null ? null : packageManager.getLaunchIntentForPackage(packageName);
                        if (context != null && intent != null) {
                            context.startActivity(intent);
                        }
                        return;
                    } catch (PackageManager.NameNotFoundException unused) {
                        return;
                    }
                }
                default: {
                    // Here data may be null; the checks below then skip the send but still close
                    // the overlay.
                    Notification notification = (Notification) data;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    DelayedHideTask delayedHideTask = owner.pillHideTask;
                    if (delayedHideTask != null) {
                        owner.uiHandler.removeCallbacks(delayedHideTask);
                    }
                    IslandWindow islandWindow = owner.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                    // Each null in the chain ends the branch quietly: the notification, its
                    // actions array, the first action or its intent. Only the action at position 0
                    // is used.
                    if (notification != null) {
                        Notification.Action[] actions = notification.actions;
                        if (actions != null) {
                            Notification.Action action = actions[0];
                            if (action != null) {
                                PendingIntent actionIntent = action.actionIntent;
                                if (actionIntent != null) {
                                    try {
                                        actionIntent.send();
                                    } catch (PendingIntent.CanceledException unused) {
                                        // cancelled by its app: nothing to fire, the overlay is closed
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything else thrown propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. PendingIntent.CanceledException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable, checked or not, is thrown as it is.
        // The declared RuntimeException is never returned; callers write throw rethrow(...) only
        // so the compiler sees that the method exits.
        throw (T) thrown;
    }
}
