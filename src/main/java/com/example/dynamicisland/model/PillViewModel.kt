/*
 * Ties a StatusBarNotification to a View; of the three fields, only channelId can be reassigned.
 */
package com.example.dynamicisland.model

import android.service.notification.StatusBarNotification
import android.view.View

data class PillViewModel(
    var channelId: String,
    val view: View,
    val sbn: StatusBarNotification
)
