/*
 * Shows a splash screen with a native ad and, after five seconds, replaces the progress bar with a
 * start button. Meanwhile a background coroutine prepares the database and then fills two shared
 * suggestion lists from it. The companion object keeps the database manager and the lists where
 * other screens can read them after this activity is gone, along with two flags that onPause,
 * onBackPressed and navigateToMain update. Tapping the button calls navigateToMain, which picks
 * the next screen by the "fromKeyboard" extra first, then by a stored notification preference,
 * then by the first-run setting.
 */
package com.obmebex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.obmebex.R
import com.obmebex.database.DatabaseManager
import com.obmebex.databinding.ActivitySplashScreenBinding
import com.obmebex.ui.model.SearchWordModel
import com.obmebex.ui.notification.FireBaseBroadcastReceiver
import com.obmebex.utils.showInterstitial
import hindi.chat.keyboard.helper.loadNativeAd
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreen : BaseClass() {

    companion object {
        /**
         * Assigned only inside the background coroutine in onCreate, so any read before that
         * assignment, such as from ThesaurusResultActivity, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dbManager: DatabaseManager
        /**
         * Set to true when the activity pauses without navigating or when back is pressed, and
         * reset to false by the onPause that follows navigateToMain.
         */
        var onSplashScreen = false
        var isGoingToMain = false

        /**
         * Replaced as a whole once the database has loaded, so these lists stay empty until then.
         */
        var englishSuggestionList = ArrayList<SearchWordModel>()
        var hindiSuggestionList = ArrayList<SearchWordModel>()
    }

    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        loadNativeAd(
            adFrame = binding.nativeAdCard.nativeAdFrame,
            adId = resources.getString(R.string.admob_native_ad_splash)
        )
        // The start button only appears after 5000 ms, so navigation cannot begin before that
        // delay has passed.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.getStartedBtn.visibility = View.VISIBLE

        }, 5000)

        init()

        // Prepare the bundled database, then load the suggestion lists from it
        CoroutineScope(Dispatchers.Default).launch {
            // Built with the application context rather than the activity, so the manager can
            // outlive this screen through the companion object.
            dbManager = DatabaseManager(applicationContext)
            // An IOException from createDataBase is only printed, and the job still completes
            // normally, so the completion handler below runs anyway.
            try {
                dbManager.createDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs once the setup job has finished; a new coroutine on
            // Dispatchers.Default then loads both lists from the prepared database.
            CoroutineScope(Dispatchers.Default).launch {
                hindiSuggestionList = dbManager.hindiSuggestion
                englishSuggestionList = dbManager.englishSuggestion
            }
        }
    }

    private fun init() {
        binding.getStartedBtn.setOnClickListener {
            navigateToMain()
        }
    }

    override fun onPause() {
        super.onPause()
        // When the pause comes from navigateToMain, both flags are cleared; any other pause marks
        // the user as still on the splash screen.
        if (isGoingToMain) {
            onSplashScreen = false
            isGoingToMain = false
        } else {
            onSplashScreen = true
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onSplashScreen = true
    }

    private fun navigateToMain() {
        isGoingToMain = true
        // Reads the "shownotification" flag, default false, from the preferences returned by
        // FireBaseBroadcastReceiver's getPref.
        val showNotification: Boolean = with(FireBaseBroadcastReceiver) { getPref() }.getBoolean("shownotification", false)
        val fromKb = intent.getStringExtra("fromKeyboard")
        // Each known value starts its own screen tagged with "fromKb", shows an interstitial and
        // returns, which skips the checks below; for example, "fromTranslationKeyboard" opens
        // ChatTranslator with fromSplash set to true. An unknown or missing value falls through.
        fromKb?.let {
            when (it) {
                "fromStickerKeyboard" -> {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("fromKb", "fromStickerKeyboard")
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                "fromThemeKeyboard" -> {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("fromKb","fromThemeKeyboard")
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                "fromTranslationKeyboard" -> {
                    val i = Intent(this, ChatTranslator::class.java)
                    i.putExtra("fromKb","fromTranslationKeyboard")
                    i.putExtra("fromSplash",true)
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                "fromDictionaryKeyboard" -> {
                    val i = Intent(this, DictionaryActivity::class.java)
                    i.putExtra("fromKb","fromDictionaryKeyboard")
                    i.putExtra("fromSplash",true)
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                "fromPronounceKeyboard" -> {
                    val i = Intent(this, WordPronounce::class.java)
                    i.putExtra("fromKb","fromPronounceKeyboard")
                    i.putExtra("fromSplash",true)
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                "fromSettingsKeyboard" -> {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("fromKb","fromSettingsKeyboard")
                    startActivity(i)
                    this.showInterstitial()
                    return
                }
                else -> {}
            }
        }

        // The notification preference takes priority. Next, if isFirstCome is false the user goes
        // to EnableKeyboardScreen; otherwise MainActivity opens. Only the EnableKeyboardScreen
        // branch calls finish(), so the other branches leave this screen on the back stack.
        if (showNotification) {
            val intent = Intent(this, NotificationActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            this.showInterstitial()
        } else if (!prefs.myApplicationPrefs.isFirstCome) {
            val intent = Intent(this, EnableKeyboardScreen::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            finish()
            this.showInterstitial()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            this.showInterstitial()

        }
    }
}
