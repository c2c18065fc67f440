/*
 * Result callback where only onFail must be implemented; the default onSuccess only logs.
 */
package com.obmebex.ui.dictionary.interfaces

import android.util.Log
import com.obmebex.ui.dictionary.model.DictionaryMainModel

interface ReturningResponse {
    fun onSuccess(response: List<DictionaryMainModel>?) {
        Log.e("Respos", "working")
    }

    fun onFail(message: String)
}
