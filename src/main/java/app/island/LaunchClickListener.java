package app.island;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that hides the pill and then acts on data. Indices 0 and 1 treat data as a package
 * name and launch that app. Any other index treats data as a Notification and fires its first
 * action.
 */
public final class LaunchClickListener implements View.OnClickListener {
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
            // Cases 0 and 1 behave identically.
            switch (this.index) {
                case 0:
                    PillNotchController pillNotchController = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController, "this$0");
                    String str = (String) data;
                    Intrinsics.checkNotNullParameter(str, "$mPackageName");
                    // The auto-hide is cancelled and the overlay closed before launching, so the
                    // overlay is gone even if the launch fails.
                    DelayedHideTask delayedHideTask = pillNotchController.pillHideTask;
                    if (delayedHideTask != null) {
                        pillNotchController.uiHandler.removeCallbacks(delayedHideTask);
                    }
                    IslandWindow islandWindow = pillNotchController.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                    try {
                        // keeps the checked catch clause below legal
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        Context context = pillNotchController.appContext;
                        // A null appContext, or a package with no launch intent (uninstalled or
                        // without a launcher activity), skips startActivity.
                        PackageManager packageManager = context == null ? null : context.getPackageManager();
                        Intent intent = packageManager == null ? null : packageManager.getLaunchIntentForPackage(str);
                        Context context2 = pillNotchController.appContext;
                        if (context2 != null && intent != null) {
                            context2.startActivity(intent);
                        }
                        // Returning here ends the click, so control never falls into the next
                        // case.
                        return;
                    } catch (PackageManager.NameNotFoundException unused) {
                        return;
                    }
                case 1:
                    PillNotchController pillNotchController2 = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController2, "this$0");
                    String str2 = (String) data;
                    Intrinsics.checkNotNullParameter(str2, "$mPackageName");
                    DelayedHideTask delayedHideTask2 = pillNotchController2.pillHideTask;
                    if (delayedHideTask2 != null) {
                        pillNotchController2.uiHandler.removeCallbacks(delayedHideTask2);
                    }
                    IslandWindow islandWindow2 = pillNotchController2.pillOverlay;
                    if (islandWindow2 != null) {
                        islandWindow2.close();
                    }
                    try {
                        // keeps the checked catch clause below legal
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        Context context = pillNotchController2.appContext;
                        PackageManager packageManager2 = context == null ? null : context.getPackageManager();
                        Intent intent = packageManager2 == null ? null : packageManager2.getLaunchIntentForPackage(str2);
                        Context context2 = pillNotchController2.appContext;
                        if (context2 != null && intent != null) {
                            context2.startActivity(intent);
                        }
                        return;
                    } catch (PackageManager.NameNotFoundException unused2) {
                        return;
                    }
                default:
                    PillNotchController pillNotchController3 = this.owner;
                    // The cast runs before any check. A null notification only skips the send; the
                    // overlay is still closed.
                    Notification notification = (Notification) data;
                    Intrinsics.checkNotNullParameter(pillNotchController3, "this$0");
                    DelayedHideTask delayedHideTask3 = pillNotchController3.pillHideTask;
                    if (delayedHideTask3 != null) {
                        pillNotchController3.uiHandler.removeCallbacks(delayedHideTask3);
                    }
                    IslandWindow islandWindow3 = pillNotchController3.pillOverlay;
                    if (islandWindow3 != null) {
                        islandWindow3.close();
                    }
                    if (notification != null) {
                        Notification.Action[] actionArr = notification.actions;
                        if (actionArr != null) {
                            // Only the first action is fired. A notification without actions sends
                            // nothing.
                            Notification.Action action = actionArr[0];
                            if (action != null) {
                                PendingIntent actionIntent = action.actionIntent;
                                if (actionIntent != null) {
                                    try {
                                        actionIntent.send();
                                    } catch (PendingIntent.CanceledException unused3) {
                                        // cancelled by its app: nothing to fire, the overlay is closed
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
        throw (T) thrown;
    }
}
