package com.obmebex

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethod
import android.widget.EditText
import com.pelmerex.typing.hinditext.inputmethod.ime.HindiIME_New
import com.obmebex.ui.activities.SplashScreen
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Idles the main looper until done() holds, for answers that arrive from other threads or the stand-in server. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(done())
}

/** Runs [block] while every outside service the app calls answers "not found". */
fun withServicesMissing(block: () -> Unit) {
    val host = System.getProperty("api.host")
    System.setProperty("api.host", "$host/missing")
    try {
        block()
    } finally {
        System.setProperty("api.host", host)
    }
}

/** Lets the screens' tap debounces (measured from boot) pass. */
fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

/** The app's start up to the splash's work: it copies the bundled database that later screens read. */
fun runSplash() {
    val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
    waitFor { SplashScreen.englishSuggestionList.isNotEmpty() }
    splash.pause().stop().destroy()
}

/** The host's part: an editor in an activity, bound to the keyboard service as the platform binds it. */
fun keyboardOn(editor: EditText, host: String = editor.context.packageName,
               wrap: (InputConnection) -> InputConnection = { it }): HindiIME_New {
    val ime = Robolectric.buildService(HindiIME_New::class.java).create().get()
    ime.setInputView(ime.onCreateInputView())
    startInput(ime, editor, host, wrap)
    return ime
}

/** The platform's part when a field of the app [host] gets focus: the keyboard's input starts there. */
fun startInput(ime: HindiIME_New, editor: EditText, host: String = editor.context.packageName,
               wrap: (InputConnection) -> InputConnection = { it }) {
    val info = EditorInfo().apply { packageName = host }
    val connection = wrap(editor.onCreateInputConnection(info))
    (ime.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
    ime.onStartInputView(info, false)
}

/** An editor with focus in a shown activity. */
fun editor(): EditText {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().windowFocusChanged(true).get()
    val editor = EditText(activity)
    activity.setContentView(editor)
    editor.requestFocus()
    return editor
}
