/*
 * Turns search words into dictionary lookups. setTextToSearch stores a word, and switchMap swaps
 * in a fresh lookup LiveData for each new word. Observers of searchedText then receive either a
 * result list or an error string, which is why the type is Any.
 */
package com.obmebex.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obmebex.ui.dictionary.classes.Dictionary
import com.obmebex.ui.dictionary.interfaces.ReturningResponse
import com.obmebex.ui.dictionary.model.DictionaryMainModel

class DictionaryViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text


    private val textForSearch = MutableLiveData<String>()

    /**
     * switchMap stops following the previous word's LiveData once a new word arrives, so a late
     * callback from an older lookup no longer reaches observers.
     */
    val searchedText: LiveData<Any> = Transformations.switchMap(textForSearch) { text ->
        searchDictionary(text)
    }


    // Starts the lookup once observed; emits the result list on success or the error message on failure
    private fun searchDictionary(searchWord: String): LiveData<Any> {
        return object : LiveData<Any>() {
            /**
             * onActive fires each time this LiveData gains its first active observer, so the
             * lookup runs again if observers go inactive and then return.
             */
            override fun onActive() {
                super.onActive()

                val thisLiveData = this
                Dictionary.response(null,searchWord, object : ReturningResponse {
                    override fun onSuccess(response: List<DictionaryMainModel>?) {
                        thisLiveData.value = response
                    }

                    override fun onFail(message: String) {
                        thisLiveData.value = message
                    }
                })
            }
        }
    }

    fun setTextToSearch(text: String) {
        textForSearch.value = text
    }
}
