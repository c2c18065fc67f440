package com.pelmerex.typing.hinditext.inputmethod.sticker

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sticker category added to the keyboard. */
@Entity
data class StickerEntity(
    val catId: Int,
    val title: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
