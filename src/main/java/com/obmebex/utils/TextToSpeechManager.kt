/*
 * Wraps Android TextToSpeech as a process-wide object: initialize creates an instance and stores
 * it in the companion, and getInstance returns that stored instance. The engine starts
 * asynchronously and defaults to English once it is ready. speak then applies rate and pitch from
 * Preferences, switches to the requested locale and flushes any queued speech. getInstance must
 * follow initialize, or it throws.
 */
package com.obmebex.utils

import android.app.Application
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Log

import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.showToast

import java.util.Locale

open class TextToSpeechManager(context: Application) {

    private var tts: TextToSpeech? = null
    var context: Application
    private val prefs: Preferences
        get() = Preferences.default()

    init {
        this.context = context
        // The callback runs after construction, so tts is already assigned when it is read here;
        // calls to speak before it fires may produce no sound.
        tts = TextToSpeech(this.context) { status ->
            if (status != TextToSpeech.ERROR) {
                tts?.setLanguage(Locale("en"))
            }
        }
    }

    fun speak(text: String, languageCode: String = "en-US") {
        // Stops current speech first, so a new request interrupts the previous one.
        stopSpeaking()
        if (text.isNotEmpty()) {
            tts?.apply {
                setSpeechRate(prefs.myApplicationPrefs.frequencyValue)
                setPitch(prefs.myApplicationPrefs.pitchValue)
                Log.d("testing", prefs.myApplicationPrefs.pitchValue.toString())
                // languageCode is a BCP 47 tag such as "hi-IN"; if voice data is missing or the
                // language is unsupported, nothing is spoken and no message is shown.
                val result: Int = setLanguage(Locale.forLanguageTag(languageCode))
                if (!(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    } else {
                        speak(text, TextToSpeech.QUEUE_FLUSH, null)
                    }
                }
            }
        } else {
            showToast(context, "Text not found.")
        }
    }

    fun stopSpeaking(shutDown: Boolean = false) {
        // Halts playback only; the engine stays alive for later speak calls.
        tts?.let { ts ->
            if (ts.isSpeaking) {
                ts.stop()
            }
        }
    }

    companion object {
        private var instance: TextToSpeechManager? = null

        /**
         * Each call builds a new engine and replaces the stored instance.
         */
        fun initialize(context: Application): TextToSpeechManager {
            val manager = TextToSpeechManager(context)
            instance = manager
            return manager
        }

        fun getInstance(): TextToSpeechManager {
            return instance!!
        }
    }
}
