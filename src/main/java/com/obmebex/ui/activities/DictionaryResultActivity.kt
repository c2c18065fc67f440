/*
 * Shows dictionary results for a word that is typed, spoken or passed in by the launching intent,
 * paging through the first result's meanings in a horizontal list. Input from the text field, the
 * search button or speech reaches searchDictionary, which hands the word to the view model and
 * shows a loader tagged "loaderDialog". The searchedText observer dismisses that loader and then
 * either shows a message or fills the adapters. When DictionaryActivity.isEnglish is false, the
 * typed text is translated first and the translated word is searched. The pager, the
 * part-of-speech row and the dots share one current position, kept in oldScrollPosition, while
 * speech from TextToSpeechManager is stopped on scrolling, sharing, back, pause and destroy.
 */
package com.obmebex.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.obmebex.R
import com.obmebex.databinding.ActivityDictionaryResultBinding
import com.obmebex.mvvm.viewmodel.DictionaryViewModel
import com.obmebex.ui.dictionary.adapter.DictionaryAdapter
import com.obmebex.ui.dictionary.adapter.DotsAdapter
import com.obmebex.ui.dictionary.adapter.PartOfSpeechAdapter
import com.obmebex.ui.dictionary.constant.changePosition
import com.obmebex.ui.dictionary.interfaces.AttributesInterface
import com.obmebex.ui.dictionary.model.DictionaryMainModel
import com.obmebex.utils.copyText
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.removeSpace
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.shareText
import com.obmebex.utils.showAdaptive
import com.obmebex.utils.toolsFragmentItemAds
import com.obmebex.utils.TextToSpeechManager

import hindi.chat.keyboard.helper.CoroutineHelper
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.mvvm.repository.Translation

/**
 * Listens to its own adapters: heading, copy and share taps arrive through the dictionary
 * callbacks, and position picks arrive through selectedPosition and onAttributeClick.
 */
