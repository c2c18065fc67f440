/*
 * Pairs a sticker id with an optional drawable and an Int resource id.
 */
package com.obmebex.mvvm.model

import android.graphics.drawable.Drawable

data class DetailStickerModel(val id: Int, val image: Drawable?, val resId: Int)
