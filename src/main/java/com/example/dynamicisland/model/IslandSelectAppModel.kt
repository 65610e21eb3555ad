/*
 * Pairs a nullable ApplicationInfo with a boolean state, and both fields are reassignable.
 */
package com.example.dynamicisland.model

import android.content.pm.ApplicationInfo

data class IslandSelectAppModel(
    var applicationInfo: ApplicationInfo?,
    var state: Boolean
)
