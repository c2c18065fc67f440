/*
 * Walks the user through enabling this app's keyboard in system input settings, selecting it as
 * the current input method, and then continuing to MainActivity. The `steps` field holds the
 * current stage, 1 to 3. onResume recomputes it from the system state, and setScreen redraws the
 * button, texts, image and dots to match. In step 1 the button opens the input settings and starts
 * a polling handler that relaunches this screen once the keyboard is enabled. An
 * input-method-change receiver registered in init updates the step while the screen lives, and
 * onDestroy unregisters it.
 */
package com.obmebex.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.obmebex.R
import com.obmebex.databinding.ActivityEnableKeyboardScreenBinding
import com.obmebex.utils.showAdaptive
import com.obmebex.utils.showInterstitial
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected

class EnableKeyboardScreen : BaseClass() {
    /**
     * Created and registered in init for ACTION_INPUT_METHOD_CHANGED, and unregistered in
     * onDestroy.
     */
    private var receiver: InputMethodChangeReceiver? = null
    /**
     * When true, both back paths call finishAffinity, which closes every activity in the task
     * instead of just this one.
     */
    private var fromSplash = false
    /**
     * Decides whether MainActivity opens the theme fragment and whether this screen stays on the
     * back stack.
     */
    private var fromThemes = false
    private val binding: ActivityEnableKeyboardScreenBinding by lazy { ActivityEnableKeyboardScreenBinding.inflate(layoutInflater)}
    /**
     * 1 means not enabled, 2 means enabled but not selected, and 3 means selected; any other value
     * leaves setScreen doing nothing.
     */
    private var steps: Int = 1

    companion object {
        private const val MSG_POLLING_IME_SETTINGS = 0
        private const val IME_SETTINGS_POLLING_INTERVAL = 200L
    }

