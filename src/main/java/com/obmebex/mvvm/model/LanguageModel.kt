/*
 * Pairs a language's display name with its code; both fields stay mutable.
 */
package com.obmebex.mvvm.model

data class LanguageModel(var languageName: String, var languageCode: String)
