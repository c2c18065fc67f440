/*
 * A Gson model for one sense of a word: its definition, an example and its synonyms. Every field
 * is nullable, so a key missing from the JSON leaves it null, and Serializable lets it travel in
 * an Intent or Bundle.
 */
package com.pelmerex.typing.hinditext.inputmethod.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Adjective : Serializable {
    @Expose
    @SerializedName("definition")
    var definition: String? = null
    @Expose
    @SerializedName("example")
    var example: String? = null
    @Expose
    @SerializedName("synonyms")
    var synonyms: List<String?>? = null

}
