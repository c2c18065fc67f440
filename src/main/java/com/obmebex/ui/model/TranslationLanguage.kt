/*
 * Gson maps the "languages" JSON array into a list of LanguageModel entries.
 */
package com.obmebex.ui.model

import com.obmebex.mvvm.model.LanguageModel
import com.google.gson.annotations.SerializedName

data class TranslationLanguage(
    @SerializedName("languages")
    val languages: List<LanguageModel>
) {
    /**
     * Prints each entry through the list's toString, under the label PhraseBookModel.
     */
    override fun toString(): String {
        return "PhraseBookModel(languages=$languages)"
    }
}
