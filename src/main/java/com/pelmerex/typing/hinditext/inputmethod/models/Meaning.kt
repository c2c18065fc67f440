/*
 * A Gson model that maps each part-of-speech key in a dictionary reply to a list of senses. Every
 * list reuses the Adjective type, so a noun or verb sense has the same definition, example and
 * synonyms shape. A key missing from the JSON leaves its list null.
 */
package com.pelmerex.typing.hinditext.inputmethod.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Meaning : Serializable {
    @Expose
    @SerializedName("adjective")
    var adjective: List<Adjective?>? = null
    @Expose
    @SerializedName("noun")
    var noun: List<Adjective?>? = null
    @Expose
    @SerializedName("adverb")
    var adverb: List<Adjective?>? = null

    /**
     * The JSON key contains a space, which no Kotlin name can hold, so SerializedName maps it to a
     * camel-case property; the other keys below with spaces or an ampersand work the same way.
     */
    @Expose
    @SerializedName("transitive verb")
    var transitiveVerb: List<Adjective?>? = null

    @Expose
    @SerializedName("abbreviation")
    var abbreviation: List<Adjective?>? = null

    @Expose
    @SerializedName("preposition")
    var preposition: List<Adjective?>? = null

    @Expose
    @SerializedName("verb")
    var verb: List<Adjective?>? = null

    @Expose
    @SerializedName("auxiliary verb")
    var auxiliaryVerb: List<Adjective?>? = null

    @Expose
    @SerializedName("pronoun")
    var pronoun: List<Adjective?>? = null

    @Expose
    @SerializedName("conjunction")
    var conjunction: List<Adjective?>? = null

    @Expose
    @SerializedName("exclamation")
    var exclamation: List<Adjective?>? = null

    @Expose
    @SerializedName("interrogative pronoun & determiner")
    var interrogativePronounDeterminer: List<Adjective?>? = null

    @Expose
    @SerializedName("relative pronoun & determiner")
    var relativePronounDeterminer: List<Adjective?>? = null

    @Expose
    @SerializedName("determiner")
    var determiner: List<Adjective?>? = null

    /**
     * Prints every part of speech with its senses, and a null list prints as null.
     */
    override fun toString(): String {
        return "Meaning(adjective=$adjective, noun=$noun, adverb=$adverb, transitiveVerb=$transitiveVerb, abbreviation=$abbreviation, preposition=$preposition, verb=$verb, auxiliaryVerb=$auxiliaryVerb, pronoun=$pronoun, conjunction=$conjunction, exclamation=$exclamation, interrogativePronounDeterminer=$interrogativePronounDeterminer, relativePronounDeterminer=$relativePronounDeterminer, determiner=$determiner)"
    }

}
