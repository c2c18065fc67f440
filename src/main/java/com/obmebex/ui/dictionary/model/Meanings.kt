/*
 * Gson model grouping Definitions under one part of speech; the JSON key definitions fills
 * definationlist, and a missing key leaves it null.
 */
package com.obmebex.ui.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Meanings : Serializable {
    @SerializedName("partOfSpeech")
    @Expose
    var partOfSpeech: String? = null

    @SerializedName("definitions")
    @Expose
    var definationlist: List<Definitions>? = null

    override fun toString(): String {
        return "Meanings(partOfSpeech=$partOfSpeech, definationlist=$definationlist)"
    }

}
