/*
 * Tests the theme and sticker screens reached through MainActivity. Tapping a theme opens a
 * dialog. When the app's keyboard is the default input method, the dialog's getThemes button saves
 * the theme in Preferences and marks it in the grid. Otherwise the dialog offers enableBtn, which
 * leads to EnableKeyboardScreen. The tests also cover tapping a theme on the tools tab, which
 * opens the matching pager page, and a sticker category, whose detail screen adds and removes the
 * category. Each new detail screen shows the saved state.
 */
package com.obmebex

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cydabex.customkeyboard.dialog.getMyPreferences
import com.obmebex.ui.activities.DetailStickersActivity
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.activities.MainActivity
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemesAndStickersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs only tasks already due; where the screen posts delayed work, the tests use idleFor to
     * move the looper clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun themesTab(): MainActivity {
        // The openThemeFragment extra makes MainActivity open on the themes grid; visible() lays
        // it out so its view holders exist.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("openThemeFragment", true)).setup().visible().get()
        idle()
        return main
    }

    private fun tapTheme(main: MainActivity, position: Int) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // !! makes that fail at once.
        val grid = main.findViewById<RecyclerView>(R.id.ledThemesRV)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.themeItem).performClick()
    }

    @Test
    fun themeIsAppliedWhenTheKeyboardIsSelected() {
        // Names the app's keyboard service as the default input method, the case in which
        // getThemes applies the theme instead of asking to enable the keyboard.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${app.packageName}/.ime.HindiIME_New")
        val main = themesTab()
        tapTheme(main, 3)
        // The dialog shown by the tap is the latest one Robolectric recorded.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.getThemes).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        // Position 3 of the grid saves the neon4.json theme reference and adapter id 104.
        assertEquals("assets:ime/theme/neon4.json", Preferences.default().theme.dayThemeRef)
        assertEquals(104L, app.getMyPreferences().getLong("adapterid", 0))
        val grid = main.findViewById<RecyclerView>(R.id.ledThemesRV)
        val selector = { p: Int -> grid.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<View>(R.id.selector).visibility }
        // The selection mark updates later, so waitFor idles until position 3 shows it; position 0
        // must then be unmarked.
        waitFor { selector(3) == View.VISIBLE }
        assertEquals(View.GONE, selector(0))

        // Choosing the same theme a second time only shows a toast and applies nothing new.
        tapTheme(main, 3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.getThemes).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Theme already applied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingAThemeWithoutTheKeyboardAsksToEnableIt() {
        val main = themesTab()
        // No default input method is set here, so the dialog offers enableBtn, whose intent
        // carries fromThemes set to true.
        tapTheme(main, 1)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.enableBtn).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(EnableKeyboardScreen::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("fromThemes", false))
    }

    @Test
    fun indexThemeOnToolsOpensThemesOnItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
        val index = main.findViewById<RecyclerView>(R.id.themesRV)
        // Scrolling first makes position 2 laid out so its view holder exists; tapping it must
        // switch the pager to page 2.
        index.scrollToPosition(2)
        idle()
        index.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.pager).currentItem)
    }

    @Test
    fun stickerCategoryShowsItsStickersAndIsAddedAndRemoved() {
        // The fromKb extra with value fromStickerKeyboard opens MainActivity on the list of 11
        // sticker categories.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("fromKb", "fromStickerKeyboard")).setup().visible().get()
        idle()
        val categories = main.findViewById<RecyclerView>(R.id.stickersRV)
        assertEquals(11, categories.adapter!!.itemCount)
        categories.scrollToPosition(5)
        // Moves the clock 3 seconds so the tap debounce, measured from boot, has passed; an
        // earlier tap would be ignored.
        later()
        categories.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals("Birds Stickers", open.getStringExtra("title"))

        val detail = Robolectric.buildActivity(DetailStickersActivity::class.java, open).setup().get()
        idle()
        // The detail grid must hold one item for each entry of the birds_stickers array in the
        // keyboard module's resources.
        assertEquals(app.resources.obtainTypedArray(com.pelmerex.typing.hinditext.inputmethod.R.array.birds_stickers).length(),
            detail.findViewById<RecyclerView>(R.id.detailStickerRV).adapter!!.itemCount)
        val button = { a: DetailStickersActivity -> a.findViewById<TextView>(R.id.addStickersBtn) }
        assertEquals("Add to keyboard", button(detail).text)
        button(detail).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Already added", button(detail).text)

        // A second screen built from the same intent reads the saved state; its tap removes the
        // category, so a third screen shows Add to keyboard.
        val again = Robolectric.buildActivity(DetailStickersActivity::class.java, open).setup().get()
        assertEquals("Already added", button(again).text)
        button(again).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Add to keyboard", button(Robolectric.buildActivity(DetailStickersActivity::class.java, open).setup().get()).text)
    }
}
