package com.obmebex.translation.translationApi

/** One translation request: the text and the languages it goes from and to. */
data class PostReqParamsLanguage(
    val autoDetect: Boolean,
    val isText: Boolean,
    val sourceMode: String,
    val text: String,
    val toLanguage: String,
    val fromLanguage: String,
    val apiKey: String
)
