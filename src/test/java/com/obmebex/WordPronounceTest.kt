/*
 * Tests WordPronounce. The pitch and speed seekbars save their values in Preferences, and a new
 * screen restores them. The speak button passes the typed word to TextToSpeech, or shows a toast
 * when the field is empty. The mic button asks for speech recognition, and the returned words fill
 * the field.
 */
package com.obmebex

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.obmebex.ui.activities.WordPronounce
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WordPronounceTest {

    @After
    fun tearDown() = stopKoin()

    private fun open() = Robolectric.buildActivity(WordPronounce::class.java).setup().get()

    @Test
    fun typedWordIsSpokenWithTheChosenPitchAndSpeed() {
        // Marks US English as available in Robolectric's text-to-speech shadow before the screen
        // creates its engine.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val screen = open()
        // Progress 75 gives pitch 1.5 and progress 25 gives speed 0.5; both values fit progress
        // divided by 50.
        screen.findViewById<SeekBar>(R.id.pitchSeekbar).progress = 75
        screen.findViewById<SeekBar>(R.id.frequencySeekbar).progress = 25
        assertEquals("Pitch: 1.5", screen.findViewById<TextView>(R.id.pitchText).text)
        val prefs = Preferences.default().myApplicationPrefs
        assertEquals(1.5f, prefs.pitchValue)
        assertEquals(0.5f, prefs.frequencyValue)
        screen.findViewById<EditText>(R.id.wordPronounceET).setText("namaste")
        screen.findViewById<View>(R.id.speakText).performClick()
        assertEquals("namaste", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // A newly opened screen sets the seekbar back to 75 from the saved pitch.
        assertEquals(75, open().findViewById<SeekBar>(R.id.pitchSeekbar).progress)
    }

    @Test
    fun emptyFieldSaysSoInsteadOfSpeaking() {
        val screen = open()
        screen.findViewById<View>(R.id.speakText).performClick()
        assertEquals("Enter word to pronounce", ShadowToast.getTextOfLatestToast())
        // The screen still makes a text-to-speech instance when it opens, but with an empty field
        // nothing is spoken, so its last text stays null.
        assertEquals(null, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun dictatedWordFillsTheField() {
        val screen = open()
        screen.findViewById<View>(R.id.pronounceMic).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        // Hands the recognizer's answer back as the result of the started request; only the first
        // word, beautiful, goes into the field.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("beautiful", "bountiful")))
        assertEquals("beautiful", screen.findViewById<EditText>(R.id.wordPronounceET).text.toString())
    }
}
