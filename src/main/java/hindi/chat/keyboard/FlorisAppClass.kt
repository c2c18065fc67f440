package hindi.chat.keyboard

import android.content.Context
import hindi.chat.keyboard.ime.core.Preferences

/**
 * The keyboard module's start, run from the app's Application: it sets up the keyboard preferences
 * that the screens and the text-to-speech manager read through Preferences.default().
 */
class FlorisAppClass(private val context: Context) {

    fun onCreate() {
        Preferences.initDefault(context.applicationContext)
    }
}
