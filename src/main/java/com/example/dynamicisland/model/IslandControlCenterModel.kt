/*
 * Mutable entry holding an id, title, int icon and boolean state.
 */
package com.example.dynamicisland.model

data class IslandControlCenterModel(
    var id: Int,
    var title: String,
    var icon: Int,
    var state: Boolean
)
