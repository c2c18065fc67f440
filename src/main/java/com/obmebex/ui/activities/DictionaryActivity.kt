/*
 * Hosts a word lookup screen that takes a word typed or spoken in either of two languages and
 * opens DictionaryResultActivity with it. The language switch holds the mode: it is saved in
 * preferences, mirrored into the shared isEnglish flag, and replaces ThesaurusFragment on each
 * change. A search from the button or the keyboard action first checks for a connection. It then
 * either sends the typed word directly or runs it through Translation and sends the result.
 * onCreate must run initialization before clicks, because the switch listener reads sharedPref,
 * which initialization assigns.
 */
package com.obmebex.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.obmebex.R
import com.obmebex.databinding.ActivityDictionaryBinding
import com.obmebex.mvvm.viewmodel.DictionaryViewModel
import com.obmebex.ui.fragments.ThesaurusFragment
import com.obmebex.utils.dictionaryFragmentItemAds
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.removeSpace
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.showAdaptive
import hindi.chat.keyboard.helper.CoroutineHelper
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.mvvm.repository.Translation

class DictionaryActivity : AppCompatActivity() {

    private lateinit var sharedPref: SharedPreferences
    private var view: View? = null

    /**
     * Filled from the "fromSplash" extra; when true, going back calls finishAffinity instead of
     * the normal back handling.
     */
    private var fromSplashKB: Boolean = false
    private var fromSplash: Boolean = false
    private lateinit var dictionaryViewModel: DictionaryViewModel
    /**
     * Kept in the companion object, so the current language mode is shared by every instance and
     * outlives this activity.
     */
    companion object {
        var isEnglish = true
    }


    lateinit var binding: ActivityDictionaryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
        clicks()
        this.showAdaptive(binding.adContainerView)