    /**
     * Binds to the looper of the constructing thread; it is built in a click listener on the main
     * thread, and the `!!` throws on a thread with no looper.
     */
    private inner class SettingsPollingHandler : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_POLLING_IME_SETTINGS -> {
                    // Each check that fails reschedules itself 200 ms later, so polling continues
                    // until the keyboard shows up as enabled or the screen is destroyed.
                    if (isDestroyed) return
                    if (checkIfImeIsEnabled(this@EnableKeyboardScreen)) {
                        // The relaunch intent carries no extras, so in the new instance fromSplash
                        // and fromThemes read false.
                        val i = Intent(this@EnableKeyboardScreen, EnableKeyboardScreen::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                        steps = 2
                        // Drops any queued poll so the loop stops after the keyboard is found
                        // enabled.
                        removeCallbacksAndMessages(null)
                        return
                    }
                    startPollingImeSettings()
                }
            }
        }

        /**
         * Queues one check 200 ms out; each failed check calls this again, which forms the loop.
         */
        fun startPollingImeSettings() {
            sendMessageDelayed(obtainMessage(MSG_POLLING_IME_SETTINGS), IME_SETTINGS_POLLING_INTERVAL)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the drawable behind transparent status and navigation bars before the content view
        // is set.
        setSplashStatusBarGradient(this)
        setContentView(binding.root)
        loadAds()
        init()
    }

    private fun loadAds() {
        this.showAdaptive(binding.adLayoutBanner.adContainerView)
        loadNativeAd(
            adFrame = binding.nativeAdCard.nativeAdFrameSmall,
            adId = resources.getString(R.string.admob_native_ad_keyboard_settings),
            isSmall = true
        )
    }

    private fun init() {

        binding.toolbar.toolbarContainer
            .setBackgroundColor(resources.getColor(R.color.blue_light_color))
        receiver = InputMethodChangeReceiver()
        // Both flags default to false when the launching intent lacks the extra.
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        fromThemes = intent.getBooleanExtra("fromThemes", false)
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(receiver, intentFilter)

        with(binding) {
            toolbar.toolbarTitle.text = resources.getString(R.string.Keyboard_Settings)
            settingButton.setOnClickListener {

                when (steps) {
                    1 -> {
                        enableKeyboard()
                        // A fresh handler and polling loop is created on every step-1 click.
                        val handler = SettingsPollingHandler()
                        handler.startPollingImeSettings()
                    }

                    else -> {
                        // Step 3 sets the label from R.string.done. This branch runs only when
                        // the label is that text; any other label opens the input method picker
                        // instead.
                        if (settingButton.text == resources.getString(R.string.done)) {
                            // Records the flag in app preferences before leaving for MainActivity.
                            prefs.myApplicationPrefs.isFirstCome = true
                            // With fromThemes, this screen is not finished, so back from
                            // MainActivity returns here.
                            if (fromThemes) {
                                val intent =
                                    Intent(this@EnableKeyboardScreen, MainActivity::class.java)
                                intent.putExtra("openThemeFragment", true)
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(this@EnableKeyboardScreen, MainActivity::class.java)
                                intent.putExtra("openThemeFragment", false)
                                startActivity(intent)
                                this@EnableKeyboardScreen.finish()
                                // The interstitial is requested only on the non-themes path, after
                                // finish() has been called.
                                this@EnableKeyboardScreen.showInterstitial()

                            }
                        } else {
                            val inputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Choosing an input method here fires ACTION_INPUT_METHOD_CHANGED,
                            // which the receiver turns into step 2 or 3.
                            inputMethodManager.showInputMethodPicker()
                        }
                    }
                }
            }

            toolbar.toolbarBack.setOnClickListener {
                // Repeats the onBackPressed logic so the toolbar arrow and the system back behave
                // the same.
                if (fromSplash) {
                    finishAffinity()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }


    /**
     * The result is not read; progress after returning is picked up by onResume and the polling
     * handler.
     */
    private fun enableKeyboard() {
        startActivityForResult(
            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS),
            0
        )
    }

    /**
     * For example, enabled but not selected gives 2, and enabled and selected gives 3. When the
     * keyboard is not enabled, the selection check is skipped and the step is 1.
     */
    private fun checkKeyboardExit() {
        if (checkIfImeIsEnabled(this)) {
            steps = 2
            if (checkIfImeIsSelected(this)) steps = 3
        } else {
            steps = 1
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setScreen() {
        // The `return` in steps 1 and 2 only leaves the apply block, so behaviour matches step 3,
        // which has none.
        when (steps) {
            1 -> {
                binding.apply {
                    settingButton.text = resources.getString(R.string.settings)
                    topTV.text = resources.getString(R.string.enable_keyboard)
                    bottomTV.text = resources.getString(R.string.instruction_1)
                    imageView.setImageResource(R.drawable.select_kb)
                    changeDots(R.drawable.ic_white_dot, R.drawable.ic_grey_dot,R.drawable.ic_grey_dot)
                    return
                }

            }

            2 -> {
                binding.apply {
                    settingButton.text = resources.getString(R.string.enable_keyboard)
                    topTV.text = resources.getString(R.string.switch_keyboard)
                    bottomTV.text = resources.getString(R.string.instruction_2)
                    imageView.setImageResource(R.drawable.group456)
                    changeDots(R.drawable.ic_grey_dot, R.drawable.ic_white_dot,R.drawable.ic_grey_dot)
                    return
                }

            }

            3 -> {
                binding.apply {
                    settingButton.text = resources.getString(R.string.done)
                    topTV.text = resources.getString(R.string.congratulations)
                    bottomTV.text = resources.getString(R.string.instruction_3)
                    imageView.setImageResource(R.drawable.done_kb)
                    changeDots(R.drawable.ic_grey_dot, R.drawable.ic_grey_dot,R.drawable.ic_white_dot)


                }
            }
        }
    }

    /**
     * Runs before super so that returning from settings or the picker redraws the screen for the
     * current system state.
     */
    override fun onResume() {
        checkKeyboardExit()
        setScreen()
        super.onResume()
    }


    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The `!!` throws if the intent or its action is null; the filter only delivers
            // ACTION_INPUT_METHOD_CHANGED.
            when (intent?.action!!) {
                Intent.ACTION_INPUT_METHOD_CHANGED -> {
                    // Any input method change maps to 3 when this keyboard is selected and to 2
                    // otherwise, without rechecking whether it is enabled.
                    if (checkIfImeIsSelected(this@EnableKeyboardScreen)) {
                        steps = 3
                    } else {
                        steps = 2
                    }
                    setScreen()
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in init, so the receiver is not left registered after the
        // activity is gone.
        unregisterReceiver(receiver)
        super.onDestroy()
    }


    /**
     * The white dot marks the current step and the grey ones the others; for example, step 2
     * passes grey, white, grey.
     */
    private fun changeDots(dot1Res: Int, dot2Res: Int, dot3Res: Int) {
        binding.dot1.setImageResource(dot1Res)
        binding.dot2.setImageResource(dot2Res)
        binding.dot3.setImageResource(dot3Res)
    }

    private fun setSplashStatusBarGradient(activity: Activity) {
        // Setting statusBarColor and navigationBarColor needs API 21, so older devices keep the
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            val background = ContextCompat.getDrawable(activity, R.drawable.blue_bg_tb)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
            window.navigationBarColor =
                ContextCompat.getColor(activity, android.R.color.transparent)
            window.setBackgroundDrawable(background)
        }
    }

    override fun onBackPressed() {
        // The same choice as the toolbar back arrow: leaving from the splash flow exits the whole
        // task.
        if (fromSplash) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
