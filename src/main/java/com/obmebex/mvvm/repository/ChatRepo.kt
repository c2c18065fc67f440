/*
 * Gives the app one shared access point to chat records. getInstance builds a single ChatRepo,
 * whose init fetches the ChatDao from ChatDataBase.getInstance; the three data methods pass their
 * arguments to that DAO and return its results unchanged.
 */
package com.obmebex.mvvm.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.obmebex.database.roomdatabase.dao.ChatDao
import com.obmebex.database.roomdatabase.database.ChatDataBase
import com.obmebex.database.roomdatabase.model.ChatModel

class ChatRepo(application: Application) {

    val chatDao: ChatDao


    init {
        val database: ChatDataBase = ChatDataBase.getInstance(application)
        chatDao = database.chatDao()

    }

    fun insertData(chatModel: ChatModel) {
        chatDao.insertData(chatModel)
    }

    fun loadAllChatData(): LiveData<List<ChatModel>> {
        return chatDao.loadAllChatData()
    }

    fun deleteItem(id: Int) {
        chatDao.deleteItem(id)
    }

    companion object {
        @Volatile
        private var INSTANCE: ChatRepo? = null
        private const val LOG_TAG = "ChatRepo"

        fun getInstance(application: Application): ChatRepo {
            // The @Volatile fast path skips the lock once INSTANCE is set, and the second check
            // inside synchronized keeps two threads from both constructing a repo.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: ChatRepo(application)
                INSTANCE = instance
                instance
            }
        }
    }
}
