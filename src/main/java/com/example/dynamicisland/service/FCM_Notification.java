package com.example.dynamicisland.service;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.atomic.AtomicInteger;

import a4.NotificationTask;
import a4.TokenSyncTask;

import kotlin.jvm.internal.Intrinsics;

import o7.Registry;


import u8.Repository;
import u8.RepositoryProvider;

import z8.MessageNotification;

/**
 * A Firebase Cloud Messaging (FCM) service responsible for handling incoming push notifications
 * and managing new device tokens.
 */
public final class FCM_Notification extends FirebaseMessagingService {

    /**
     * Key used to retrieve the icon URL from the notification's data payload.
     */
    public final String iconUrlKey = "icon_url";

    /**
     * Key used to retrieve the class name from the notification's data payload.
     */
    public final String classNameKey = "className";

    /**
     * Counter incremented for every message that carries data; the value is handed to the notification task.
     */
    public final AtomicInteger notificationIdCounter = new AtomicInteger();

    /**
     * Callback triggered when a new FCM registration token is generated for the client.
     * Queries the repository and hands the result to {@link TokenSyncTask}.
     *
     * @param token The new device registration token.
     */
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.e("NotificationData", "onNewToken");
        // Any exception from the registry lookup or the enqueue is printed and swallowed, so
        // onNewToken never throws. The token itself is only null-checked here.
        try {
            ((Repository) Registry.getInstance().get(RepositoryProvider.class)).getTasks().enqueue(new TokenSyncTask(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("TAG", "onNewToken");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.e("NotificationData", "Create");
    }

    /**
     * Processes incoming messages from FCM.
     * Builds the data map from the bundle when it is missing, extracts the notification metadata
     * and posts a {@link NotificationTask} on the main thread. Messages without data are only logged.
     *
     * @param message The incoming [RemoteMessage] containing the payload.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String link;
        Uri uri = null;

        Log.e("NotificationData", "onMessageReceived");
        // When message.v is still null, it is filled once from the String entries of message.u,
        // and later reads of this message reuse that map.
        if (message.v == null) {
            ArrayMap arrayMap = new ArrayMap();
            BaseBundle bundle = message.u;
            for (String key : bundle.keySet()) {
                Object dataObject = bundle.get(key);
                if (dataObject instanceof String) {
                    String value = (String) dataObject;
                    // Keys starting with "google." or "gcm." and the keys "from", "message_type"
                    // and "collapse_key" are left out, as are non-String values, so only the
                    // sender's own fields reach the data map.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, value);
                    }
                }
            }
            message.v = arrayMap;
        }
        SimpleArrayMap<String, String> data = message.v;
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message whose data map is empty produces no notification, only the log line below.
        if (!data.isEmpty()) {
            String iconUrl = data.getOrDefault(this.iconUrlKey, null);
            String className = data.getOrDefault(this.classNameKey, null);
            // The counter advances only for messages with data, so the first such message passes
            // 1, the second 2, and so on.
            int notificationId = this.notificationIdCounter.incrementAndGet();
            // Each read of message.T() is null-checked on its own, so a message without that part
            // still goes on, with null title, body, image URL and uri.
            MessageNotification notification = message.T();
            String imageUrl = notification != null ? notification.imageUrl : null;
            MessageNotification notification2 = message.T();
            if (notification2 != null && (link = notification2.link) != null) {
                uri = Uri.parse(link);
            }
            MessageNotification notification3 = message.T();
            String title = notification3 != null ? notification3.title : null;
            MessageNotification notification4 = message.T();
            String body = notification4 != null ? notification4.body : null;
            
            Log.d("NotificationData", "title: ".concat(String.valueOf(title)));
            Log.d("NotificationData", "iconURL: ".concat(String.valueOf(imageUrl)));
            Log.d("NotificationData", "iconURL: ".concat(String.valueOf(uri)));
            Log.d("NotificationData", "body: ".concat(String.valueOf(body)));
            Log.d("NotificationData", "icon: ".concat(String.valueOf(iconUrl)));
            Log.d("NotificationData", "body2: ".concat(String.valueOf(className)));
            
            // The task runs later on the main looper, after this method has returned.
            new Handler(getMainLooper()).post(new NotificationTask(title, body, uri, this, notificationId, className));
            return;
        }
        Log.d("NotificationData", "type: null data");
    }
}
