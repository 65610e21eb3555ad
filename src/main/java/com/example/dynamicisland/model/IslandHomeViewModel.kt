/*
 * Read-only entry of id, title, description and icon; equality compares all four.
 */
package com.example.dynamicisland.model

data class IslandHomeViewModel(
    val id: Int,
    val title: String,
    val description: String,
    val icon: Int
)
