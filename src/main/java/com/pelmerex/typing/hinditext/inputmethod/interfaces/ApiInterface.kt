/*
 * A Retrofit service whose one GET call passes the word as the define query and expects a JSON
 * list of DictionaryModel.
 */
package com.pelmerex.typing.hinditext.inputmethod.interfaces

import com.pelmerex.typing.hinditext.inputmethod.models.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {

    @GET("https://googledictionaryapi.eu-gb.mybluemix.net/")
    fun getDictation(@Query("define") query: String): Call<List<DictionaryModel>>
}
