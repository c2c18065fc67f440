/*
 * Wraps Android text-to-speech together with share, copy and store-page helpers, plus keys and
 * fields shared across the app. Each forSpeak call stores the text and language code in fields
 * that onInit later reads, so a newly built engine speaks the latest request once it is ready. The
 * engine and the language fields sit in the companion object. Pitch and speed belong to each
 * instance and are applied only when forSpeak builds a new engine.
 */
package com.pelmerex.typing.hinditext.inputmethod.constants

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import java.util.Locale

/**
 * Speech state lives in the companion object, so every instance shares one engine. A forSpeak
 * call while it speaks stops it; any other call releases it and speaks with a new one.
 */
class Constants :TextToSpeech.OnInitListener {
    /**
     * These per-instance values go to setSpeechRate and setPitch. In that API 1.0 is the normal
     * rate, so 0.7 speaks more slowly than normal.
     */
    @JvmField
    var speed = 0.7f
    @JvmField
    var pitch = 1.0f
    /**
     * Stored so that onInit can queue the text after the new engine finishes starting.
     */
    private var textForSpeak = ""

    /**
     * Registers this instance as the init listener, so onInit runs with this instance's
     * textForSpeak, which stays empty until forSpeak is called.
     */
    fun ttsInitialization(context: Context){
        tts = TextToSpeech(context, this)
    }
    /**
     * Reading the lateinit engine before ttsInitialization or forSpeak has assigned it throws
     * UninitializedPropertyAccessException.
     */
    fun getTts(): TextToSpeech {
        return tts
    }

    fun forSpeak(textForSpeak: String, outputCode: String, context: Context) {
        this.textForSpeak = textForSpeak
        // The engine in use is asked, before it is released for a new one.
        val speaking = hasTts && tts.isSpeaking
        if (hasTts) tts.shutdown()
        if (!speaking) tts = TextToSpeech(context, this)
        outputCodeForSpeak = outputCode
        if (!speaking) {
            Log.e("this_", "$pitch $speed")
            tts.setPitch(pitch)
            tts.language = Locale.ENGLISH
            tts.setSpeechRate(speed)
            // QUEUE_ADD appends this text after anything already queued on the engine instead of
            // flushing the queue.
            tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, null)
        } else {
            tts.stop()
        }
    }

    /**
     * Works like the other overload, except that the language comes from a list position instead
     * of being fixed to English.
     */
    fun forSpeak(textForSpeak: String, outputCode: String, context: Context, languagePosition: Int) {
        this.textForSpeak = textForSpeak
        val speaking = hasTts && tts.isSpeaking
        if (hasTts) tts.shutdown()
        if (!speaking) tts = TextToSpeech(context, this)
        outputCodeForSpeak = outputCode
        tts.language = getLanguage(languagePosition)
        if (!speaking) {
            Log.e("this_", "$pitch $speed")
            tts.setPitch(pitch)
            tts.setSpeechRate(speed)
            tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, null)
        } else {
            tts.stop()
        }
    }

    /**
     * Positions 0 to 7 map to fixed locales, so 3 gives CHINESE. Any other value, such as 9 or -1,
     * keeps the English default.
     */
    private fun getLanguage(languagePos: Int): Locale {
        var mlocale = Locale.ENGLISH
        when (languagePos) {
            0 -> {
                mlocale = Locale.ENGLISH
            }
            1 -> {
                mlocale = Locale.FRENCH
            }
            2 -> {
                mlocale = Locale.GERMAN
            }
            3 -> {
                mlocale = Locale.CHINESE
            }
            4 -> {
                mlocale = Locale.ITALIAN
            }
            5 -> {
                mlocale = Locale.JAPANESE
            }
            6 -> {
                mlocale = Locale.KOREAN
            }
            7 -> {
                mlocale = Locale.CANADA
            }
        }
        return mlocale
    }

    /**
     * Runs when an engine built with this listener finishes starting. On success it replaces any
     * language set earlier with Locale(outputCodeForSpeak), for example Locale("eng"), and then
     * queues the stored text.
     */
    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            tts.language = Locale(outputCodeForSpeak)
            tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, null)
        }
    }

    /**
     * Opens the Play Store details page for this app's own package name.
     */
    fun rateUs(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
    }

    companion object {
        const val notificationShow = "notificationShow"
        const val notificationTitle = "notificationTitle"
        const val notificationDetails = "notificationDetails"
        const val notificationImage = "notificationImage"
        const val notificationData = "notificationData"
        const val rateUsCount = "RateUS"
        var isRatingDoneFirstTime = ""
        var shouldShowAd = true
        var inputLanguageCode = ""
        var inputLanguageName = ""
        var outputLanguageCode = "eng"
        /**
         * Reading this before something assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var outputLanguageName: String
        var outputCodeForSpeak = "eng"
        var chatId = -1
        var lastInputLanguagePosition = 0
        var lastOutputLanguagePosition = 0
        private lateinit var tts: TextToSpeech
        /**
         * Lets forSpeak test the lateinit engine without throwing on the very first call.
         */
        private val hasTts: Boolean get() = ::tts.isInitialized
        const val isFirst = "isFirstTime"
        const val preferenceName = "SelmeRen"
        const val preferenceMode = Context.MODE_PRIVATE
        const val resultTranslation = "translation"
        const val resultInputText = "inputText"
        const val lastInputLanguageTranslation = "lastInputLanguageTranslation"
        const val lastInputLanguageSpeakTranslation = "lastInputLanguageSpeakTranslation"
        const val lastOutputLanguageTranslation = "lastOutputLanguageTranslation"
        const val startingFragment = "FragmentID"
        const val SpeechRequestCode = 15
        const val ORCRequestCode = 12
        const val SpeechRequestCodeChat = 17
        const val lastInputLanguageChat = "lastInputLanguageChat"
        const val lastOutputLanguageChat = "lastOutputLanguageChat"
        const val lastChatId = "lastChatId"
        const val dictionaryLink = "https://googledictionaryapi.eu-gb.mybluemix.net/"
        const val dictionaryData = "dictionaryData"
        const val translateType = "type"
        const val adRemove = "adRemove"
        const val testpurchaseid = "stu_unlock_removeliveads"
        const val billingkey = "YOUR_BILLING_PUBLIC_KEY"
        fun rateUs(context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }

        /**
         * The chooser lets the user pick the target app. Any exception while starting it is caught
         * and only printed, so the caller gets no signal of failure.
         */
        fun shareText(text: String?, context: Context) {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"
                context.startActivity(Intent.createChooser(sendIntent, "Share text to.."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Puts the text on the clipboard under the label "Copied Text" and confirms with a short
         * toast. The label is clip metadata, not the copied content.
         */
        fun copyText(text: String?, context: Context) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show()
        }
    }
}
