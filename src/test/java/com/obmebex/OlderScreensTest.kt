/*
 * Checks the older screens reached from the keyboard toolbar, and the older home screen.
 * fromKeyboard attaches the input method to an editor, taps a toolbar image, checks the started
 * intent and builds that screen visible, so most tests start where a keyboard user would. Text to
 * speech is followed through Robolectric's shadow, which records the last instance, its language,
 * its spoken text and whether it was shut down. Spell checking is driven by calling the screen's
 * suggestion callback with built results.
 */
package com.obmebex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SuggestionsInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.ui.activities.ChatTranslator
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.pelmerex.typing.hinditext.inputmethod.R
import com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses.SpellCheckerActivity
import com.pelmerex.typing.hinditext.inputmethod.activities.DictionaryVoiceSearch
import com.pelmerex.typing.hinditext.inputmethod.activities.PronunciationActivity
import com.pelmerex.typing.hinditext.inputmethod.activities.SplashScreenActivity
import com.pelmerex.typing.hinditext.inputmethod.activities.SuperMainActivity
import com.pelmerex.typing.hinditext.inputmethod.activities.TextTranslationActivity
import com.pelmerex.typing.hinditext.inputmethod.activities.ThemeActivity
import com.pelmerex.typing.hinditext.inputmethod.ime.HindiIME_New
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs all tasks queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps a keyboard toolbar image and opens the screen it starts. */
    private fun <T : Activity> fromKeyboard(image: Int, screen: Class<T>): T {
        val ime = keyboardOn(editor())
        ime.onClick(ime.mParent.findViewById(image))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The default passed is false, so the extra must be present and true.
        assertEquals(true, intent.getBooleanExtra("keyboard", false))
        // Built visible, so lists and grids in the screen get a size.
        val activity = Robolectric.buildActivity(screen, intent).setup().visible().get()
        idle()
        return activity
    }

    @Test
    fun themeTappedIsStoredAndTheKeyboardShowsIt() {
        val themes = fromKeyboard(R.id.img_themes, ThemeActivity::class.java)
        val grid = themes.findViewById<GridView>(R.id.simpleGridView)
        // The grid offers six themes. Tapping position 2 must store 2 under pos, and a keyboard
        // built afterwards shows the view with the same number.
        assertEquals(6, grid.adapter.count)
        grid.performItemClick(null, 2, 2)
        assertEquals(2, app.getSharedPreferences("pos", Context.MODE_PRIVATE).getInt("pos", 0))
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast())
        keyboardOn(editor())
        assertEquals(View.VISIBLE, HindiIME_New.keyboardView2.visibility)
    }

    @Test
    fun textIsTranslatedThroughTheStandInAndLanguagesSwap() {
        val screen = fromKeyboard(R.id.img_text_translation, TextTranslationActivity::class.java)
        val from = screen.findViewById<Spinner>(R.id.left_spinner)
        val to = screen.findViewById<Spinner>(R.id.right_spinner)
        assertEquals("English", from.selectedItem)
        assertEquals("Hindi", to.selectedItem)
        // An empty field is refused with a toast before any translation.
        screen.findViewById<View>(R.id.btn_translate).performClick()
        assertEquals("No Text found!", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etTranslateText).setText("good morning my friend")
        screen.findViewById<View>(R.id.btn_translate).performClick()
        val result = screen.findViewById<TextView>(R.id.tvDecMean)
        // The translation arrives later, so the check polls for the exact output.
        waitFor { result.text.toString() == "सुप्रभात मेरा दोस्त" }
        // Marking Hindi as available lets the speech shadow accept the Hindi locale when the
        // speaker is tapped.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("hi"))
        screen.findViewById<View>(R.id.itemImgSpeak).performClick()
        assertEquals(Locale.forLanguageTag("hi"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)
        // Swap exchanges the two spinners; idling lets the selection changes settle.
        screen.findViewById<View>(R.id.imgSwap).performClick()
        idle()
        assertEquals("Hindi", from.selectedItem)
        assertEquals("English", to.selectedItem)
    }

    @Test
    fun textTranslationReleasesItsVoiceWhenLeftByTheToolbar() {
        val intent = Intent(app, TextTranslationActivity::class.java).putExtra("keyboard", true)
        val controller = Robolectric.buildActivity(TextTranslationActivity::class.java, intent).setup()
        // The speech instance created at setup, captured before the screen leaves.
        val voice = ShadowTextToSpeech.getLastTextToSpeechInstance()
        controller.get().findViewById<View>(R.id.toolBack).performClick()
        // The toolbar back arrow finishes the screen; destroying it must shut that instance down.
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertTrue(shadowOf(voice).isShutdown)
    }

    @Test
    fun dictionaryWordIsLookedUpPageByPage() {
        val screen = fromKeyboard(R.id.img_dictionary, DictionaryVoiceSearch::class.java)
        // An empty search is refused with a toast.
        screen.findViewById<View>(R.id.search).performClick()
        assertEquals("Write Some Word First", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.inputText).setText("run")
        screen.findViewById<View>(R.id.search).performClick()
        val pages = screen.findViewById<RecyclerView>(R.id.data_rv)
        // run gives two pages, and the dot strip has one dot per page.
        waitFor { pages.adapter?.itemCount == 2 }
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.dots_rv).adapter!!.itemCount)
        idle()
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(page.width > 0)
        // Each page fills the list's width.
        assertEquals(pages.width, page.width)
        assertTrue(page.findViewById<TextView>(R.id.definition).text.isNotEmpty())
        // Two taps on the speaker: the instance from the first tap must be shut down by the
        // second.
        page.findViewById<View>(R.id.speakerHeading).performClick()
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        page.findViewById<View>(R.id.speakerHeading).performClick()
        assertTrue(shadowOf(first).isShutdown)
    }

    @Test
    fun spellCheckSuggestionReplacesTheWord() {
        val screen = fromKeyboard(R.id.img_spell_checking, SpellCheckerActivity::class.java)
        screen.findViewById<View>(R.id.btnCheckSpell).performClick()
        assertEquals("No text found!", ShadowToast.getTextOfLatestToast())
        val text = screen.findViewById<EditText>(R.id.editText_spellCheck)
        text.setText("helo world")
        // Selects helo, chars 0 to 4, so only that word is checked.
        text.setSelection(0, 4)
        screen.findViewById<View>(R.id.btnCheckSpell).performClick()
        // The platform's spell checker session answers for the selected word.
        screen.onGetSentenceSuggestions(arrayOf(SentenceSuggestionsInfo(
            arrayOf(SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, arrayOf("hello", "help"))), intArrayOf(0), intArrayOf(4))))
        // The suggestion offset 0 and length 4 are relative to the checked word. Idling shows the
        // word under tvWrongText and fills the suggestion list.
        idle()
        assertEquals("helo", screen.findViewById<TextView>(R.id.tvWrongText).text)
        val list = screen.findViewById<RecyclerView>(R.id.suggRecycler)
        // The list is measured and laid out by hand at 480 by 400, so its first row exists to tap.
        list.measure(0, 0)
        list.layout(0, 0, 480, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping hello replaces only the selected span, leaving world.
        assertEquals("hello world", text.text.toString())

        // Leading spaces, a selection dragged backwards and a second line.
        text.setText("  helo world\nbye")
        // A backwards selection, 6 to 2, still covers helo after the two spaces; the replacement
        // must keep the spaces and the second line.
        text.setSelection(6, 2)
        screen.findViewById<View>(R.id.btnCheckSpell).performClick()
        screen.onGetSentenceSuggestions(arrayOf(SentenceSuggestionsInfo(
            arrayOf(SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, arrayOf("hello"))), intArrayOf(0), intArrayOf(4))))
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 480, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("  hello world\nbye", text.text.toString())

        text.setText("thsi is a beatiful day")
        screen.findViewById<View>(R.id.btnCheckSpell).performClick()
        // Attribute 0 with no suggestions marks a word as fine; a typo gets the flag and one
        // suggestion.
        fun word(typo: String?) = if (typo == null) SuggestionsInfo(0, arrayOf())
            else SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, arrayOf(typo))
        // Five word results with offsets 0, 5, 8, 10, 19 and lengths 4, 2, 1, 8, 3 cover thsi, is,
        // a, beatiful and day. Only the first and fourth carry the typo flag, so only those two
        // get a colour span.
        screen.onGetSentenceSuggestions(arrayOf(SentenceSuggestionsInfo(
            arrayOf(word("this"), word(null), word(null), word("beautiful"), word(null)), intArrayOf(0, 5, 8, 10, 19), intArrayOf(4, 2, 1, 8, 3))))
        val checked = text.text
        // Reads back the text under each colour span, in order.
        val red = checked.getSpans(0, checked.length, ForegroundColorSpan::class.java)
            .map { checked.subSequence(checked.getSpanStart(it), checked.getSpanEnd(it)).toString() }
        assertEquals(listOf("thsi", "beatiful"), red)
    }

    @Test
    fun pronunciationSpeaksWithTheBarsAndRefusesBlankText() {
        val screen = fromKeyboard(R.id.img_pronunciation, PronunciationActivity::class.java)
        // Listening with no text is refused with a toast.
        screen.findViewById<View>(R.id.imgListen).performClick()
        assertEquals("Enter word to pronounce", ShadowToast.getTextOfLatestToast())
        // Pitch 80 is set before speaking; the check is only that hello reached the speech engine.
        screen.findViewById<SeekBar>(R.id.pitch_bar).progress = 80
        screen.findViewById<EditText>(R.id.etPronounWord).setText("hello")
        screen.findViewById<View>(R.id.imgListen).performClick()
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun homeTilesOpenTheirScreensAndRatingGoesToStoreOrFeedback() {
        // Seven home tiles, each starting its own screen; share goes out through a chooser.
        val home = Robolectric.buildActivity(SuperMainActivity::class.java).setup().get()
        for ((tile, screen) in listOf(R.id.img_index_keyboard_setting to EnableKeyboardScreen::class.java,
                R.id.img_index_voice_trans to ChatTranslator::class.java, R.id.img_index_dictionary to DictionaryVoiceSearch::class.java,
                R.id.img_index_text_trans to TextTranslationActivity::class.java, R.id.img_index_spell_checker to SpellCheckerActivity::class.java,
                R.id.img_index_pronunciation to PronunciationActivity::class.java, R.id.img_index_themes to ThemeActivity::class.java)) {
            home.findViewById<View>(tile).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        home.findViewById<View>(R.id.img_share_app).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)

        // Opens the rate dialog, sets the stars and submits. 5 stars go to the store page, and 3
        // go to a send intent.
        fun rate(stars: Float): Intent {
            home.findViewById<View>(R.id.img_rateus).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RatingBar>(R.id.pdfRatingBar).rating = stars
            dialog.findViewById<View>(R.id.submitRating).performClick()
            return shadowOf(home).nextStartedActivity
        }
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), rate(5f).data)
        assertEquals(Intent.ACTION_SEND, rate(3f).action)

        // Back opens an exit dialog, and not now finishes the activity.
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.notNowButton).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun olderSplashLeadsToKeyboardSetUpUntilTheKeyboardIsSelected() {
        // A device always has a default keyboard: first another one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.OtherIme")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Six seconds of main-looper time let the splash finish its delays before get started is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        splash.findViewById<View>(R.id.getStartedImageView).performClick()
        // With another keyboard as the default, get started opens the set-up screen.
        assertEquals(EnableKeyboardScreen::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Once the default is this app's service, the same button goes to the home screen.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${app.packageName}/.ime.HindiIME_New")
        splash.findViewById<View>(R.id.getStartedImageView).performClick()
        assertEquals(SuperMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
