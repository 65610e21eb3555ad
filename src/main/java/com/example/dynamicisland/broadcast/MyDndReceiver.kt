/*
 * Reacts to Do Not Disturb changes by reading the system's current interruption filter. When the
 * dndMode preference is on, it hides the island pill under priority-only mode and brings it back
 * once all notifications are allowed again. The island is reached through the static islandView on
 * MyAccessibilityService; every call on it is skipped while that is null.
 */
package com.example.dynamicisland.broadcast

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.prefs.DataStore
import com.example.dynamicisland.service.MyAccessibilityService

class MyDndReceiver : BroadcastReceiver() {
    private lateinit var prefDataStore: DataStore
    val tag: String = MyDndReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent?) {
        // Set on every broadcast from the delivered context, so the lateinit field is ready before
        // any branch below reads it.
        prefDataStore = DataStore(context)

        Log.d(tag, "MyDndReceiver -> onReceive")

        // A null intent or action makes this false, so nothing runs.
        if (intent?.action.equals(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Get Current Interruption Filter...
            when (notificationManager.currentInterruptionFilter) {
                // The unknown, alarms-only and none filters only log and leave the pill as it is.
                NotificationManager.INTERRUPTION_FILTER_UNKNOWN -> {
                    Log.d(tag, "MyDndReceiver -> INTERRUPTION_FILTER_UNKNOWN")
                }

                NotificationManager.INTERRUPTION_FILTER_ALARMS -> {
                    Log.d(tag, "MyDndReceiver -> INTERRUPTION_FILTER_ALARMS")
                }

                NotificationManager.INTERRUPTION_FILTER_NONE -> {
                    Log.d(tag, "MyDndReceiver -> INTERRUPTION_FILTER_NONE")
                }

                NotificationManager.INTERRUPTION_FILTER_PRIORITY -> {
                    if (prefDataStore.getPreference().dndMode) {
                        MyAccessibilityService.islandView?.hidePill()
                    }
                    Log.d(tag, "MyDndReceiver -> INTERRUPTION_FILTER_PRIORITY")
                }

                NotificationManager.INTERRUPTION_FILTER_ALL -> {
                    Log.d(tag, "MyDndReceiver -> INTERRUPTION_FILTER_ALL")
                    // The comparison with false is not met when islandView is null, so nothing is
                    // reloaded then.
                    if (prefDataStore.getPreference().dndMode
                        && MyAccessibilityService.islandView?.isPillVisible() == false
                    ) {
                        MyAccessibilityService.islandView?.reloadAppearance()
                        MyAccessibilityService.islandView?.refreshIdleVisibility()
                    }
                }
            }
        }
    }
}
