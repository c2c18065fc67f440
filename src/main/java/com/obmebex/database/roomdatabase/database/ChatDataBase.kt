/*
 * Builds one process-wide Room database that holds the ChatModel table and hands out its ChatDao.
 */
package com.obmebex.database.roomdatabase.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obmebex.database.roomdatabase.dao.ChatDao
import com.obmebex.database.roomdatabase.model.ChatModel

@Database(entities = [ChatModel::class], version = 1)
abstract class ChatDataBase : RoomDatabase() {

    abstract fun chatDao(): ChatDao

    companion object {
        /**
         * File name Room uses on disk; changing it would open a separate, empty database.
         */
        private const val DATABASE_NAME = "Chat Database.db"
        private var INSTANCE: ChatDataBase? = null
        private val lock = Any()

        /**
         * Creates the database on the first call and returns that same instance afterwards; the
         * lock makes concurrent first calls build it only once.
         */
        fun getInstance(application: Application): ChatDataBase {
            synchronized(lock) {
                if (INSTANCE == null){
                    INSTANCE = Room.databaseBuilder(
                        application,
                        ChatDataBase::class.java,
                        DATABASE_NAME
                    ).allowMainThreadQueries().build()
                }
                // Non-null here because the branch above assigns it whenever it was null.
                return INSTANCE!!
            }
        }
    }
}
