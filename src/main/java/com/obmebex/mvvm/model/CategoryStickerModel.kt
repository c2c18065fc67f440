/*
 * Holds one sticker category's id, name, icon value and sticker-count text.
 */
package com.obmebex.mvvm.model

data class CategoryStickerModel(
    val catId: Int,
    val categoryName: String,
    val categoryStickerIcon: Int,
    val numOfStickers: String
)
