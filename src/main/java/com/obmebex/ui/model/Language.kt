/*
 * Gson maps name and code from JSON; isSelectedLng is a local selection flag that defaults to
 * false.
 */
package com.obmebex.ui.model

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    var isSelectedLng: Boolean = false
)
