/*
 * Robolectric tests that drive the chat translator screen and its result screen end to end. Each
 * spoken phrase goes back to the screen as the recogniser's activity result. Translations then
 * show up as list rows. Text-to-speech, the clipboard and toasts are checked through Robolectric
 * shadows. Koin is stopped after each test, so no Koin context carries over into the next one.
 */
package com.obmebex

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.dialog.getMyPreferences
import com.obmebex.ui.activities.ChatResultActivity
import com.obmebex.ui.activities.ChatTranslator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChatTranslatorTest {

    @After
    fun tearDown() = stopKoin()

    private fun open(): ChatTranslator {
        val chat = Robolectric.buildActivity(ChatTranslator::class.java).setup().get()
        // Idling the main looper runs whatever setup posted to the main thread before the asserts
        // read views.
        shadowOf(Looper.getMainLooper()).idle()
        return chat
    }

    /** Taps a mic and answers its speech request as the recogniser would. */
    private fun speak(chat: ChatTranslator, mic: Int, phrase: String): Intent {
        chat.findViewById<View>(mic).performClick()
        // The mic starts the recogniser for a result. That captured request gets an OK answer
        // holding one phrase in EXTRA_RESULTS, and is returned so callers can check its language
        // extra.
        val request = shadowOf(chat).nextStartedActivityForResult.intent
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase))
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, heard)
        return request
    }

    private fun rows(chat: ChatTranslator) = chat.findViewById<RecyclerView>(R.id.chatRV)

    private fun row(chat: ChatTranslator, position: Int): View {
        // A detached RecyclerView has no size; measuring and laying it out at 480 by 2000 px makes
        // it create holders, without which findViewHolderForAdapterPosition returns null.
        rows(chat).measure(0, 0)
        rows(chat).layout(0, 0, 480, 2000)
        return rows(chat).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun spokenPhraseIsTranslatedKeptInHistoryAndDeleted() {
        val chat = open()
        // The default pair is English on the left and Hindi on the right.
        assertEquals("English", chat.findViewById<Spinner>(R.id.inputSpinner).selectedItem)
        assertEquals("Hindi", chat.findViewById<Spinner>(R.id.outPutSpinner).selectedItem)
        // Row counts are compared with this starting value rather than with zero.
        val before = rows(chat).adapter?.itemCount ?: 0
        val request = speak(chat, R.id.inputMic, "good morning friend")
        // The left mic asks the recogniser for en-GB speech.
        assertEquals("en-GB", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        waitFor { rows(chat).adapter?.itemCount == before + 1 }
        // The list shows its newest chat at position 0.
        val newest = row(chat, 0)
        assertEquals("सुप्रभात दोस्त", newest.findViewById<TextView>(R.id.chatOutputText).text)

        // A second screen showing the new row proves the chat was kept beyond the first activity.
        val reopened = open()
        waitFor { rows(reopened).adapter?.itemCount == before + 1 }
        // Deleting goes through the row menu's dialog; the count falling back to its start shows
        // the row left the list.
        row(reopened, 0).findViewById<View>(R.id.chatMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteChat).performClick()
        waitFor { rows(reopened).adapter?.itemCount == before }
    }

    @Test
    fun withHistoryOffChatsLastForTheSession() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // commit, not apply, so the setting is written before the screen opens and reads it.
        app.getMyPreferences().edit().putBoolean("saveHistory", false).commit()
        val chat = open()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.emptyChatTV).visibility)
        val request = speak(chat, R.id.outPutMic, "पानी")
        // The right mic asks for hi-IN speech, and its phrase comes back as an English
        // translation.
        assertEquals("hi-IN", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        waitFor { rows(chat).adapter?.itemCount == 1 }
        assertEquals(View.GONE, chat.findViewById<View>(R.id.emptyChatTV).visibility)
        val water = row(chat, 0)
        assertEquals("water", water.findViewById<TextView>(R.id.chatOutputText).text)
        // The right-hand row's translation is English, spoken with the left language's code.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en-GB"))
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("hi-IN"))
        // With both locales registered as available, the language that gets set shows the screen's
        // own choice rather than a fallback.
        water.findViewById<View>(R.id.speakChatText).performClick()
        assertEquals(Locale.forLanguageTag("en-GB"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)
        water.performClick()
        // Tapping the row starts ChatResultActivity, and that screen is built from the captured
        // intent with its extras.
        val result = Robolectric.buildActivity(ChatResultActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        result.findViewById<View>(R.id.speakText).performClick()
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("water", voice.lastSpokenText)
        // The result screen keeps the en-GB language for the English text.
        assertEquals(Locale.forLanguageTag("en-GB"), voice.currentLanguage)
        // A fresh screen shows the empty message again, since with history off the session's row
        // was not stored.
        assertEquals(View.VISIBLE, open().findViewById<View>(R.id.emptyChatTV).visibility)
    }

    @Test
    fun failedTranslationClosesTheLoaderAndChosenLanguagesStay() {
        // visible() also attaches the activity's window, which open() does not do.
        val chat = Robolectric.buildActivity(ChatTranslator::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val input = chat.findViewById<Spinner>(R.id.inputSpinner)
        // Passing animate false switches the left language to position 3 with no tap.
        input.setSelection(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the spinner's container must leave position 3 chosen.
        chat.findViewById<View>(R.id.inputSpinnerContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, input.selectedItemPosition)

        // Inside withServicesMissing the translation must fail, and the failure toast is the sign
        // the test waits for.
        withServicesMissing {
            speak(chat, R.id.inputMic, "good morning")
            waitFor { ShadowToast.getTextOfLatestToast() == "Translation failed, try again" }
        }
        // No fragment tagged dialog remains, so the loader was dismissed after the failure.
        assertNull(chat.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun resultScreenCopiesAndSpeaksTheTranslation() {
        // These are the extras the result screen reads: the title and body texts, plus each side's
        // language code and name.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatResultActivity::class.java)
            .putExtra("chatTitle", "water").putExtra("chatBody", "पानी")
            .putExtra("chatInputLng", "en-GB").putExtra("chatOutPutLng", "hi-IN")
            .putExtra("chatInputLngName", "English").putExtra("chatOutPutLngName", "Hindi")
        val result = Robolectric.buildActivity(ChatResultActivity::class.java, intent).setup().get()
        // Copying puts the body text, not the title, on the clipboard.
        result.findViewById<View>(R.id.copyText).performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("पानी", clipboard.primaryClip!!.getItemAt(0).text)
        // hi-IN has to be available before the body text can be spoken.
        ShadowTextToSpeech.addLanguageAvailability(Locale("hi", "IN"))
        result.findViewById<View>(R.id.speakText).performClick()
        assertEquals("पानी", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // A single space counts as no text, so speaking shows a toast instead.
        result.findViewById<TextView>(R.id.outPutText).text = " "
        result.findViewById<View>(R.id.speakText).performClick()
        assertEquals("No text to speak", ShadowToast.getTextOfLatestToast())
    }
}
