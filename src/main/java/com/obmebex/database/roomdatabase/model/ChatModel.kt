/*
 * Room entity for one chat entry: input and output text, their language codes and names, and a mic
 * flag.
 */
package com.obmebex.database.roomdatabase.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatModel(
    var inputText: String = "",
    var outPutText: String = "",
    var inputLngCode: String = "",
    var outPutLngCode: String = "",
    var inputLanguageName: String = "",
    var outPutLanguageName: String = "",
    var checkMic: Boolean = true
) {
    /**
     * Kept out of the constructor, so equals and copy ignore it; a null value lets Room generate
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
