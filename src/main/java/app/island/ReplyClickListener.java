/*
 * Sends the text typed in the pill as an inline reply to a notification. A click cancels the
 * owner's scheduled hide, then branches on the field. If it is empty, a toast asks for text and
 * the overlay stays open. Otherwise the reply is built through the RemoteInput entries of the
 * action at position 1, and that action's PendingIntent is fired with the filled intent. After a
 * send, or after any failure while building or sending, the overlay is closed.
 */
package app.island;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReplyClickListener implements View.OnClickListener {
    public final PillNotchController owner;
    public final EditText editText;
    public final Notification.Action[] actions;

    public ReplyClickListener(PillNotchController owner, EditText editText, Notification.Action[] actions) {
        this.owner = owner;
        this.editText = editText;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        DelayedHideTask delayedHideTask = owner.pillHideTask;
        if (delayedHideTask != null) {
            owner.uiHandler.removeCallbacks(delayedHideTask);
        }
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editText.text");
        // Only a zero-length field is rejected. Three spaces pass this check and are sent trimmed,
        // as an empty string.
        if (text.length() == 0) {
            Context context = owner.appContext;
            // appContext must be set for the toast; checkNotNull throws NullPointerException
            // otherwise.
            Intrinsics.checkNotNull(context);
            Toast.makeText(context, "Type message first!", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                PendingIntent pendingIntent = null;
                Notification.Action action;
                RemoteInput[] remoteInputs;
                if (actions != null && (action = actions[1]) != null) {
                    remoteInputs = action.getRemoteInputs();
                } else {
                    remoteInputs = null;
                }
                // A missing array, action or remote-input list makes checkNotNull throw. The catch
                // below turns that into the "Reply not sent!" toast.
                Intrinsics.checkNotNull(remoteInputs);
                // Every RemoteInput gets the same trimmed text under its own result key, so "  hi
                // " is stored as "hi".
                for (RemoteInput remoteInput : remoteInputs) {
                    bundle.putCharSequence(remoteInput.getResultKey(),
                            StringsKt.trim(editText.getText().toString()).toString());
                }
                Notification.Action action1 = actions[1];
                RemoteInput[] remoteInputs1;
                if (action1 != null) {
                    remoteInputs1 = action1.getRemoteInputs();
                } else {
                    remoteInputs1 = null;
                }
                Intrinsics.checkNotNull(remoteInputs1);
                // addResultsToIntent packs the bundle into the intent's clip data, where the
                // receiving app reads it with RemoteInput.getResultsFromIntent.
                RemoteInput.addResultsToIntent(remoteInputs1, intent, bundle);
                Notification.Action action2 = actions[1];
                if (action2 != null) {
                    pendingIntent = action2.actionIntent;
                }
                Intrinsics.checkNotNull(pendingIntent);
                // The fill-in intent with the reply results is merged into the PendingIntent's own
                // intent when it is sent, with request code 0.
                pendingIntent.send(owner.context, 0, intent);
                Log.d(owner.logTag, "Message forward");
            } catch (Exception e) {
                // Any exception while building or sending is logged and shown as a toast. The
                // overlay is still closed below.
                e.printStackTrace();
                Log.d(owner.logTag, "exception " + e);
                Toast.makeText(owner.appContext, "Reply not sent!", Toast.LENGTH_SHORT).show();
            }
            // Reached after both a send and the catch, so a non-empty reply always closes the
            // overlay.
            IslandWindow islandWindow = owner.pillOverlay;
            if (islandWindow != null) {
                islandWindow.close();
            }
        }
    }
}
