package com.obmebex

import android.os.Looper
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

/** Lets the screens' tap debounces (measured from boot) pass. */
fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

/** The app's start up to the splash's work: it copies the bundled database that later screens read. */
fun runSplash() {
    val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
    waitFor { SplashScreen.englishSuggestionList.isNotEmpty() }
    splash.pause().stop().destroy()
}
