package com.obmebex.translation

import android.os.Handler
import android.os.Looper
import com.obmebex.mvvm.model.LanguageModel
import com.obmebex.mvvm.repository.LanguageRepository
import com.obmebex.translation.translationApi.PostReqParamsLanguage
import com.obmebex.translation.translationApi.TranslationCallBack
import hindi.chat.keyboard.mvvm.repository.Translation
import java.io.IOException

class TranslateRepositories {

    fun getInputLanguages(): List<LanguageModel> = LanguageRepository.loadAllLanguages()

    /**
     * Translates the request's text on a background thread and answers on the main thread:
     * onResponse with the translation, onNotSuccessful when the service refuses the request,
     * onFailure when it cannot be reached. Only the free API exists, so it serves either choice.
     */
    fun onTranslationData(request: PostReqParamsLanguage, isUseFreeApi: Boolean, callBack: TranslationCallBack) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val translated = Translation.translate(request.text, request.fromLanguage.ifEmpty { request.sourceMode }, request.toLanguage)
                main.post { callBack.onResponse(translated) }
            } catch (e: IOException) {
                main.post { callBack.onFailure(e.message) }
            } catch (e: Exception) {
                main.post { callBack.onNotSuccessful(e.message) }
            }
        }.start()
    }
}
