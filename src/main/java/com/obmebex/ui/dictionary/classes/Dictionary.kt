/*
 * Builds one Retrofit client lazily on the first lookup and sends each word as a request for a
 * list of entries. Its callbacks map the reply onto ReturningResponse: a non-empty body means
 * success, and 404, any other status or a network error each get their own message.
 */
package com.obmebex.ui.dictionary.classes

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obmebex.ui.dictionary.constant.Constant
import com.obmebex.ui.dictionary.interfaces.ApiInterface
import com.obmebex.ui.dictionary.interfaces.ReturningResponse
import com.obmebex.ui.dictionary.model.DictionaryMainModel
import com.obmebex.utils.apiUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Looks words up in the online dictionary service. */
object Dictionary {

    /**
     * Built on first use. callbackExecutor posts every Retrofit callback to the main looper, which
     * is why ReturningResponse methods run on the main thread.
     */
    private val api: ApiInterface by lazy {
        Retrofit.Builder()
            .baseUrl(apiUrl(Constant.url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * Answers on the main thread: onSuccess with the word's entries, or onFail with a message when
     * the service knows no such word or cannot be reached.
     */
    fun response(context: Context?, word: String, result: ReturningResponse) {
        // The word is appended as it is to the end of the apiUrl(Constant.baseurl) string.
        api.fetching(apiUrl(Constant.baseurl) + word).enqueue(object : Callback<List<DictionaryMainModel>> {
            override fun onResponse(call: Call<List<DictionaryMainModel>>, response: Response<List<DictionaryMainModel>>) {
                val body = response.body()
                // A successful reply with a null or empty body also falls through: a 200 with an
                // empty list ends as "Dictionary service error 200".
                if (response.isSuccessful && !body.isNullOrEmpty()) result.onSuccess(body)
                else if (response.code() == 404) result.onFail("No definitions found for \"$word\"")
                else result.onFail("Dictionary service error ${response.code()}")
            }

            override fun onFailure(call: Call<List<DictionaryMainModel>>, t: Throwable) {
                // Covers failures with no HTTP reply, and the throwable's message is added to the
                // text.
                result.onFail("Could not reach the dictionary: ${t.message}")
            }
        })
    }
}
