/*
 * Retrofit service with one GET whose URL is given per call, returning DictionaryMainModel lists.
 */
package com.obmebex.ui.dictionary.interfaces

import com.obmebex.ui.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiInterface {
    @GET
    fun fetching(@Url url: String):Call<List<DictionaryMainModel>>
}
