// Stand-in for Firebase Cloud Messaging's RemoteMessage: the message bundle (u), its data map once built (v) and its notification part (T(), from the "gcm.notification.*" keys).
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.collection.SimpleArrayMap;

import z8.MessageNotification;

public final class RemoteMessage {
    public final Bundle u;
    public SimpleArrayMap<String, String> v;
    private MessageNotification notification;

    public RemoteMessage(Bundle bundle) {
        this.u = bundle;
    }

    public MessageNotification T() {
        if (notification == null && (u.containsKey("gcm.notification.title") || u.containsKey("gcm.notification.body"))) {
            notification = new MessageNotification(u);
        }
        return notification;
    }
}
