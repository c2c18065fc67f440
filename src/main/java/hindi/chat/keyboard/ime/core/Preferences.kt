package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The keyboard's preferences, kept in one shared preferences file and grouped as the callers read
 * them: myApplicationPrefs (first run, speech pitch and speed) and theme (the keyboard's theme).
 */
class Preferences(private val shared: SharedPreferences) {

    val myApplicationPrefs = MyApplicationPrefs()
    val theme = Theme()

    inner class MyApplicationPrefs {
        var isFirstCome: Boolean
            get() = shared.getBoolean(FIRST_COME, false)
            set(value) = shared.edit().putBoolean(FIRST_COME, value).apply()
        var pitchValue: Float
            get() = shared.getFloat(PITCH, 1.0f)
            set(value) = shared.edit().putFloat(PITCH, value).apply()
        var frequencyValue: Float
            get() = shared.getFloat(FREQUENCY, 1.0f)
            set(value) = shared.edit().putFloat(FREQUENCY, value).apply()
    }

    inner class Theme {
        var dayThemeRef: String
            get() = shared.getString(DAY_THEME_REF, DEFAULT_THEME) ?: DEFAULT_THEME
            set(value) = shared.edit().putString(DAY_THEME_REF, value).apply()
    }

    companion object {
        private const val FIRST_COME = "app__first_come"
        private const val PITCH = "app__pitch_value"
        private const val FREQUENCY = "app__frequency_value"
        private const val DAY_THEME_REF = "theme__day_theme_ref"
        private const val DEFAULT_THEME = "assets:ime/theme/floris_day.json"
        private var defaultInstance: Preferences? = null

        fun initDefault(context: Context): Preferences {
            val prefs = Preferences(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
            defaultInstance = prefs
            return prefs
        }

        /** Throws if the keyboard module was never started (FlorisAppClass.onCreate). */
        fun default(): Preferences = defaultInstance!!
    }
}
