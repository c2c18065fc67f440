/*
 * Room data access for ChatModel rows: inserts one row, deletes by id and observes the whole
 * table.
 */
package com.obmebex.database.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obmebex.database.roomdatabase.model.ChatModel

@Dao
interface ChatDao {

    @Insert
    fun insertData(chatModel: ChatModel)

    /**
     * Highest ids come first; Room re-emits this LiveData whenever the ChatModel table changes.
     */
    @Query("SELECT * FROM ChatModel ORDER BY id DESC")
    fun loadAllChatData(): LiveData<List<ChatModel>>


    @Query("DELETE FROM ChatModel WHERE id = :id")
    fun deleteItem(id: Int)

}
