/*
 * Looks up a typed or spoken word in a dictionary and shows its meanings as horizontal pages that
 * snap into place, with a row of dots marking the current page. The search button and speech
 * results both call Dictionary.response with this activity as the ReturningResponse, so results
 * come back through onSuccess or onFail. onSuccess rebuilds the page and dot adapters each time.
 * Swiping updates the selected dot through a scroll listener, and dot taps come back through
 * selectedPosition, with both paths keeping oldScrollPosition in step. Interstitial ads follow
 * counters that fire on every second trigger, and text to speech is stopped before listening or
 * leaving.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.obmebex.ui.dictionary.classes.Dictionary
import com.obmebex.ui.dictionary.interfaces.ReturningResponse
import com.obmebex.ui.dictionary.model.DictionaryMainModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelmerex.typing.hinditext.inputmethod.R
import hindi.chat.keyboard.ads.AdaptiveAds
import com.obmebex.ads.InterstitialAdUpdated
import com.pelmerex.typing.hinditext.inputmethod.ads.loadNativeAd
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.selmeren.voicetyping.translator.speech.stt.tts.constant.Constants
import com.obmebex.ui.dictionary.constant.changePosition
import com.obmebex.ui.dictionary.adapter.DictionaryAdapter
import com.obmebex.ui.dictionary.adapter.DotsAdapter
import com.obmebex.utils.copyText
import com.obmebex.utils.shareText

class DictionaryVoiceSearch : AppCompatActivity(), ReturningResponse, changePosition {
    private var dotsAdapter: DotsAdapter? = null
    private var dictionaryAdapter: DictionaryAdapter? = null
    private var adMicCont: Int = 1
    /**
     * Read from the "keyboard" extra; it decides whether the entry ad counter runs and whether
     * back closes the whole task.
     */
    private var isFromKeyboard: Boolean = false
    private val speak = Constants()
    /**
     * Guards the idle handling so that one drag or settle updates the dots once; dragging or
     * settling clears it again.
     */
    private var actionExecuted = false
    /**
     * Index of the page last shown, set by swipes and dot taps and reset to 0 for each new result.
     */
    private var oldScrollPosition: Int = 0
    /**
     * Kept so the next onSuccess can remove this listener before adding its own; otherwise
     * listeners from earlier searches would stay attached to the same pager.
     */
    private var pageListener: RecyclerView.OnScrollListener? = null
    companion object{
        /**
         * Lives in the companion object, so it is shared by all instances and is not reset when
         * the activity is recreated within the same process.
         */
        var localAdCounter: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary_update)
        val snapHelper = PagerSnapHelper()
        // Makes each meaning page snap fully into view after a swipe, which the idle check in the
        // scroll listener relies on to read one page index.
        snapHelper.attachToRecyclerView(findViewById(R.id.data_rv))
        // Speech has to be initialised here before any getTts or forSpeak call later in this
        // activity.
        speak.ttsInitialization(this)
        isFromKeyboard = intent.getBooleanExtra("keyboard", false)
        // Opening from the keyboard skips the shared entry counter, so such visits neither show
        // nor count toward an interstitial.
        if(!isFromKeyboard) {
            adWithIndexCount()
        }

        loadNativeAd(this, findViewById(R.id.adFrameSplash), R.layout.custom_ad_splash, getString(R.string.admob_native_ad_index))


        showAdaptiveAds()



        loadNativeAd(this, findViewById(R.id.adFrame), R.layout.custom_ad_dictionary, getString(R.string.admob_native_ad_index))


        findViewById<ImageView>(R.id.search).setOnClickListener {
            val inputMethodManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.inputText).windowToken, 0)

            // The keyboard is hidden first on every tap; blank or whitespace-only input is
            // rejected with a toast and no lookup.
            if (findViewById<EditText>(R.id.inputText).text.toString().trim().isEmpty()) {
                Toast.makeText(applicationContext, "Write Some Word First", Toast.LENGTH_SHORT).show()
            } else {
                Dictionary.response(null, findViewById<EditText>(R.id.inputText).text.toString().trim(), this)
                // The progress bar stays visible until onSuccess or onFail hides it.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
        }

        findViewById<ImageView>(R.id.micButton).setOnClickListener {
            voice()
        }
        findViewById<ImageView>(R.id.toolBack).setOnClickListener {
            onBackPressed()
        }

        // The shimmer acts as a placeholder until the first successful result hides it in
        // onSuccess.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmerAnimation()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility= View.VISIBLE

    }
    /**
     * Toggles the shared counter: starting from 0, the first entry raises it to 1 and the second
     * shows an ad and resets it to 0, so an ad appears on every second entry.
     */
    private fun adWithIndexCount(){
        if (CustomClass.subMainAdCounter == 1) {
            CustomClass.subMainAdCounter = 0
            showInterstitialAd()
        } else {
            CustomClass.subMainAdCounter++
        }
    }
    /**
     * Builds the banner in code and clears the container first, so calling this again replaces the
     * banner instead of stacking another.
     */
    private fun showAdaptiveAds(){
        val adContainer: FrameLayout = findViewById(R.id.ad_view_container)

        val adaptiveAds = AdaptiveAds(this)

        val adView = AdView(this)
        adView.adUnitId = getString(R.string.admob_banner_id)
        adContainer.removeAllViews()

        adContainer.addView(adView)


        val adRequest = AdRequest.Builder()
                .build()


        // The ad size is set before loadAd, as the Mobile Ads SDK expects.
        adView.adSize = adaptiveAds.adSize
        adView.loadAd(adRequest)
    }
    fun showInterstitialAd(){
        val interstitialAdUpdated = InterstitialAdUpdated.getInstance()
        interstitialAdUpdated.showInterstitialAdNew(this)

    }

    private fun voice() {
        // Speech is stopped so it does not keep talking while the recognizer listens.
        if(speak.getTts().isSpeaking){
            speak.getTts().stop()
            speak.getTts().shutdown()
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Constants.inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        // If no speech recognizer can handle the intent, startActivityForResult throws, and the
        // user gets a toast instead of a crash.
        try {
            startActivityForResult(intent, Constants.SpeechRequestCode)
        } catch (e: Exception) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SpeechRequestCode is the request code used by voice(); other results only reach super.
        if (requestCode == Constants.SpeechRequestCode && resultCode == RESULT_OK) {
            // Both the data and its results list are asserted non-null, and only the first
            // hypothesis is used.
            val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

            val s = result[0]

            if (s.isNotEmpty()) {
                // Only the first word is looked up; for example "happy birthday" becomes "happy",
                // with the cursor placed after its five letters.
                val inp = s.split(" ")
                findViewById<EditText>(R.id.inputText).setText(inp[0])
                findViewById<EditText>(R.id.inputText).setSelection(inp[0].length)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                Dictionary.response(null, inp[0], this)
                // Only voice searches advance this counter, so an ad follows every second
                // successful recognition.
                adWithLocalCount()

            } else {
                // On an empty hypothesis the top ad and shimmer come back, and the sorry text is
                // shown; the selection is s.length, which is 0 here.
                findViewById<View>(R.id.native_ad_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.bottomNative).visibility = View.GONE
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
                findViewById<EditText>(R.id.inputText).setText(getString(R.string.sorry))
                findViewById<EditText>(R.id.inputText).setSelection(s.length)
                Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show()
            }
        }

        // super is called for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // From the keyboard, the whole task is closed. Otherwise speech is shut down, the main
        // screen is started and this activity finishes.
        if(isFromKeyboard){
            finishAffinity()
        }
        else{
            if(speak.getTts().isSpeaking) {
                speak.getTts().stop()
                speak.getTts().shutdown()
            }
            else{
                speak.getTts().shutdown()
            }
            startActivity(Intent(this, SuperMainActivity::class.java))
            finish()
        }

    }
    /**
     * Same every-second toggle as adWithIndexCount, but on the companion counter.
     */
    private fun adWithLocalCount(){
        if (localAdCounter  == 1) {
            localAdCounter  = 0
            showInterstitialAd()
        } else {
            localAdCounter++
        }
    }

    override fun onSuccess(response: List<DictionaryMainModel>?) {
        if(speak.getTts().isSpeaking) {
            speak.getTts().stop()
            speak.getTts().shutdown()
        }
        // A result swaps the top native ad and shimmer for the bottom native ad.
        findViewById<View>(R.id.native_ad_layout).visibility = View.GONE
        findViewById<View>(R.id.bottomNative).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility= View.GONE
        adMicCont++
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<RecyclerViewPager>(R.id.data_rv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.dots_rv).visibility = View.VISIBLE

        dictionaryAdapter = DictionaryAdapter(this, object : DictionaryAdapter.OnDictionaryClickListener {
            override fun onDictionaryCopyClick(text: String) = copyText(text)
            override fun onDictionaryShareClick(text: String) = shareText(text)
            override fun onDictionaryHeadingClick(text: String) = speak.forSpeak(text, "en", this@DictionaryVoiceSearch)
        }, true).apply { datalist = response?.get(0)?.meanings }
        findViewById<RecyclerViewPager>(R.id.data_rv).layoutManager =
                LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        findViewById<RecyclerViewPager>(R.id.data_rv).adapter = dictionaryAdapter
        findViewById<RecyclerViewPager>(R.id.data_rv).setHasFixedSize(true)

        // A new search starts on its first page, with its listener in place of the last search's.
        oldScrollPosition = 0
        pageListener?.let { findViewById<RecyclerViewPager>(R.id.data_rv).removeOnScrollListener(it) }
        // Example: a swipe from page 0 to page 2 goes dragging, settling, then idle; firstVisible
        // 2 differs from 0, so the dot moves to 2 and the flag blocks repeats until the next drag.
        findViewById<RecyclerViewPager>(R.id.data_rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        val linearLayoutManager = layoutManager as? LinearLayoutManager

                        linearLayoutManager?.let { lm ->
                            val firstVisibleItem = lm.findFirstVisibleItemPosition()

                            if (firstVisibleItem != RecyclerView.NO_POSITION && firstVisibleItem != oldScrollPosition && !actionExecuted) {
                                // Set the flag to true to ensure the action is only triggered once
                                actionExecuted = true

                                // Update the oldScrollPosition
                                oldScrollPosition = firstVisibleItem

                                // Move the selected dot to the page now shown
                                dotsAdapter?.selected_pos = oldScrollPosition
                                dotsAdapter?.notifyDataSetChanged()

                            }
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Reset the flag when the state changes to dragging or settling
                        actionExecuted = false
                    }
                }
            }
        }.also { pageListener = it })


        // One dot per meaning, or 0 when the response or its meanings are null.
        val dotsCount = response?.get(0)?.meanings?.size ?: 0
        // The activity is passed as the changePosition callback, so dot taps arrive in
        // selectedPosition.
        dotsAdapter = DotsAdapter(dotsCount, this, this)
        findViewById<RecyclerView>(R.id.dots_rv).layoutManager =
                LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.dots_rv).adapter = dotsAdapter
        findViewById<RecyclerView>(R.id.dots_rv).setHasFixedSize(true)

    }

    /**
     * The message is ignored in favour of a fixed toast; the shimmer and ad layouts are left as
     * they were.
     */
    override fun onFail(message: String) {
        if(speak.getTts().isSpeaking) {
            speak.getTts().stop()
            speak.getTts().shutdown()
        }
        Toast.makeText(this, "No Word Found", Toast.LENGTH_SHORT).show()
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<RecyclerViewPager>(R.id.data_rv).visibility = View.GONE
        findViewById<RecyclerView>(R.id.dots_rv).visibility = View.GONE

    }

    /**
     * Jumps to the page without animation and records it, so a later swipe is compared against the
     * tapped page.
     */
    override fun selectedPosition(pos: Int) {
        findViewById<RecyclerViewPager>(R.id.data_rv).scrollToPosition(pos)
        oldScrollPosition = pos
    }

    override fun onDestroy() {
        super.onDestroy()
        // Speech is released when the activity is destroyed, whichever way it was closed.
        speak.stopSpeak()
    }
}
