package app.island;

import android.app.Notification;
import android.app.PendingIntent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a notification's action buttons. The index picks which action to fire, and
 * every branch closes the pill overlay afterwards.
 */
public final class NotificationActionListener implements View.OnClickListener {
    public final int index;
    public final Notification.Action[] actions;
    public final PillNotchController owner;

    public NotificationActionListener(Notification.Action[] actions, PillNotchController owner, int index) {
        this.index = index;
        this.actions = actions;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Indices 0 and 2 fire actions[1]. Index 1 and any other value fire actions[0].
            switch (this.index) {
                case 0:
                    PillNotchController pillNotchController = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController, "this$0");
                    Notification.Action[] actionArr = this.actions;
                    // A null array, a null action or an action without an intent skips the send
                    // but still closes the overlay.
                    if (actionArr != null) {
                        Notification.Action action = actionArr[1];
                        if (action != null) {
                            PendingIntent actionIntent = action.actionIntent;
                            if (actionIntent != null) {
                                // An intent cancelled by its app fires nothing; the overlay still
                                // closes.
                                try {
                                    actionIntent.send();
                                } catch (PendingIntent.CanceledException unused) {
                                }
                            }
                        }
                    }
                    IslandWindow islandWindow = pillNotchController.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                    break;
                case 1:
                    PillNotchController pillNotchController2 = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController2, "this$0");
                    Notification.Action[] actionArr2 = this.actions;
                    if (actionArr2 != null) {
                        Notification.Action action = actionArr2[0];
                        if (action != null) {
                            PendingIntent actionIntent = action.actionIntent;
                            if (actionIntent != null) {
                                try {
                                    actionIntent.send();
                                } catch (PendingIntent.CanceledException unused) {
                                }
                            }
                        }
                    }
                    IslandWindow islandWindow2 = pillNotchController2.pillOverlay;
                    if (islandWindow2 != null) {
                        islandWindow2.close();
                    }
                    break;
                case 2:
                    PillNotchController pillNotchController3 = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController3, "this$0");
                    Notification.Action[] actionArr3 = this.actions;
                    if (actionArr3 != null) {
                        Notification.Action action = actionArr3[1];
                        if (action != null) {
                            PendingIntent actionIntent = action.actionIntent;
                            if (actionIntent != null) {
                                try {
                                    actionIntent.send();
                                } catch (PendingIntent.CanceledException unused) {
                                }
                            }
                        }
                    }
                    IslandWindow islandWindow3 = pillNotchController3.pillOverlay;
                    if (islandWindow3 != null) {
                        islandWindow3.close();
                    }
                    break;
                default:
                    PillNotchController pillNotchController4 = this.owner;
                    Intrinsics.checkNotNullParameter(pillNotchController4, "this$0");
                    Notification.Action[] actionArr4 = this.actions;
                    if (actionArr4 != null) {
                        Notification.Action action = actionArr4[0];
                        if (action != null) {
                            PendingIntent actionIntent = action.actionIntent;
                            if (actionIntent != null) {
                                try {
                                    actionIntent.send();
                                } catch (PendingIntent.CanceledException unused) {
                                }
                            }
                        }
                    }
                    IslandWindow islandWindow4 = pillNotchController4.pillOverlay;
                    if (islandWindow4 != null) {
                        islandWindow4.close();
                    }
            }
        } catch (Throwable thrown) {
            // The original exception type is kept rather than wrapped in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. PendingIntent.CanceledException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so a checked
        // exception passes through without being declared.
        throw (T) thrown;
    }
}
