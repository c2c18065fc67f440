/*
 * Holds one optional, mutable meaning string that defaults to null.
 */
package com.obmebex.ui.model

data class DictionaryMeaningModel(
    var meaning: String? = null
)
