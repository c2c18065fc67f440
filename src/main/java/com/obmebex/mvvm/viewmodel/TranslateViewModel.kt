/*
 * Forwards translation calls to a new TranslateRepositories instance on every call, so no
 * repository state is kept between calls. getTranslationData returns nothing, so its result must
 * come back through the TranslationCallBack passed in.
 */
package com.obmebex.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.obmebex.translation.TranslateRepositories
import com.obmebex.translation.translationApi.PostReqParamsLanguage
import com.obmebex.translation.translationApi.TranslationCallBack

class TranslateViewModel : ViewModel() {

    fun getInputLanguages() {
        TranslateRepositories().getInputLanguages()
    }

    /**
     * isUseFreeApi defaults to true and is passed on unchanged.
     */
    fun getTranslationData(
        postReqObj: PostReqParamsLanguage,
        isUseFreeApi: Boolean = true,
        callBack: TranslationCallBack
    ) {
        TranslateRepositories().onTranslationData(postReqObj, isUseFreeApi, callBack)
    }
}
