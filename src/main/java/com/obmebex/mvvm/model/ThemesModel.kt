/*
 * Theme record whose fields all have defaults, allowing no-argument construction; only id and img
 * are read-only after creation.
 */
package com.obmebex.mvvm.model

data class ThemesModel (
    val id:Long =0,
    val img:String="",
    var jsonName:String="",
    var themeDrawableName : String? = "",
    var drawableID : Int = 0,
    var isNeon:Boolean=false,
    var isGradient:Boolean =false,
    var isWallpaper : Boolean =false,
    var isThemeChecked:Boolean = false,
    var isAd:Boolean =false,
    )
