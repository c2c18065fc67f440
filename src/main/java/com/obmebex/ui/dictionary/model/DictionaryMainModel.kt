/*
 * Gson model for one dictionary entry, the element type of the list the API returns. It nests
 * Meanings lists. Being Serializable, whole entries can be put into Intent extras or Bundles.
 */
package com.obmebex.ui.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DictionaryMainModel : Serializable {
    @SerializedName("meanings")
    @Expose
    var meanings: List<Meanings>? = null

    @SerializedName("origin")
    @Expose
    var origin: String? = null

    @SerializedName("word")
    @Expose
    var word: String? = null

    override fun toString(): String {
        return "DictionaryMainModel(word=$word, origin=$origin, meanings=$meanings)"
    }

}
