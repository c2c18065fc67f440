/*
 * Mutable record for one LED theme, defaulting to neon and unchecked when flags are omitted.
 */
package com.obmebex.mvvm.model

data class LedThemes(
    var id:Long,
    var imgName:String,
    var jsonName:String="",
    var isNeon:Boolean=true,
    var isGradient:Boolean =false,
    var isWallpaper : Boolean =false,
    var isThemeChecked:Boolean = false,
)
