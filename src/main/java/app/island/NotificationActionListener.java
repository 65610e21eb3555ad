/*
 * Click handler that fires one of a notification's action intents and then closes the owner's pill
 * overlay. Indices 0 and 2 use the action at position 1; index 1 and any other value use the
 * action at position 0. A null array, action or intent skips the send. Either way, the overlay
 * closes afterward. Unlike the other pill listeners, this one does not touch the owner's scheduled
 * hide.
 */
package app.island;

import android.app.Notification;
import android.app.PendingIntent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationActionListener implements View.OnClickListener {
    /**
     * Picks which action slot is fired: 0 or 2 select slot 1, every other value selects slot 0.
     */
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
            switch (this.index) {
                case 0:
                case 2: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    if (actions != null) {
                        // Slot 1 is read here, the second action of the notification.
                        Notification.Action action = actions[1];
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
                    // Closing comes after the send attempt, so the overlay closes whether or not
                    // an intent fired.
                    IslandWindow islandWindow = owner.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                    break;
                }
                case 1:
                default: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    if (actions != null) {
                        // Slot 0, the notification's first action, serves index 1 and every
                        // unmatched index.
                        Notification.Action action = actions[0];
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
                    IslandWindow islandWindow = owner.pillOverlay;
                    if (islandWindow != null) {
                        islandWindow.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. PendingIntent.CanceledException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
