/*
 * Holds the pill's appearance settings as reassignable fields with defaults. Colours are packed
 * ARGB ints from Color constants or parsed hex strings, and sizes, corner and positions are
 * floats.
 */
package com.example.dynamicisland.model

import android.graphics.Color

data class AppearanceAdjustmentModel(
    var pilGlow: Boolean = false,
    var pilGlowColor: Int = Color.parseColor("#E95454"),
    var pillBgColor: Int = Color.BLACK,
    var pillTitleColor: Int = Color.parseColor("#FFFFFF"),
    var pillContentColor: Int = Color.LTGRAY,
    var pillWidth: Float = 0.4f,
    var pillHeight: Float = 0.04f,
    var pillCorner: Float = 40f,
    var pillHorizontalPos: Float = 10f,
    var pillVerticalPos: Float = 10f
)
