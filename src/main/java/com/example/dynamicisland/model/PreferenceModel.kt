/*
 * Holds the island's user settings as mutable flags; only actions and battery percentage default
 * on.
 */
package com.example.dynamicisland.model

data class PreferenceModel(
    var hideInForeground : Boolean = false,
    var showOnLockScreen : Boolean = false,
    var hideOnLandscape : Boolean = false,
    var dndMode : Boolean = false,
    var showActions : Boolean = true,
    var showBatteryPercentage : Boolean = true,
)
