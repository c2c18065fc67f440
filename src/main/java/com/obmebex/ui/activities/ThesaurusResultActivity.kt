/*
 * Shows every stored meaning for one dictionary entry, chosen by the "id" and "title" extras, as
 * one comma-joined text with copy, share and speak buttons, plus banner and native ads.
 * initialization has to run before clickListeners because clickListeners captures the output text
 * a single time. The text-to-speech manager comes from a shared instance. Back, pause and destroy
 * all stop speech, and onDestroy passes true to stopSpeaking.
 */
package com.obmebex.ui.activities

import android.os.Bundle
import android.view.View
import com.obmebex.R
import com.obmebex.databinding.ActivityThesaurusResultBinding
import com.obmebex.ui.model.DictionaryMeaningModel
import com.obmebex.utils.TextToSpeechManager
import com.obmebex.utils.copyText
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.shareText
import com.obmebex.utils.showAdaptive
import com.obmebex.utils.toolsFragmentItemAds
import hindi.chat.keyboard.helper.loadNativeAd

class ThesaurusResultActivity : BaseClass() {

    private lateinit var binding: ActivityThesaurusResultBinding
    /**
     * Only displayed in the input field; the database lookup uses id and title instead.
     */
    private var input: String? = null
    private var title: String? = null
    private var id: Int = 0
    private var fromDictionary: Boolean = false
    private var tts: TextToSpeechManager? = null

    var meanings = ArrayList<DictionaryMeaningModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        binding = ActivityThesaurusResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAd()

        initialization()
        clickListeners()
    }

    private fun initialization() {
        input = intent.getStringExtra("word")
        title = intent.getStringExtra("title")
        id = intent.getIntExtra("id", 0)
        fromDictionary = intent.getBooleanExtra("from_dictionary", false)
        binding.resultToolbar.toolbarTitle.text = "Meaning"
        tts = TextToSpeechManager.getInstance()
        binding.inputText.text = input

        // Reads through the database manager that SplashScreen set up. The result must contain at
        // least one meaning, because index 0 is read straight away.
        meanings = SplashScreen.dbManager.getDictionaryMeaning(id, title) as ArrayList<DictionaryMeaningModel>
        binding.outPutText.text = meanings[0].meaning

        // Appends the remaining meanings after the first one, so a list of a, b and c shows "a, b,
        // c".
        if (meanings.size != 1) {
            for (i in 1 until meanings.size) {
                binding.outPutText.append(", ${meanings[i].meaning}")
            }
        }
    }

    private fun clickListeners() {
        // Captured once here, so copy, share and speak all use the text that initialization built.
        val text = binding.outPutText.text.toString()

        // Calls super.onBackPressed directly and so bypasses this class's override, which is why
        // speech is stopped here first.
        binding.resultToolbar.toolbarBack.setOnClickListener {
            tts?.stopSpeaking()
            super.onBackPressed()
        }
        binding.copyText.setOnClickListener {
            this.copyText(text)
        }

        binding.shareText.setOnClickListener {
            tts?.stopSpeaking()
            this.shareText(text)
        }

        binding.speakText.setOnClickListener {
            tts?.speak(text)
        }
    }

    override fun onBackPressed() {
        tts?.stopSpeaking()
        super.onBackPressed()
    }

    override fun onPause() {
        tts?.stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        tts?.stopSpeaking(true)
        super.onDestroy()
    }


    private fun loadAd() {
        this.showAdaptive(binding.adLayoutBanner.adContainerView)
        this.toolsFragmentItemAds()
        // The native ad only loads when the internet is available; otherwise its large container
        // is hidden so no empty card is shown.
        if (this.isInternetAvailable()) {
            loadNativeAd(
                adFrame = binding.nativeAdCard.nativeAdFrame,
                adId = resources.getString(R.string.admob_native_ad_voiceDictionary),
                isSmall = false
            )
        } else {
            binding.nativeAdCard.largeAdParent.visibility = View.GONE
        }
    }
}
