/*
 * Room queries for sticker categories: add one row, delete every row with a given catId at once,
 * or read all rows.
 */
package hindi.chat.keyboard.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pelmerex.typing.hinditext.inputmethod.sticker.StickerEntity

@Dao
interface StickerCategoryDao {

    @Insert
    fun insertStickerId(sticker: StickerEntity)

    @Query("DELETE FROM StickerEntity WHERE catId = :catId")
    fun deleteSticker(catId: Int)

    @Query("SELECT * FROM StickerEntity")
    fun getAllStickerId(): List<StickerEntity>
}
