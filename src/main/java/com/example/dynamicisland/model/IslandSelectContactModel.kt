/*
 * Holds a fixed name and phone string plus a reassignable boolean state.
 */
package com.example.dynamicisland.model

data class IslandSelectContactModel(
    val name: String,
    val phone: String,
    var state: Boolean
)
