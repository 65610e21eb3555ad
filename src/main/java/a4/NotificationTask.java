/*
 * Builds and posts one notification each time it runs. On API 26 and up it first creates the
 * push_messages channel and builds against it; earlier versions use the builder without a channel.
 * The tap intent opens className when one is given, otherwise the app's launch intent, otherwise
 * an empty intent, and it always carries uri as its data. id is both the PendingIntent request
 * code and the notification id.
 */
package a4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.dynamic.island.lighting.notch.R;

/**
 * Posts a push message as a local notification; a tap opens className (or the app) with the
 * message's link as data.
 */
public final class NotificationTask implements Runnable {
    public static final String CHANNEL_ID = "push_messages";
    public final String title;
    public final String body;
    public final Uri uri;
    public final Context context;
    public final int id;
    public final String className;

    public NotificationTask(String title, String body, Uri uri, Context context, int id, String className) {
        this.title = title;
        this.body = body;
        this.uri = uri;
        this.context = context;
        this.id = id;
        this.className = className;
    }

    @Override
    public final void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every run before building, because API 26+ needs the
            // channel to exist. Creating a channel that already exists does not add a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = className != null
                ? new Intent().setClassName(context, className)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity. The
        // empty intent keeps the setData call below from failing.
        if (intent == null) {
            intent = new Intent();
        }
        // The activity is started from outside an activity context, so it needs a new task.
        intent.setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code id keeps the intents of different notifications apart. API 31+ requires
        // a mutability flag to be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.push_notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Posting again with the same id replaces the shown notification instead of adding one.
        manager.notify(id, builder.build());
    }
}
