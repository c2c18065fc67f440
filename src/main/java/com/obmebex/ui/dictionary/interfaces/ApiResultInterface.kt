/*
 * Callback pair for a dictionary lookup: the raw Retrofit Response, or a failure message.
 */
package com.obmebex.ui.dictionary.interfaces

import com.obmebex.ui.dictionary.model.DictionaryMainModel
import retrofit2.Response

interface ApiResultInterface {
    fun onSuccess(response: Response<List<DictionaryMainModel>>)
    fun onFail(message:String)
}