class DictionaryResultActivity : AppCompatActivity(), DictionaryAdapter.OnDictionaryClickListener,
    changePosition, AttributesInterface {
    /**
     * Index of the page last treated as current. The idle-scroll check compares against it, so the
     * dots and part-of-speech row refresh only when the page really changed.
     */
    private var oldScrollPosition: Int = 0
    private var dotsAdapter: DotsAdapter? = null
    private var dictionaryAdapter: DictionaryAdapter? = null
    private var partOfSpeechAdapter: PartOfSpeechAdapter? = null
    /**
     * Set once the idle handler has synced the selection and cleared on each drag or settle, so
     * one gesture causes at most one refresh.
     */
    private var actionExecuted = false
    /**
     * Read from the launching intent in init. It picks the hint and is passed to
     * DictionaryAdapter, so init must run before setupRecyclerView.
     */
    private var isEnglishSelected = false
    private lateinit var dictionaryViewModel: DictionaryViewModel
    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires. It takes the recognizer's first candidate and only fills the text field; no
     * search is started here.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val resultData =
                    data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val searchedText = resultData!![0]

                binding.dictionaryResultEt.setText(searchedText)
            }
        }
    private lateinit var binding: ActivityDictionaryResultBinding
    private lateinit var tts: TextToSpeechManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)

        binding = ActivityDictionaryResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAd()
        init()
        inputListeners()
        setupRecyclerView()
        viewModelObservers()

        clickListeners()


    }

    /**
     * elapsedRealtime, in milliseconds, of the last search-button tap that was accepted.
     */
    private var lastClickTime = 0L
    private fun clickListeners() {
        binding.apply {

            micButtonDictionaryResult.setOnClickListener {
                // The recognizer language follows DictionaryActivity.isEnglish, not
                // isEnglishSelected from the intent.
                if (DictionaryActivity.isEnglish) promptSpeechInput("en")
                else promptSpeechInput("hi-IN")

            }

            searchBtnDictionaryResult.setOnClickListener {

                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return@setOnClickListener
                }
                // Stamped only for taps that pass the check. After a tap at 3500 ms, a tap at 5000
                // ms is ignored and a tap at 5600 ms runs.
                lastClickTime = SystemClock.elapsedRealtime()
                if (this@DictionaryResultActivity.isInternetAvailable()) {
                    if (DictionaryActivity.isEnglish) {
                        if (binding.dictionaryResultEt.text.toString().isNotEmpty()) {
                            searchDictionary(dictionaryResultEt.text.toString())
                        } else {
                            this@DictionaryResultActivity.showToast("Please enter a word")
                        }
                    } else {
                        // Hindi path: the text is not searched directly; translateIntoEnglish
                        // reads the field itself.
                        if (binding.dictionaryResultEt.text.toString().isNotEmpty()) {
                            translateIntoEnglish()
                        } else {
                            this@DictionaryResultActivity.showToast("कृपया एक शब्द दर्ज करें")
                        }
                    }
                } else {
                    this@DictionaryResultActivity.showToast("no internet connection")
                }

            }
            dictionaryResultToolbarBack.setOnClickListener {
                // tts is set in init, which onCreate calls before clickListeners. The check only
                // matters if that order changes.
                if (::tts.isInitialized) {
                    tts.stopSpeaking()
                }
                // Calls the superclass directly, skipping this class's onBackPressed override; the
                // stop above repeats what that override does.
                super.onBackPressed()
            }
        }
    }

    /**
     * Only the first entry's meanings are shown. The same meanings list feeds the pager and the
     * part-of-speech row, and the dot count equals its size, so index n in each refers to the same
     * meaning. The dots row is hidden here although its size is set.
     */
    private fun updateUI(it: List<DictionaryMainModel?>) {
        binding.apply {
            dataRv.visibility = View.VISIBLE
            recyclerViewAttributes.visibility = View.VISIBLE
            dotsRv.visibility = View.GONE
            dictionaryAdapter?.datalist = it[0]?.meanings
            partOfSpeechAdapter?.datalist = it[0]?.meanings
            dotsAdapter?.size = it[0]?.meanings?.size ?: 0
        }
    }

    private fun viewModelObservers() {
        dictionaryViewModel.searchedText.observe(this) {

            // The loader shown by searchDictionary is found by its tag and dismissed before the
            // value is handled, whether the value is data or a message.
            supportFragmentManager.findFragmentByTag("loaderDialog")?.let { loader ->
                (loader as DialogFragment).dismiss()
            }
            // Any non-list value is treated as a message to show, and a list is treated as search
            // results.
            if (it != null && it !is List<*>) {
                showToast(it.toString())
            } else updateUI(it as List<DictionaryMainModel?>)
        }
    }

    /**
     * The request goes to the view model first, then the loader is shown under the tag that the
     * observer later looks up to dismiss it.
     */
    fun searchDictionary(text: String) {
        dictionaryViewModel.setTextToSearch(text)
        LoadingDialog(false).show(supportFragmentManager, "loaderDialog")
    }


    private fun inputListeners() {
        binding.apply {
            dictionaryResultEt.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(dictionaryResultEt)
                    if (this@DictionaryResultActivity.isInternetAvailable()) {
                        // Hindi input is translated first, as the search button does.
                        if (DictionaryActivity.isEnglish) searchDictionary(dictionaryResultEt.text.toString().trim())
                        else translateIntoEnglish()
                    } else {
                        this@DictionaryResultActivity.showToast("no internet connection")
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            dictionaryResultEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Runs on every edit, before the empty check.
                    this@DictionaryResultActivity.removeSpace(dictionaryResultEt)

                    // Clearing the field hides all three result lists. They become visible again
                    // only when updateUI runs for a new result.
                    if (editable.isEmpty()) {
                        dotsRv.visibility = View.GONE
                        dataRv.visibility = View.GONE
                        recyclerViewAttributes.visibility = View.GONE

                    }
                }
            })

        }
    }

    private fun init() {
        // The view model must exist before viewModelObservers and searchDictionary use it, so init
        // runs before both in onCreate.
        dictionaryViewModel =
            ViewModelProvider(this).get(DictionaryViewModel::class.java)

        val fromDictionary = intent.getBooleanExtra("fromDictionary", false)
        val dictionaryWord = intent.getStringExtra("dictionaryWord")
        isEnglishSelected = intent.getBooleanExtra("isEnglishSelected", false)
        tts = TextToSpeechManager.getInstance()

        Log.d("checkBoolean", "boolean : $isEnglishSelected")
        if (isEnglishSelected) binding.dictionaryResultEt.hint = getString(R.string.search_english)
        else binding.dictionaryResultEt.hint = getString(R.string.search_hindi)

        // A word passed from the launching screen is searched at once, before viewModelObservers
        // registers. LiveData observation still delivers the latest value once the activity is
        // started.
        if (fromDictionary && dictionaryWord != null) {
            searchDictionary(dictionaryWord)
        }
    }

    private fun setupRecyclerView() {
        binding.apply {

            // The pager snaps so that each fling stops on a single meaning.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(dataRv)
            dictionaryAdapter = DictionaryAdapter(
                this@DictionaryResultActivity,
                this@DictionaryResultActivity,
                this@DictionaryResultActivity.isEnglishSelected
            )
            dataRv.layoutManager =
                LinearLayoutManager(this@DictionaryResultActivity, RecyclerView.HORIZONTAL, false)
            dataRv.adapter = dictionaryAdapter

            partOfSpeechAdapter =
                PartOfSpeechAdapter(0, this@DictionaryResultActivity, this@DictionaryResultActivity)
            dotsAdapter = DotsAdapter(0, this@DictionaryResultActivity, this@DictionaryResultActivity)

            dotsRv.layoutManager =
                LinearLayoutManager(
                    this@DictionaryResultActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            dotsRv.adapter = dotsAdapter

            recyclerViewAttributes.layoutManager =
                LinearLayoutManager(
                    this@DictionaryResultActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            recyclerViewAttributes.adapter = partOfSpeechAdapter

            dataRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Any movement of the pager stops speech, so audio does not continue for a page
                // that has left the screen.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (::tts.isInitialized) {
                        tts.stopSpeaking()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Sync the dots and part-of-speech selection with the settled page
                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            // If there is no LinearLayoutManager, the handler ends here.
                            val firstVisibleItemPosition =
                                layoutManager?.findFirstVisibleItemPosition() ?: return
                            // Example: swiping from page 0 to page 1 sends DRAGGING and SETTLING,
                            // which clear actionExecuted. IDLE then finds position 1, which
                            // differs from 0, so selected_pos and row_index become 1 and both rows
                            // redraw. A later IDLE on the same page does nothing.
                            if (firstVisibleItemPosition != -1 && firstVisibleItemPosition != oldScrollPosition && !actionExecuted) {
                                actionExecuted = true
                                oldScrollPosition =
                                    firstVisibleItemPosition
                                dotsAdapter?.selected_pos = oldScrollPosition
                                partOfSpeechAdapter?.row_index = oldScrollPosition
                                dotsAdapter?.notifyDataSetChanged()
                                partOfSpeechAdapter?.notifyDataSetChanged()
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            actionExecuted = false
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            actionExecuted = false
                        }
                    }
                }
            })

        }
    }

    override fun onDictionaryHeadingClick(text: String) {
        // Spoken through a fresh getInstance call with en-US, whatever language is selected.
        TextToSpeechManager.getInstance().speak(text, "en-US")
    }

    override fun onDictionaryCopyClick(text: String) {
        this.copyText(text)
    }

    override fun onDictionaryShareClick(text: String) {
        if (::tts.isInitialized) {
            tts.stopSpeaking()
        }
        this.shareText(text)
    }

    /**
     * Jumps the pager without animation and records the page, so the next idle check does not
     * treat it as a change. The dots and part-of-speech selection are not updated here.
     */
    override fun selectedPosition(pos: Int) {
        binding.dataRv.scrollToPosition(pos)
        oldScrollPosition = pos
    }

    /**
     * Same effect as selectedPosition; item is not used.
     */
    override fun onAttributeClick(position: Int, item: String) {
        binding.dataRv.scrollToPosition(position)
        oldScrollPosition = position
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // For request code 1 with a successful result, only the text before the first space of
            // the first candidate is kept. It is put in the field with the cursor at its end and
            // searched, so "good morning" searches "good".
            1 -> if (resultCode == RESULT_OK) {
                val searchWord = data!!.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )!![0]


                if (searchWord.isNotEmpty()) {
                    val split = searchWord.split(" ").toTypedArray()
                    binding.dictionaryResultEt.setText(split[0])
                    binding.dictionaryResultEt.setSelection(split[0].length)
                    searchDictionary(split[0])

                } else {
                    // For an empty candidate, the field shows the sorry string and the selection
                    // index is searchWord.length, which is 0.
                    binding.dictionaryResultEt.setText(R.string.sorry)
                    binding.dictionaryResultEt.setSelection(searchWord.length)

                    showToast("Input String not found")
                }
            }
        }
    }

    /**
     * inputcode becomes EXTRA_LANGUAGE, a language tag such as "en" or "hi-IN". The free-form
     * model is meant for general speech rather than web-search phrases.
     */
    private fun promptSpeechInput(inputcode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputcode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        // Launching can throw if no activity handles speech recognition; the user then sees the
        // prompt string as a toast instead.
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.speech_prompt, Toast.LENGTH_SHORT).show()
        }
    }

    private fun translateIntoEnglish() {
        // Translation runs in the first block, and the word it yields goes straight to
        // searchDictionary; the second block does nothing. The field is read when the first block
        // runs, not when the search was requested.
        CoroutineHelper.ioThenMain({
            Translation.runTranslation(binding.dictionaryResultEt.text.toString(), "en", "hi-IN") {
                searchDictionary(it)
            }
        }, {

        })
    }



    override fun onBackPressed() {
        if (::tts.isInitialized) {
            tts.stopSpeaking()
        }
        super.onBackPressed()
    }

    /**
     * Pausing stops speech so it does not continue behind another screen.
     */
    override fun onPause() {
        if (::tts.isInitialized) {
            tts.stopSpeaking()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::tts.isInitialized) {
            // true is passed only here, at destroy; the other stops use the no-argument form.
            tts.stopSpeaking(true)
        }
        super.onDestroy()
    }


    private fun loadAd() {


        binding.apply {
            // The banner and toolsFragmentItemAds are requested whatever the connection state.
            this@DictionaryResultActivity.showAdaptive(adLayoutBanner.adContainerView)

            this@DictionaryResultActivity.toolsFragmentItemAds()

            // Only the native ad depends on the connection. When offline, its parent container is
            // hidden so no empty card remains.
            if (this@DictionaryResultActivity.isInternetAvailable()) {

                this@DictionaryResultActivity.loadNativeAd(
                    null,
                    nativeAdCard.nativeAdFrame,
                    resources.getString(R.string.admob_native_ad_voiceDictionary),
                    false
                )


            } else nativeAdCard.largeAdParent.visibility = View.GONE
        }
    }

    private fun hideKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the token of the window that holds the given view, with no
        // flags.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
