/*
 * Describes one theme entry: an id, its gradient drawable, an optional JSON name, and boolean
 * flags that nothing here keeps mutually exclusive.
 */
package com.obmebex.mvvm.model

import android.graphics.drawable.GradientDrawable

data class GradientThemeModel(
    var id: Long,
    var gradientimg: GradientDrawable,
    var jsonName: String = "",
    var isNeon: Boolean = false,
    var isGradient: Boolean = false,
    var isWallpaper: Boolean = false,
    var isThemeChecked: Boolean = false
)
