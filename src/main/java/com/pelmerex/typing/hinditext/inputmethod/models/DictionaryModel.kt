/*
 * A Gson model for one dictionary entry, the top-level item of the list ApiInterface returns;
 * meaning holds its senses grouped by part of speech.
 */
package com.pelmerex.typing.hinditext.inputmethod.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DictionaryModel : Serializable {
    @Expose
    @SerializedName("word")
    var word: String? = null
    @Expose
    @SerializedName("phonetic")
    var phonetic: String? = null
    @Expose
    @SerializedName("origin")
    var origin: String? = null
    @Expose
    @SerializedName("meaning")
    var meaning: Meaning? = null
    /**
     * Has no Expose or SerializedName annotation, so it is tied to no JSON key and starts as
     * false.
     */
    var isFromActivity = false
    override fun toString(): String {
        return "DictionaryModel(word=$word, phonetic=$phonetic, origin=$origin, meaning=$meaning, isFromActivity=$isFromActivity)" +" \n$meaning" +" that"
    }

}
