/*
 * Read-only entry of id, title, description and int icon.
 */
package com.example.dynamicisland.model

data class IslandSmartMenuModel(
    val id: Int,
    val title: String,
    val description: String,
    val icon: Int
)
