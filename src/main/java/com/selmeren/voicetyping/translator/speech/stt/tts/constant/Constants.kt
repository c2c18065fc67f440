/*
 * Holds app-wide settings and one shared text-to-speech engine in the companion object, plus a
 * helper that opens the app's store page. Because tts lives in the companion, every Constants
 * instance drives the same engine, while each instance keeps its own textForSpeak.
 * ttsInitialization or forSpeak must run before getTts or stopSpeak, since reading tts earlier
 * throws for an uninitialized lateinit property.
 */
package com.selmeren.voicetyping.translator.speech.stt.tts.constant

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.core.content.ContextCompat
import java.util.Locale

class Constants : TextToSpeech.OnInitListener {

    companion object{
        const val dictionaryLink = "https://api.dictionaryapi.dev/api/v1/entries/en/"
        var inputLanguageCode: String = ""
        var outputCodeForSpeak: String = "eng"
        private lateinit var tts: TextToSpeech
        /**
         * Checks the lateinit backing field, so forSpeak can shut down an old engine without
         * throwing on its first call.
         */
        private val hasTts: Boolean get() = ::tts.isInitialized
        const val SpeechRequestCode = 15
        var pitch: Float = 1f
        var speed: Float = 0.7f

        fun rateUs(context: Context) {
            startHuaweiAppGallery(context)
        }

        // Opens the app page in Huawei AppGallery if installed, otherwise in the browser.
        private fun startHuaweiAppGallery(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + context.packageName))
            val packageManager: PackageManager = context.packageManager
            // Lists every installed activity that can handle the appmarket scheme; an empty list
            // goes straight to the browser fallback.
            val activities = packageManager.queryIntentActivities(intent, 0)
            var isIntentSafe = false
            for (resolveInfo in activities) {
                // Only this store package is chosen, and pinning its component keeps any other app
                // that handles the same scheme from opening the link; the loop stops at the first
                // match.
                if (resolveInfo.activityInfo.applicationInfo.packageName == "com.huawei.appmarket") {
                    isIntentSafe = true
                    val componentName = ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name)
                    // NEW_TASK is needed when context is not an Activity, because starting an
                    // activity from any other context requires it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.component = componentName
                    ContextCompat.startActivity(context, intent, null)
                    break
                }
            }
            if (!isIntentSafe) {
                ContextCompat.startActivity(
                    context, Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://appgallery.cloud.huawei.com/marketshare/app/C"
                                    + "YOUR_APP_ID"
                        )
                    ), null
                )
            }
        }

        const val prefname = "adcounting"
        var isRatingDoneFirstTime = ""
    }

    private var textForSpeak: String=""
    fun ttsInitialization(context: Context) {
        tts = TextToSpeech(context, this)
    }

    fun forSpeak(textForSpeak: String, outputCode: String, context: Context) {
        this.textForSpeak = textForSpeak
        // Each call builds a new engine and releases the last one. onInit sets the language again
        // and speaks textForSpeak once that engine is ready.
        if (hasTts) tts.shutdown()
        tts = TextToSpeech(context, this)
        // Kept in the companion so that onInit, which receives only a status, can read the
        // language code once the new engine is ready.
        outputCodeForSpeak = outputCode
        tts.language=Locale (outputCode)
        if (!tts.isSpeaking) {
            tts.setPitch(pitch)
            tts.setSpeechRate(speed)
            tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, null)
        } else {
            tts.stop()
        }
    }

    override fun onInit(status: Int) {
        // Any status other than ERROR counts as ready. With the default outputCodeForSpeak of eng,
        // for example, the engine gets Locale("eng") before it speaks.
        if (status != TextToSpeech.ERROR) {
            val langCode= Locale(outputCodeForSpeak)
            tts.language= langCode
            tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, null)
        }
    }

    fun getTts(): TextToSpeech {
        return tts
    }

    fun stopSpeak() {
        if (tts.isSpeaking) {
            tts.stop()
        }
    }
}
