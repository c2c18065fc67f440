/*
 * Tests the app's start path under Robolectric. The launcher activity, SplashScreen, shows Get
 * Started only after its delay, and the screen that follows depends on the isFirstCome preference.
 * The tests also check that the splash fills the static English and Hindi suggestion lists, that
 * favorites stay in the database over a second splash, and that some resource ids keep their
 * names. SplashScreen's static lists and the default Preferences are shared state, so tests that
 * read them must first run the splash (getStarted or runSplash).
 */
package com.obmebex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.obmebex.database.DatabaseManager
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.activities.MainActivity
import com.obmebex.ui.activities.SplashScreen
import com.obmebex.utils.ApplicationClass
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric made for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    /**
     * Stops the global Koin context after each test so its state does not carry into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    /** Launches what the manifest's MAIN/LAUNCHER intent names, runs the splash delay and taps Get Started. */
    private fun getStarted(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(cls, launch).setup().get() as SplashScreen
        val start = splash.findViewById<android.view.View>(com.obmebex.R.id.getStartedBtn)
        // Get Started starts hidden; idling the main looper for 5 seconds of its clock runs the
        // splash's delayed task that shows it.
        assertEquals(android.view.View.GONE, start.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(android.view.View.VISIBLE, start.visibility)
        start.performClick()
        // Robolectric records the started activity instead of launching it, so callers build it
        // themselves from this intent.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstRunOpensKeyboardSetUpAfterTheSplashFillsSuggestions() {
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        val next = getStarted()
        assertEquals(EnableKeyboardScreen::class.java.name, next.component!!.className)
        Robolectric.buildActivity(EnableKeyboardScreen::class.java, next).setup()
        val deadline = System.currentTimeMillis() + 10_000
        // The lists fill off the main thread, so this polls for up to 10 seconds of real time,
        // checking every 50 ms; the asserts below fail if nothing arrived.
        while (SplashScreen.englishSuggestionList.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(SplashScreen.englishSuggestionList.any { it.word == "water" })
        assertTrue(SplashScreen.hindiSuggestionList.any { it.word == "पानी" })
    }

    @Test
    fun laterRunOpensMainOnTheToolsTab() {
        // With isFirstCome set to true, Get Started leads to MainActivity rather than to the
        // keyboard setup screen.
        Preferences.default().myApplicationPrefs.isFirstCome = true
        val next = getStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(com.obmebex.R.id.nav_host_fragment) as NavHostFragment
        assertEquals(com.obmebex.R.id.toolsFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun favoritesStayOverTheNextLaunch() {
        runSplash()
        val water = SplashScreen.englishSuggestionList.first { it.word == "water" }
        DatabaseManager(app).addFavorite(water.id, "water", "English to Hindi")
        // Emptying the static list makes the second runSplash wait for a fresh fill instead of
        // returning at once on the old one.
        SplashScreen.englishSuggestionList = arrayListOf()
        runSplash()
        // Exactly one favorite named water must remain, so a duplicate row would also fail this
        // check.
        assertEquals(listOf("water"), DatabaseManager(app).favoriteWords.map { it.word })
    }

    @Test
    fun givenIdsNameTheirResources() {
        val res = app.resources
        assertEquals("activity_splash_screen", res.getResourceEntryName(com.obmebex.R.layout.activity_splash_screen))
        assertEquals("Theme.HindiChatTranslator", res.getResourceEntryName(com.obmebex.R.style.Theme_HindiChatTranslator))
        assertEquals("getStartedBtn", res.getResourceEntryName(com.obmebex.R.id.getStartedBtn))
    }
}
