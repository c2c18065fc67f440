/*
 * Runs a spell-check screen. The user types text and taps the check button, and either the whole
 * text or one selected word goes to the platform spell checker session, which is opened in
 * onResume and closed in onPause. Results arrive in onGetSentenceSuggestions. For a selected word
 * it fills a suggestion list; for the whole text it rebuilds the field as HTML with flagged words
 * styled. Picking a suggestion splices it between the text saved before and after the selection.
 * The fields isSelected, startingStr, endingStr, actualText and strIndexNum carry state from
 * method to the callback, so a check must go through method before its results are shown.
 */
package com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmerex.typing.hinditext.inputmethod.R
import com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses.Adapter.SuggestionsResultAdapter
import com.pelmerex.typing.hinditext.inputmethod.activities.SuperMainActivity
import hindi.chat.keyboard.ads.AdaptiveAds
import com.pelmerex.typing.hinditext.inputmethod.ads.loadNativeAd
import com.obmebex.ads.InterstitialAdUpdated
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.lantavel.amharickeyboard.SpellCheckerClasses.dataModel.SuggestionsModel

/**
 * The activity is its own spell-checker listener, suggestion-click callback and click listener, so
 * every result and tap lands in this one instance.
 */
class SpellCheckerActivity : Activity(), SpellCheckerSession.SpellCheckerSessionListener,
    SuggestionsResultAdapter.SuggInterface, View.OnClickListener {
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the suggestions for the selected word. It is cleared on each callback and read by
     * position in itemClicks, and each adapter is given this same list.
     */
    private lateinit var mSugList: MutableList<SuggestionsModel>
    /**
     * The session is opened in onResume and closed in onPause; while it is null, getSuggestions
     * does nothing.
     */
    private var mScs: SpellCheckerSession? = null
    /**
     * Holds span positions gathered during a whole-text check. They are compared with word
     * positions in actualText to choose the flagged words, then cleared after the rebuild.
     */
    private lateinit var strIndexNum: MutableList<Int>
    /**
     * Holds the words of the trimmed input split on single spaces, so two spaces in a row give an
     * empty word here.
     */
    private lateinit var actualText: MutableList<String>
    private lateinit var inputDataList: MutableList<String>
    /**
     * Set when a whole-text check recorded at least one span; it decides between rebuilding the
     * text and the no-mistakes toast.
     */
    private var giveSuggestions = false
    private lateinit var suggestions: TextView
    private var selStart = 0
    private var selEnd = 0
    private var wordtoSpan: Spannable? = null
    /**
     * Ordered selection bounds, clamped to 0. startingStr and endingStr are cut at these points.
     */
    private var startingIndex = 0
    private var lastIndex = 0
    /**
     * Tells the callback that the request was for a selected word; it is reset after a
     * selected-word result.
     */
    private var isSelected = false
    private var startingStr = ""
    private var endingStr = ""
    /**
     * Tracks whether the extra action buttons are shown; img_add_spell toggles it.
     */
    private var isOpen = false
    /**
     * Set from the "keyboard" extra. It skips the counted interstitial and makes back finish the
     * whole task.
     */
    private var isFromKeyboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spell_checker)
        inputDataList = ArrayList()
        actualText = ArrayList()
        mSugList = ArrayList()
        strIndexNum = ArrayList()
        suggestions = TextView(this@SpellCheckerActivity)
        intent = intent
        isFromKeyboard = intent.getBooleanExtra("keyboard", false)
        clickEvents()
        // With a connection the native ad fills adFrame; without one, only the loading label is
        // shown.
        if (isInternetOn()) {
            loadNativeAd(
                this@SpellCheckerActivity,
                findViewById<FrameLayout>(R.id.adFrame),
                R.layout.custom_ad_index,
                getString(R.string.admob_native_ad_index)
            )
        } else {
            findViewById<TextView>(R.id.loadingTv).visibility = View.VISIBLE
        }
        if (!isFromKeyboard) {
            adWithIndexCount()
        }
        showAdaptiveAds()
        // Created once and reused by suggRecycler each time selected-word results arrive.
        layoutManager = LinearLayoutManager(this@SpellCheckerActivity, RecyclerView.VERTICAL, false)
        findViewById<Button>(R.id.btnCheckSpell).setOnClickListener { method() }
    }

    /**
     * The shared counter alternates between 0 and 1, so the interstitial shows on every second
     * call. From 0 it becomes 1 with no ad; from 1 it resets to 0 and shows the ad.
     */
    fun adWithIndexCount() {
        if (CustomClass.subMainAdCounter == 1) {
            CustomClass.subMainAdCounter = 0
            showInterstitialAd()
        } else {
            CustomClass.subMainAdCounter++
        }
    }

    private fun showInterstitialAd() {
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(this@SpellCheckerActivity)
    }

    /**
     * Builds a new banner on each call and empties the container first, so the container holds
     * only this banner. Its size comes from AdaptiveAds before the load.
     */
    private fun showAdaptiveAds() {
        val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.admob_banner_id)
        adContainerView.removeAllViews()
        adContainerView.addView(adView)

        val adaptiveAds = AdaptiveAds(this)
        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(adaptiveAds.getAdSize())
        adView.loadAd(adRequest)
    }

    /**
     * Returns true only when there is an active network that reports itself both connected and
     * available; with no active network it returns false.
     */
    fun isInternetOn(): Boolean {
        // get Connectivity Manager object to check connection
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) {
            return true
        }
        return false
    }

    /**
     * Starts a check. A blank text only shows a toast. A selection without spaces is checked alone
     * after the text around it is saved, while a selection containing a space is refused. With no
     * selection, the whole trimmed text is checked and its words are kept in actualText for
     * marking.
     */
    private fun method() {
        val inputData = findViewById<EditText>(R.id.editText_spellCheck).text.toString().trim()
        if (inputData.isNotEmpty()) {
            // Hides the results of an earlier check before new ones arrive.
            findViewById<ConstraintLayout>(R.id.cardShowSuggestions).visibility = View.GONE
            val selectedText = getSelectedText()
            if (selectedText.isNotEmpty()) {
                isSelected = true
                // Splits on single spaces, so selecting "helo " gives ["helo", ""], size 2, and is
                // refused as more than one word.
                val words: List<String> = selectedText.split(" ")
                inputDataList = words.toMutableList()
                if (inputDataList.size > 1) showToast("Please select single word!") else {
                    val strInput = findViewById<EditText>(R.id.editText_spellCheck).text.toString()
                    // The text before and after the selection is kept so `itemClicks` can splice
                    // the chosen suggestion between them. For example, "helo world" with 0..4
                    // selected gives "" and " world". The indices are the ordered pair that
                    // getSelectedText took from the untrimmed text.
                    startingStr = strInput.substring(0, startingIndex)
                    endingStr = strInput.substring(lastIndex, strInput.length)
                    getSuggestions(inputDataList[0])
                }
            } else {
                //word not selected
                isSelected = false
                val inputString = findViewById<EditText>(R.id.editText_spellCheck).text.toString()
                val strNew = inputString.trim()
                actualText = strNew.split(" ").toMutableList()
                getSuggestions(strNew) //get suggestions from the input text
            }
        } else {
            showToast("No text found!")
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /*
        get the text which is selected by the user
     */
    private fun getSelectedText(): String {
        // The selection ends come in either order when the user drags backwards, so min and max
        // give an ordered range, and clamping to 0 covers a start of -1. With only a caret both
        // ends are equal and the result is empty, which method treats as no selection.
        selStart = findViewById<EditText>(R.id.editText_spellCheck).selectionStart
        selEnd = findViewById<EditText>(R.id.editText_spellCheck).selectionEnd
        startingIndex = Math.max(0, Math.min(selStart, selEnd))
        lastIndex = Math.max(0, Math.max(selStart, selEnd))
        return findViewById<EditText>(R.id.editText_spellCheck).text.subSequence(
            startingIndex,
            lastIndex
        ).toString()
    }

    /*
    get suggestions from the input word
    @param: (String) string
     */
    private fun getSuggestions(string: String) {
        // get suggestion for the input string/ or every word
        if (mScs != null) {
            // Asks for up to 5 suggestions per span; the answer comes back asynchronously through
            // onGetSentenceSuggestions.
            mScs!!.getSentenceSuggestions(arrayOf<TextInfo>(TextInfo((string))), 5)
        }
    }

    override fun onResume() {
        super.onResume()
        // Start session
        val tsm = getSystemService(TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
        // A new session is opened on every resume and follows the user's spell-checker language
        // settings. If the platform returns null, mScs stays null and checks are skipped.
        mScs = tsm.newSpellCheckerSession(null, null, this, true)
    }

    override fun onPause() {
        super.onPause()
        if (mScs != null) {
            // Closes the session from onResume; the next resume replaces the reference with a new
            // session.
            mScs!!.close()
        }
    }

    /*
    close keyboard
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch anywhere first hides the soft keyboard, then the event is dispatched as
        // usual, so taps on buttons still reach them.
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /*
    get suggestions from the input word
     */
    override fun onGetSentenceSuggestions(results: Array<SentenceSuggestionsInfo>?) {
        // Clears earlier suggestions; an adapter from a previous result shares this list.
        mSugList.clear()
        var index = -1
        // results is treated as non-null. Only one TextInfo is sent, and each SuggestionsInfo
        // inside a result describes one span of it.
        for (k in results!!.indices) {
            val len = results[k].suggestionsCount
            for (i in 0 until len) {
                val nSuggestions = results[k].getSuggestionsInfoAt(i).suggestionsCount
                for (j in 0 until nSuggestions) {
                    // For a selected word, each non-empty suggestion is collected and the rest of
                    // the loop body is skipped. Empty strings fall through and are counted as a
                    // mistake instead.
                    if (isSelected) {
                        val suggStr = results[k].getSuggestionsInfoAt(i).getSuggestionAt(j)
                        if (suggStr.length > 0) {
                            mSugList.add(
                                SuggestionsModel(
                                    results[k].getSuggestionsInfoAt(i).getSuggestionAt(j)
                                )
                            )
                            continue
                        }
                    }
                    giveSuggestions = true
                    // index remembers the last span recorded, so a span with several suggestions
                    // is added to strIndexNum once. A span with zero suggestions is never
                    // recorded.
                    if (index != i) {
                        strIndexNum.add(i)
                        index = i
                    }
                }
                runOnUiThread {}
            }
            // In selected-word mode, the list is shown in the card with the checked word as its
            // title, or a toast appears when nothing was collected.
            if (isSelected) {
                if (mSugList.size > 0) {
                    findViewById<ConstraintLayout>(R.id.cardShowSuggestions).visibility =
                        View.VISIBLE
                    val adapter = SuggestionsResultAdapter(mSugList, this)
                    findViewById<RecyclerView>(R.id.suggRecycler).layoutManager = layoutManager
                    findViewById<RecyclerView>(R.id.suggRecycler).adapter = adapter
                    adapter.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvWrongText).text = inputDataList!![0]
                } else {
                    showToast("No suggestions found!")
                }
                isSelected = false
            } else {
                // In whole-text mode, the field is rebuilt from actualText, with each word whose
                // position is in strIndexNum wrapped in a styled paragraph and the others joined
                // by a space. For example, ["I","hav","a"] with strIndexNum [1] gives "I", the
                // paragraph for "hav", then " a". Flagged words get no leading space from this
                // loop.
                if (giveSuggestions) {
                    stringBuilder.clear()
                    findViewById<EditText>(R.id.editText_spellCheck)?.setText("")
                    wordtoSpan = SpannableStringBuilder("")
                    for (t in actualText.indices) {
                        // Words are escaped, so text such as "<b>" or "&" stays as typed.
                        if (strIndexNum!!.contains(t)) {
                            stringBuilder.append("<p style=\"font-size:16px; color:#FF0000;\">${TextUtils.htmlEncode(actualText[t])}</p>")
                        } else {
                            if (t != 0) {
                                stringBuilder.append(" ")
                                stringBuilder.append(TextUtils.htmlEncode(actualText[t]))
                            } else {
                                stringBuilder.append(TextUtils.htmlEncode(actualText[t]))
                            }
                        }
                    }
                    // Emptied here so the next whole-text check starts with no marks.
                    strIndexNum.clear()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        findViewById<EditText>(R.id.editText_spellCheck).setText(
                            HtmlCompat.fromHtml(
                                stringBuilder.toString(),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        )
                    } else {
                        findViewById<EditText>(R.id.editText_spellCheck).setText(
                            HtmlCompat.fromHtml(
                                stringBuilder.toString(),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        )
                    }
                    giveSuggestions = false
                    // Moves the caret to the end of the rebuilt text.
                    findViewById<EditText>(R.id.editText_spellCheck)?.setSelection(findViewById<EditText>(R.id.editText_spellCheck)?.text?.length!!)
                } else {
                    showToast("No mistakes found!")
                }
            }
        }
    }

    /**
     * A reused HTML buffer for whole-text results, cleared at the start of each rebuild.
     */
    private var stringBuilder = StringBuilder()
    /**
     * Word-level callback of the listener. Requests here use sentence suggestions only, so nothing
     * is done.
     */
    override fun onGetSuggestions(results: Array<SuggestionsInfo>?) {
    }

    /**
     * Replaces the checked word by joining the saved prefix, the tapped suggestion and the saved
     * suffix. For example, prefix "", suggestion "hello" and suffix " world" give "hello world".
     * The prefix and suffix come from the last selected-word check.
     */
    override fun itemClicks(view: View, position: Int) {
        val str = mSugList[position].suggestions
        val replacementText = StringBuilder()
        replacementText.append(startingStr) //add starting string
        replacementText.append(str) //add proper string
        replacementText.append(endingStr) //add ending string
        findViewById<EditText>(R.id.editText_spellCheck).setText("")
        // The user's text is plain, so its line breaks, spaces and marks are kept as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<EditText>(R.id.editText_spellCheck).setText(replacementText.toString())
        } else {
            findViewById<EditText>(R.id.editText_spellCheck).setText(replacementText.toString())
        }
        // Puts the caret after the replaced text so typing continues at the end.
        findViewById<EditText>(R.id.editText_spellCheck)?.setSelection(findViewById<EditText>(R.id.editText_spellCheck)?.text?.length!!)
    }

    /**
     * Back goes through onBackPressed, and the four action icons share onClick, which switches on
     * the view id.
     */
    private fun clickEvents() {
        findViewById<ImageView>(R.id.ic_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.img_add_spell).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_del_spell).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_copy_spell).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_share_spell).setOnClickListener(this)
    }

    /**
     * When opened from the keyboard, back finishes this activity and those below it in the task.
     * Otherwise it starts SuperMainActivity and finishes this one.
     */
    override fun onBackPressed() {
        if (isFromKeyboard) {
            finishAffinity()
        } else {
            startActivity(Intent(this, SuperMainActivity::class.java))
            finish()
        }
    }

    override fun onClick(view: View?) {
        // view is treated as non-null, and ids other than the four listed do nothing.
        when (view!!.id) {
            R.id.img_add_spell -> {
                // Each tap flips the action container between hidden and shown.
                if (isOpen) {
                    findViewById<ConstraintLayout>(R.id.lay_imgs_container_spell).visibility =
                        View.GONE
                    isOpen = false
                } else {
                    findViewById<ConstraintLayout>(R.id.lay_imgs_container_spell).visibility =
                        View.VISIBLE
                    isOpen = true
                }
            }
            R.id.img_copy_spell -> {
                val inputText =
                    findViewById<EditText>(R.id.editText_spellCheck)?.text.toString().trim()
                // The blank check uses trimmed text, but the untrimmed text is what gets copied.
                if (inputText.isNotEmpty()) {
                    copyText(
                        findViewById<EditText>(R.id.editText_spellCheck)?.text.toString()
                    )
                    showToast(getString(R.string.copy_text))
                } else {
                    showToast(getString(R.string.no_text_found))
                }
            }
            R.id.img_del_spell -> {
                val inputText =
                    findViewById<EditText>(R.id.editText_spellCheck)?.text.toString()
                if (inputText.isNotEmpty())
                    findViewById<EditText>(R.id.editText_spellCheck)?.setText("")
                else showToast(getString(R.string.no_text_found))

                // Clearing also hides the suggestion card, even when the field was already empty.
                findViewById<ConstraintLayout>(R.id.cardShowSuggestions).visibility = View.GONE
            }
            R.id.img_share_spell -> {
                val inputText =
                    findViewById<EditText>(R.id.editText_spellCheck)?.text.toString().trim()
                // Shares the untrimmed text, with the app name as the subject, once it is
                // non-blank.
                if (inputText.isNotEmpty()) {
                    shareText(
                        resources.getString(R.string.app_name),
                        findViewById<EditText>(R.id.editText_spellCheck)?.text.toString()
                    )
                } else {
                    showToast(getString(R.string.no_text_found))
                }
            }
        }
    }

    // extension function to copy text
    fun Activity.copyText(text: String) {
        // Puts the text on the system clipboard as plain text with a fixed label, replacing the
        // current primary clip.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    // extension function to share text
    fun Activity.shareText(subject: String, text: String) {
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the
        // target app each time.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, "Share text to.."))
    }
}
