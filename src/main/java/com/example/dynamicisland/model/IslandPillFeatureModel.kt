/*
 * Entry whose id and text are fixed while its boolean state can change.
 */
package com.example.dynamicisland.model

data class IslandPillFeatureModel(
    val id: Int,
    val title: String,
    val description: String,
    val icon: Int,
    var state: Boolean
)
