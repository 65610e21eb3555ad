/*
 * Receives system notification events and forwards posts and removals to the island view held
 * statically by MyAccessibilityService, skipping that step whenever the view is null. Posts are
 * logged and passed to the view's onNotificationPosted. Removals drop the matching pager view,
 * then close the pill overlay for some dialer, contacts and messaging packages. A shared companion
 * semaphore gains a permit on each connect and gives one up on each disconnect, while the
 * connected flag tracks the same state.
 */
package com.example.dynamicisland.service

import android.app.Notification
import android.app.NotificationChannel
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.activity.PostedRunnable
import java.util.concurrent.Semaphore

class NotificationListenerService : android.service.notification.NotificationListenerService() {

    /**
     * Resolves to "B_NotificationListenerService".
     */
    val tag = "B_${NotificationListenerService::class.java.simpleName}"


    companion object {
        /**
         * Starts with zero permits, so an acquire completes only after a release from
         * onListenerConnected; being in the companion, it is shared by all instances.
         */
        private val connectionSemaphore = Semaphore(0)
    }

    var connected = false

    override fun onCreate() {
        super.onCreate()
        Log.d(tag, "service onCreate()")

        Log.d(tag,"********************activeNotifications********************")
        // onCreate runs on the main thread, so myLooper is non-null here; the 100 ms delay runs
        // the block after onCreate has returned.
        Handler(Looper.myLooper()!!).postDelayed({
            activeNotifications?.also { notificationList ->
               if (notificationList.isNotEmpty()){
                   // Only the first active notification is passed through the removal path.
                   onNotificationRemoved(notificationList[0])
               }
            }
        }, 100)
    }

    override fun onInterruptionFilterChanged(interruptionFilter: Int) {
        super.onInterruptionFilterChanged(interruptionFilter)
        Log.d(tag, "MyDndReceiver -> NotificationListenerService")

        Log.d(tag, "MyDndReceiver -> onInterruptionFilterChanged")
    }

    override fun onListenerConnected() {
        Log.i(tag, "Connected")

        connectionSemaphore.release()
        connected = true

        Log.d(tag, "service onListenerConnected()")
        // show the notifications already present in the island
        Handler(Looper.getMainLooper()).post(PostedRunnable(9, this))

    }

    override fun onListenerDisconnected() {
        Log.i(tag, "Disconnected")

        // Blocks, ignoring interrupts, until a permit exists, so a disconnect with no earlier
        // connect waits here.
        connectionSemaphore.acquireUninterruptibly()
        connected = false

        Log.d(tag, "service onListenerDisconnected()")
    }

    override fun onNotificationChannelModified(
        pkg: String?,
        user: UserHandle?,
        channel: NotificationChannel?,
        modificationType: Int
    ) {
        super.onNotificationChannelModified(pkg, user, channel, modificationType)
        Log.d(tag,"********************onNotificationChannelModified********************")
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        Log.d(tag,"********************onNotificationPosted********************")
        val extras = sbn?.notification?.extras
        Log.d(tag, "notification -> ")
        Log.d(tag, "packageName -> ${sbn?.packageName}")
        Log.d(tag, "category -> ${sbn?.notification?.category}")
        Log.d(tag, "tag -> ${sbn?.tag}")
        Log.d(tag, "actions -> ${sbn?.notification?.actions}")
        Log.d(tag, "channelId -> ${sbn?.notification?.channelId}")
        Log.d(tag, "title -> ${extras?.getCharSequence(Notification.EXTRA_TITLE)}")
        Log.d(tag, "text -> ${extras?.getCharSequence(Notification.EXTRA_TEXT)}")

        // Inside with, this is the Notification; a null sbn or notification skips forwarding, but
        // the super call still runs.
        with(sbn?.notification) {
            if (null != this) {
                if (MyAccessibilityService.islandView != null) MyAccessibilityService.islandView?.onNotificationPosted(sbn)

            }
        }
        super.onNotificationPosted(sbn)
    }


    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        Log.d(tag,"------------------onNotificationRemoved------------------")

        if (null != sbn) {

            val notification = sbn.notification

            Log.d(tag, "notification -> ")
            Log.d(tag, "packageName -> ${sbn.packageName}")
            Log.d(tag, "category -> ${notification?.category}")
            Log.d(tag, "channelId -> ${notification?.channelId}")

            if (MyAccessibilityService.islandView != null){

                // Runs before the package checks, so the matching pager view is dropped for every
                // package, including ones whose overlay stays open.
                MyAccessibilityService.islandView!!.islandViewPagerAdapter.removeMatchingView(notification?.channelId,sbn)

                // Unlisted packages match no branch and leave the overlay open.
                when (sbn.packageName.toString()) {
                        "com.whatsapp" -> {
                            MyAccessibilityService.islandView!!.pillOverlay?.close()
                        }

                        "com.google.android.apps.messaging", "com.android.mms" -> {
                            // "msg" is Notification.CATEGORY_MESSAGE; a removal from these apps
                            // with any other category leaves the overlay open.
                            if (notification?.category == "msg") {
                                MyAccessibilityService.islandView!!.pillOverlay?.close()
                            }
                        }

                        // Samsung Messaging removals leave the overlay open
                        "com.samsung.android.messaging" -> {
                        }

                        "com.android.contacts", "com.samsung.android.contacts" -> {
                            MyAccessibilityService.islandView!!.pillOverlay?.close()
                        }

                        "com.android.incallui", "com.google.android.dialer", "com.samsung.android.dialer" -> {
                            MyAccessibilityService.islandView!!.pillOverlay?.close()
                        }

                }

            }
        }
        super.onNotificationRemoved(sbn)

    }
}
