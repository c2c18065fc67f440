/*
 * Covers the main screen: its bottom tabs and the destinations they select, routing by the fromKb
 * extra, the rate and exit dialogs, the tool tiles, the update prompt and the notification screen
 * fed by a push. main builds the activity as if it came from the splash and idles so navigation
 * settles. destination reads the current destination from the nav host, so the checks compare
 * destination ids rather than views.
 */
package com.obmebex

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.install.model.InstallStatus
import com.obmebex.ui.activities.ChatTranslator
import com.obmebex.ui.activities.DictionaryActivity
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.activities.MainActivity
import com.obmebex.ui.activities.NotificationActivity
import com.obmebex.ui.activities.SplashScreen
import com.obmebex.ui.activities.WordPronounce
import hindi.chat.keyboard.ime.core.Preferences
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter, so each use returns the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun main(fromKb: String? = null): MainActivity {
        // fromSplash is set on every launch here; fromKb is added only when a test names a
        // keyboard origin.
        val intent = Intent(app, MainActivity::class.java).putExtra("fromSplash", true)
        if (fromKb != null) intent.putExtra("fromKb", fromKb)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        // Idles so navigation and any posted work finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The nav host fragment owns the controller; currentDestination!! throws if navigation has not
     * started.
     */
    private fun destination(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun tabsNavigateAndKeyboardOriginsRoute() {
        val main = main()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The tools tab is the start and is titled Tools; the translate tab is titled Stickers.
        assertEquals(R.id.toolsFragment, destination(main))
        assertEquals("Tools", main.supportActionBar!!.title)
        tabs.selectedItemId = R.id.translateFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.translateFragment, destination(main))
        assertEquals("Stickers", main.supportActionBar!!.title)
        tabs.selectedItemId = R.id.themesFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.themesFragment, destination(main))

        // Theme and sticker origins pick a tab. Translation, dictionary and pronounce origins stay
        // on tools and start their own screen on top.
        assertEquals(R.id.themesFragment, destination(main("fromThemeKeyboard")))
        assertEquals(R.id.translateFragment, destination(main("fromStickerKeyboard")))
        for ((origin, screen) in listOf("fromTranslationKeyboard" to ChatTranslator::class.java,
                "fromDictionaryKeyboard" to DictionaryActivity::class.java, "fromPronounceKeyboard" to WordPronounce::class.java)) {
            val routed = main(origin)
            assertEquals(R.id.toolsFragment, destination(routed))
            assertEquals(screen.name, shadowOf(routed).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Opens the rate sheet from the menu, sets the stars and taps the yes button, whose label
     * flips above 4 stars: 5 reads Continue, while 3 or even 4 read Feedback. The tap must close
     * the sheet, and whatever it started is returned.
     */
    private fun rate(main: MainActivity, stars: Float): Intent? {
        main.onOptionsItemSelected(RoboMenuItem(R.id.rateUsBtn))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<MaterialRatingBar>(R.id.ratingBar).rating = stars
        val yes = sheet.findViewById<Button>(R.id.buttonYes)
        assertEquals(if (stars > 4) "Continue" else "Feedback", yes.text)
        yes.performClick()
        assertFalse(sheet.isShowing)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun ratingSendsHighRatingsToTheStoreAndOthersToFeedback() {
        val main = main()
        val store = rate(main, 5f)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A high rating opens the store page for this package.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
        // A lower rating builds a send intent to the feedback mailbox.
        val mail = rate(main, 3f)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        // Dismissing with No closes the sheet and starts nothing.
        main.onOptionsItemSelected(RoboMenuItem(R.id.rateUsBtn))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonNo).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Back opens an exit dialog; cancel keeps the activity and exit finishes it.
        main.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.cancelBtn).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun toolTilesOpenTheirScreensAndSwitchTabs() {
        val main = main()
        // Each tile tap follows later(), and each must start its own screen.
        for ((tile, screen) in listOf(R.id.chatTranslator to ChatTranslator::class.java, R.id.wordPronounce to WordPronounce::class.java,
                R.id.enableKeyboard to EnableKeyboardScreen::class.java, R.id.dictionary to DictionaryActivity::class.java)) {
            later()
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // This tap comes straight after the last one, without later(), and is expected to start
        // nothing.
        main.findViewById<View>(R.id.chatTranslator).performClick()
        assertEquals("a tap within the debounce window is ignored", null, shadowOf(main).nextStartedActivity)
        later()
        // The view-all link switches to the translate tab instead of starting a screen.
        main.findViewById<View>(R.id.viewAllStickers).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.translateFragment, destination(main))
    }

    @Test
    fun downloadedUpdateOffersARestart() {
        // The update library keeps one manager a process; each test has its own application, so
        // this one starts the library afresh.
        Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza")
            .apply { isAccessible = true }.set(null, null)
        val main = main()
        // The broadcast the update library listens for, marked as downloaded for this package; the
        // restart prompt should then show once.
        app.sendBroadcast(Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
            .putExtra("install.status", InstallStatus.DOWNLOADED).putExtra("package.name", app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ArrayList<View>()
        // findViewsWithText matches the prompt text anywhere in the window, so one match means one
        // prompt.
        main.window.decorView.findViewsWithText(prompt, "An update has just been downloaded.", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, prompt.size)
    }

    @Test
    fun storedNotificationIsShownAfterGetStartedAndTheBellShowsTheEmptyState() {
        // Before any push, the bell screen shows its empty-state label.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
            .findViewById<View>(R.id.noNotiTv).visibility)

        // An 8 by 8 PNG in the app's files; its path goes into the first push as the image extra.
        val image = File(app.filesDir, "offer.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set before any splash is built; with it set, get started is expected to lead to the
        // notification screen.
        Preferences.default().myApplicationPrefs.isFirstCome = true
        fun pushThenGetStarted(push: Intent): NotificationActivity {
            // Sent as the messaging receive broadcast to this package, then idled so the push is
            // handled before the splash starts.
            app.sendBroadcast(push.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            // Five seconds of main-looper time let the splash's delayed steps run before get
            // started is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            splash.findViewById<View>(R.id.getStartedBtn).performClick()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(NotificationActivity::class.java.name, next.component!!.className)
            return Robolectric.buildActivity(NotificationActivity::class.java, next).setup().get()
        }
        val shown = pushThenGetStarted(Intent().putExtra("title", "New themes")
            .putExtra("body", "Ten LED themes are here").putExtra("image", image.absolutePath))
        assertEquals("New themes", shown.findViewById<TextView>(R.id.notificationTitleTv).text.toString())
        assertEquals("Ten LED themes are here", shown.findViewById<TextView>(R.id.notificationBodyTv).text.toString())
        // The image is loaded after the screen opens, so the check polls.
        waitFor { shown.findViewById<ImageView>(R.id.notificationIv).drawable != null }
        assertNotNull(shown.findViewById<ImageView>(R.id.notificationIv).drawable)

        // A push with no image still gives a title and body.
        val plain = pushThenGetStarted(Intent().putExtra("title", "Stickers").putExtra("body", "New packs"))
        assertEquals("Stickers", plain.findViewById<TextView>(R.id.notificationTitleTv).text.toString())
        assertEquals("New packs", plain.findViewById<TextView>(R.id.notificationBodyTv).text.toString())
        plain.findViewById<View>(R.id.copyNotification).performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // Copy joins the title and body with a space, a newline and a space.
        assertEquals("Stickers \n New packs", clipboard.primaryClip!!.getItemAt(0).text)
        plain.findViewById<View>(R.id.shareNotification).performClick()
        // Share starts a chooser whose wrapped intent carries only the body.
        val share = shadowOf(plain).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("New packs", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
