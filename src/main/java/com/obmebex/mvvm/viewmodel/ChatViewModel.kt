/*
 * Gives the UI access to chat storage through the shared ChatRepo from getInstance. Inserts run in
 * a coroutine tied to this ViewModel's lifetime, and reads return the repository's LiveData
 * directly.
 */
package com.obmebex.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obmebex.database.roomdatabase.model.ChatModel
import com.obmebex.mvvm.repository.ChatRepo
import kotlinx.coroutines.launch

class ChatViewModel(application: Application) : AndroidViewModel(application) {

    val chatRepository: ChatRepo = ChatRepo.getInstance(application)

    fun insertData(chatModel: ChatModel) {
        viewModelScope.launch {
            chatRepository.insertData(chatModel)
        }
    }

    fun getAllChatData(): LiveData<List<ChatModel>> = chatRepository.loadAllChatData()

    /**
     * Unlike insertData, this is not launched in viewModelScope, so it runs on the caller's
     * thread.
     */
    fun deleteItem(id: Int) {
        chatRepository.deleteItem(id)
    }

}
