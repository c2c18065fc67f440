/*
 * Checks the Hindi input method under Robolectric by sending key codes straight to onKey and
 * reading the bound editor back. keyboardOn attaches the service to an editor, type turns each
 * character into one key code, and word adds a space and waits for the conversion. A word stays in
 * Latin letters until the space, then a lookup replaces it with Devanagari. Progress is judged by
 * the field text together with translatedWord going back to empty. Other tests cover layout codes,
 * the theme index stored under pos, the banner container, the feedback chooser and the keyboard
 * set-up screen.
 */
package com.obmebex

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.cydabex.customkeyboard.dialog.sentEmail
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.activities.MainActivity
import com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase.DatabaseHelper
import com.pelmerex.typing.hinditext.inputmethod.ime.HindiIME_New
import hindi.chat.keyboard.ime.core.Preferences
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Sends each character's code with no key-code array, so ghar becomes four onKey calls.
     */
    private fun type(ime: HindiIME_New, text: String) = text.forEach { ime.onKey(it.code, null) }

    @Test
    fun typedWordsBecomeDevanagariOnSpaceInOrder() {
        val editor = editor()
        val ime = keyboardOn(editor)
        // Before the space, the letters sit in the field as typed.
        type(ime, "ghar")
        assertEquals("ghar", editor.text.toString())
        // Code 32 is the space; only it starts the lookup that replaces ghar.
        ime.onKey(32, null)
        // An empty translatedWord shows that the lookup for the word has ended, so the next word
        // starts clean.
        waitFor { text(ime, editor) == "घर " && ime.translatedWord == "" }
        word(ime, editor, "kitaab", "घर किताब ")
        word(ime, editor, "pani", "घर किताब पनी ")
        // kitaab is typed a second time and must still convert; the database is then asked whether
        // the Latin spelling was stored.
        word(ime, editor, "kitaab", "घर किताब पनी किताब ")
        assertEquals(editor.text.length, editor.selectionStart)
        assertTrue(DatabaseHelper(app).Exists("kitaab"))
        // Code -5 followed by a looper idle removes one character, here the last space.
        ime.onKey(-5, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("घर किताब पनी किताब", editor.text.toString())
    }

    /** Types a word and space, and waits until the field shows [expected] and the lookup has ended. */
    private fun word(ime: HindiIME_New, editor: EditText, text: String, expected: String) {
        type(ime, text)
        ime.onKey(32, null)
        // Polls rather than asserting once, because the replacement lands after the space key
        // returns.
        waitFor { text(ime, editor) == expected && ime.translatedWord == "" }
    }

    /** The field as the keyboard leaves it: read while no lookup is editing it. */
    private fun text(ime: HindiIME_New, editor: EditText) = synchronized(ime) { editor.text.toString() }

    /**
     * Sends code -5 and runs the main looper, which is where the removal takes effect.
     */
    private fun delete(ime: HindiIME_New) {
        ime.onKey(-5, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletesBeforeAWordStayDeleted() {
        // Deleting the space after घर makes the next word join it, giving घरपनी.
        val spaceGone = editor()
        val ime = keyboardOn(spaceGone)
        word(ime, spaceGone, "ghar", "घर ")
        delete(ime)
        word(ime, spaceGone, "pani", "घरपनी ")

        // Two deletes remove the space and then र, so the next word follows घ.
        val letterGone = editor()
        val ime2 = keyboardOn(letterGone)
        word(ime2, letterGone, "ghar", "घर ")
        delete(ime2)
        delete(ime2)
        word(ime2, letterGone, "pani", "घपनी ")

        // A typo corrected before the space: gharr without its last r is looked up as ghar.
        val typo = editor()
        val ime3 = keyboardOn(typo)
        type(ime3, "gharr")
        delete(ime3)
        ime3.onKey(32, null)
        waitFor { text(ime3, typo) == "घर " }
    }

    @Test
    fun wordTypedInsideTheTextGoesWhereItWasTyped() {
        val editor = editor()
        val ime = keyboardOn(editor)
        word(ime, editor, "kitaab", "किताब ")
        word(ime, editor, "ghar", "किताब घर ")
        // किताब is five UTF-16 chars, so index 6 is just after its space. Inserting पनी and a
        // space adds four chars, so the cursor must end at 6 + 4 = 10.
        editor.setSelection(6)
        word(ime, editor, "pani", "किताब पनी घर ")
        waitFor { editor.selectionStart == 10 }
    }

    @Test
    fun wordIsReplacedInLongTextAndInEditorsThatExtractNone() {
        val long = editor()
        // 1100 letters and a space put the cursor at 1101, deep into the text, and the word must
        // still be replaced at the end.
        long.setText("a".repeat(1100) + " ")
        long.setSelection(1101)
        word(keyboardOn(long), long, "ghar", "a".repeat(1100) + " घर ")

        val plain = editor()
        // Wraps the real connection so every call passes through except getExtractedText, which
        // returns null; the word must be replaced without extracted text.
        val ime = keyboardOn(plain) { object : InputConnectionWrapper(it, true) {
            override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? = null } }
        word(ime, plain, "ghar", "घर ")
    }

    @Test
    fun lookupThatFailsKeepsTheTypedWord() {
        val editor = editor()
        val ime = keyboardOn(editor)
        word(ime, editor, "ghar", "घर ")
        // The first word converts normally; with services missing, the second stays as typed, pani
        // plus its space.
        withServicesMissing { word(ime, editor, "pani", "घर pani ") }
    }

    @Test
    fun lettersTypedWhileTheLookupRunsFollowTheWord() {
        val editor = editor()
        val ime = keyboardOn(editor)
        type(ime, "ghar")
        ime.onKey(32, null)
        // pani is typed before the lookup for ghar returns. The converted word must go before
        // those letters, leaving the cursor at the end after them.
        type(ime, "pani")
        waitFor { text(ime, editor) == "घर pani" && ime.translatedWord == "" }
        assertEquals(editor.text.length, editor.selectionStart)
        // The second space then converts the pending pani in place.
        ime.onKey(32, null)
        waitFor { text(ime, editor) == "घर पनी " }
    }

    @Test
    fun textTypedWithTransliterationOffIsKept() {
        val editor = editor()
        val ime = keyboardOn(editor)
        // Code -1111 is pressed before typing. With it, dost and the space stay as typed and are
        // asserted at once, without waiting for a lookup.
        ime.onKey(-1111, null)
        type(ime, "dost")
        ime.onKey(32, null)
        assertEquals("dost ", editor.text.toString())
        // Pressing -1111 again brings conversion back, and dost is left untouched before the new
        // word.
        ime.onKey(-1111, null)
        word(ime, editor, "ghar", "dost घर ")
    }

    @Test
    fun layoutTogglesAndDelete() {
        val editor = editor()
        val ime = keyboardOn(editor)
        // The static view is read once; the layout codes below change the keyboard it shows.
        val view = HindiIME_New.keyboardView
        // -99 is expected to put ि on key 1, -9999 to put q on key 0, and -2 to put the digit 1 on
        // key 0.
        ime.onKey(-99, null)
        assertEquals("ि", view.keyboard.keys[1].label)
        ime.onKey(-9999, null)
        assertEquals("q", view.keyboard.keys[0].label)
        ime.onKey(-1111, null)
        type(ime, "ram")
        ime.onKey(32, null)
        assertEquals("ram ", editor.text.toString())
        ime.onKey(-5, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ram", editor.text.toString())
        ime.onKey(-2, null)
        assertEquals("1", view.keyboard.keys[0].label)
    }

    @Test
    fun themeStoredUnderPosPicksTheKeyboardView() {
        // commit writes before returning, so the keyboard built next reads pos 4 and shows view 4
        // with the plain view hidden.
        app.getSharedPreferences("pos", Context.MODE_PRIVATE).edit().putInt("pos", 4).commit()
        keyboardOn(editor())
        assertEquals(android.view.View.VISIBLE, HindiIME_New.keyboardView4.visibility)
        assertEquals(android.view.View.GONE, HindiIME_New.keyboardView.visibility)
        app.getSharedPreferences("pos", Context.MODE_PRIVATE).edit().putInt("pos", 6).commit()
        // With pos 6, the layout code -99 must act on view 6's keyboard.
        keyboardOn(editor()).onKey(-99, null)
        assertEquals("ि", HindiIME_New.keyboardView6.keyboard.keys[1].label)
    }

    @Test
    fun eachInputStartInAnotherAppKeepsOneBanner() {
        val editor = editor()
        val ime = keyboardOn(editor, host = "com.example.notes")
        // Starting input again in the same host app must not add a second child to the banner
        // container.
        startInput(ime, editor, host = "com.example.notes")
        val banner = ime.mParent.findViewById<FrameLayout>(com.pelmerex.typing.hinditext.inputmethod.R.id.ad_view_container)
        assertEquals(1, banner.childCount)
    }

    @Test
    fun feedbackFromTheKeyboardWithoutTheMailAppOpensTheChooser() {
        val ime = keyboardOn(editor())
        // checkActivities(true) makes starting an intent with no match fail. With only the chooser
        // registered, the feedback must go out as a chooser wrapping a SENDTO intent.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        sentEmail(ime)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SENDTO, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun setUpScreenLeftBeforeTheKeyboardIsEnabledStopsWatching() {
        val controller = Robolectric.buildActivity(EnableKeyboardScreen::class.java).setup()
        val screen = controller.get()
        screen.findViewById<TextView>(R.id.settingButton).performClick()
        // Discards the settings intent from the tap, so the last check sees only later starts.
        shadowOf(screen).nextStartedActivity
        controller.pause().stop().destroy()
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName,
            HindiIME_New::class.java.name, "Hindi Keyboard", null)))
        // The keyboard is enabled only after the screen is destroyed. 400 ms is the same wait
        // after which the next test sees a restart, so nothing started here means the screen
        // stopped watching.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun setUpScreenFollowsTheEnabledAndSelectedKeyboard() {
        val screen = Robolectric.buildActivity(EnableKeyboardScreen::class.java).setup().get()
        val button = screen.findViewById<TextView>(R.id.settingButton)
        // Stage 1: the keyboard is not enabled, and the button reads Settings and opens the input
        // method settings.
        assertEquals("Settings", button.text)
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(screen).nextStartedActivity.action)

        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName,
            HindiIME_New::class.java.name, "Hindi Keyboard", null)))
        // Once the keyboard appears among the enabled ones, the screen is expected to start itself
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(EnableKeyboardScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        val controller = Robolectric.buildActivity(EnableKeyboardScreen::class.java).setup()
        val step2 = controller.get()
        // Stage 2: a new instance asks to enable the keyboard.
        assertEquals("Enable Keyboard", step2.findViewById<TextView>(R.id.settingButton).text)
        // Making this app's service the default and sending the input-method-changed broadcast
        // moves the button to Done.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${app.packageName}/.ime.HindiIME_New")
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        val done = step2.findViewById<TextView>(R.id.settingButton)
        assertEquals("Done", done.text)
        // Done records isFirstCome, opens MainActivity and finishes the set-up screen.
        done.performClick()
        assertTrue(Preferences.default().myApplicationPrefs.isFirstCome)
        assertEquals(MainActivity::class.java.name, shadowOf(step2).nextStartedActivity.component!!.className)
        assertTrue(step2.isFinishing)
    }
}
