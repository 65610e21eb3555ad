// Firebase Messaging stand-in: minified name of RemoteMessage.Notification, the notification part of a push message.
package z8;

import android.os.Bundle;

public final class MessageNotification {
    public final String title;
    public final String body;
    public final String imageUrl;
    public final String link;

    public MessageNotification(Bundle bundle) {
        this.title = bundle.getString("gcm.notification.title");
        this.body = bundle.getString("gcm.notification.body");
        this.imageUrl = bundle.getString("gcm.notification.image");
        this.link = bundle.getString("gcm.notification.link");
    }
}
