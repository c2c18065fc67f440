/*
 * Three outcomes a translation caller receives, each carrying optional text.
 */
package com.obmebex.translation.translationApi

interface TranslationCallBack {
    fun onFailure(msg: String?)
    fun onNotSuccessful(msg: String?)
    fun onResponse(translated_data: String?)
}