        clickListener()
    }


    private fun initialization() {
        // Creates the fragment once here, so something is shown even when restoring the switch
        // below does not fire its listener.
        dictionaryViewModel = ViewModelProvider(this)[DictionaryViewModel::class.java]
        fromSplashKB = intent.getBooleanExtra("fromSplash", false)
        fromSplash = intent.getBooleanExtra("thesaurusKb", false)

        view = this.currentFocus
        sharedPref = getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        val mFragment = ThesaurusFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.thesaurusFragmentLayout, mFragment).commit()


    }

    @SuppressLint("CommitPrefEdits")
    private fun clicks() {

        // Every change of the switch saves its new state under "checkSwitch", clears the input and
        // swaps in a new ThesaurusFragment. Unchecked means English; checked means Hindi.
        binding.dictionaryLanguageSwitch.setOnCheckedChangeListener { _, isChecked ->
            val editor = sharedPref.edit()
            editor.putBoolean("checkSwitch", binding.dictionaryLanguageSwitch.isChecked)
            editor.apply()
            editor.apply()

            if (!isChecked) {
                isEnglish = true
                binding.switchText.text = "English"
                binding.dictionaryEt.setText("")
                binding.dictionaryEt.hint = this.getString(R.string.search_english)
                val mFragment = ThesaurusFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.thesaurusFragmentLayout, mFragment).commit()
            } else {
                isEnglish = false
                binding.switchText.text = "Hindi"
                binding.dictionaryEt.setText("")
                binding.dictionaryEt.hint = this.getString(R.string.search_hindi)
                val mFragment = ThesaurusFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.thesaurusFragmentLayout, mFragment).commit()

            }
        }
        // The saved choice comes back with the screen, through the listener above.
        binding.dictionaryLanguageSwitch.isChecked = sharedPref.getBoolean("checkSwitch", false)


    }

    private fun clickListener() {
        // Chooses the recognizer locale from the current mode: "en" for English, "hi-IN"
        // otherwise.
        binding.micButtonDictionary.setOnClickListener {
            if (isEnglish)
                promptSpeechInput("en")
            else promptSpeechInput("hi-IN")
        }
        binding.searchBtnDictionary.setOnClickListener {

            // Ignores taps closer than 2000 ms apart. For example, a tap at 10000 ms followed by
            // one at 11500 ms gives 1500, which is under 2000, so the second tap is dropped; a tap
            // at 12100 ms passes and becomes the new reference time.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val context = this
            if (!context.isInternetAvailable()) {
                context.showToast( "no internet connection")
                return@setOnClickListener
            }
            val text = binding.dictionaryEt.text.toString()

            // In English mode the typed text goes straight to the result screen. In the other mode
            // it is first translated, and translateIntoEnglish starts the result screen itself
            // once the translation arrives.
            if (isEnglish) {
                if (text.isNotEmpty()) {
                    val intent = Intent(context, DictionaryResultActivity::class.java)
                    intent.putExtra("dictionaryWord", text)
                    intent.putExtra("fromDictionary", true)
                    intent.putExtra("isEnglishSelected", isEnglish)
                    binding.dictionaryEt.setText("")
                    startActivity(intent)
                } else context.showToast( "Please enter a word")
            } else {
                if (text.isNotEmpty())
                    translateIntoEnglish()
                else context.showToast( "कृपया एक शब्द दर्ज करें")
            }

        }

        binding.dictionaryToolbarBack.setOnClickListener {
            // Mirrors onBackPressed, so the toolbar arrow and the system back key behave the same.
            if (fromSplashKB)
                finishAffinity()
            else
                super.onBackPressed()
        }

        binding.dictionaryEt.setOnEditorActionListener { _, actionID, _ ->
            val context = binding.dictionaryEt.context
            var handled = false
            // IME_NULL is included so that a hardware Enter key triggers a search, as the
            // keyboard's search action does.
            if (actionID == EditorInfo.IME_ACTION_SEARCH ||
                actionID == EditorInfo.IME_NULL) {
                hideKeyboard(binding.dictionaryEt)

                if (!context.isInternetAvailable()) {
                    this.showToast( "no internet connection")
                    // Returns true even when offline, so the editor treats the action as handled.
                    // Without a connection the keyboard is hidden and the text is left in place.
                    return@setOnEditorActionListener true
                }

                val text = binding.dictionaryEt.text.toString()
                if (isEnglish) {
                    if (text.isNotEmpty()) {

                        val intent = Intent(this, DictionaryResultActivity::class.java)
                        intent.putExtra("dictionaryWord", text)
                        intent.putExtra("fromDictionary", true)
                        intent.putExtra("isEnglishSelected", isEnglish)
                        binding.dictionaryEt.setText("")
                        startActivity(intent)
                    } else
                        this.showToast( "Please enter a word")
                } else {
                    if (text.isNotEmpty())
                        translateIntoEnglish()
                    else this.showToast("कृपया एक शब्द दर्ज करें" )
                }
                // Only the two accepted action ids report the event as handled; other actions fall
                // through to the default editor behavior.
                handled = true
            }
            handled
        }
        binding.dictionaryEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, including the setText calls elsewhere in this class. When
                // the field becomes empty, the three result lists are hidden.
                this@DictionaryActivity.removeSpace(binding.dictionaryEt)
                if (s.isEmpty()) {
                    binding.dotsRv.visibility = View.GONE
                    binding.dataRv.visibility = View.GONE
                    binding.recyclerViewAttributes.visibility = View.GONE
                }
            }
        })

    }

    /**
     * A property initializer, so it is already 0 before any click listener can read it.
     */
    private var lastClickTime = 0L

    private fun promptSpeechInput(inputcode: String) {
        val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        sttIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputcode)
        sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // launch throws when no activity can handle the speech intent. In that case the prompt
            // string is shown as a toast instead of failing.
            resultLauncher.launch(sttIntent)
        } catch (e: Exception) {
            Toast.makeText(
                this,
                R.string.speech_prompt,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val result =
                    data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first candidate is used. Putting it into the field fires the
                // TextWatcher but does not start a search.
                val recognisedText = result!![0]
                this.dictionaryFragmentItemAds()
                binding.dictionaryEt.setText(recognisedText)


            }

        }

    private fun translateIntoEnglish() {
        // The translation call runs inside ioThenMain. Its callback receives the translated word
        // and builds the same result intent as the English path. The second lambda is left empty.
        CoroutineHelper.ioThenMain({
            Translation.runTranslation(
                binding.dictionaryEt.text.toString(),
                "en", "hi-IN"
            ) {
                val intent = Intent(this, DictionaryResultActivity::class.java)
                intent.putExtra("dictionaryWord", it)
                intent.putExtra("fromDictionary", true)
                intent.putExtra("isEnglishSelected", isEnglish)
                // Clears the field before starting the result screen, so it is empty when the user
                // returns here.
                binding.dictionaryEt.setText("")
                startActivity(intent)
            }
        }) { }
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the window that owns the given view; flags 0 means no special
        // hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onBackPressed() {
        if (fromSplashKB)
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity.
            finishAffinity()
        else
            super.onBackPressed()

    }

}
