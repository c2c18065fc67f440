/*
 * Speaks the field's text through TextToSpeechManager with pitch and speed taken from the
 * preferences. onCreate loads the ads, sets both bars from the stored values, then attaches the
 * listeners. Each bar move writes back to the preferences and refreshes the labels. The mic starts
 * speech recognition, and the first result fills the field. Speech stops on back, share and pause.
 */
package com.obmebex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obmebex.R
import com.obmebex.databinding.ActivityWordPronounceBinding
import com.obmebex.utils.TextToSpeechManager
import com.obmebex.utils.copyText
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.shareText
import com.obmebex.utils.showAdaptive
import com.obmebex.utils.wordPronounceItemAds
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.helper.showToast

/**
 * Speaks a typed or dictated word. The pitch and speed bars run from 0 to 100, where 50 is the
 * normal value 1.0; both are kept in the keyboard preferences that TextToSpeechManager reads.
 */
class WordPronounce : BaseClass() {

    private lateinit var binding: ActivityWordPronounceBinding
    private var tts: TextToSpeechManager? = null
    /**
     * Set from the "fromSplash" extra and decides what back does.
     */
    private var fromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        binding = ActivityWordPronounceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAd()
        initialization()
        clickListeners()
    }

    private fun initialization() {
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        binding.wordPronounceToolbar.toolbarTitle.text = getString(R.string.word_pronounce)
        tts = TextToSpeechManager.getInstance()
        // A stored 1.0 gives progress 50, 2.0 gives 100 and 0.1 gives 5.
        binding.pitchSeekbar.progress = (prefs.myApplicationPrefs.pitchValue * 50).toInt()
        binding.frequencySeekbar.progress = (prefs.myApplicationPrefs.frequencyValue * 50).toInt()
        showValues()
    }

    private fun showValues() {
        // The labels show the stored floats as they are, such as "Pitch: 1.2".
        binding.pitchText.text = "Pitch: ${prefs.myApplicationPrefs.pitchValue}"
        binding.frequencyText.text = "Speed: ${prefs.myApplicationPrefs.frequencyValue}"
    }

    private fun clickListeners() {
        binding.wordPronounceToolbar.toolbarBack.setOnClickListener { onBackPressed() }
        // Listeners are attached only after initialization has set the bars, so loading the stored
        // values does not write them back.
        binding.pitchSeekbar.setOnSeekBarChangeListener(seekListener { prefs.myApplicationPrefs.pitchValue = it })
        binding.frequencySeekbar.setOnSeekBarChangeListener(seekListener { prefs.myApplicationPrefs.frequencyValue = it })
        binding.speakText.setOnClickListener {
            val text = binding.wordPronounceET.text.toString().trim()
            if (text.isEmpty()) {
                showToast("Enter word to pronounce")
            } else {
                // The ad helper is called on each accepted tap, before speaking.
                wordPronounceItemAds()
                tts?.speak(text)
            }
        }
        binding.copyText.setOnClickListener { copyText(binding.wordPronounceET.text.toString()) }
        binding.shareText.setOnClickListener {
            tts?.stopSpeaking()
            shareText(binding.wordPronounceET.text.toString())
        }
        binding.clearText.setOnClickListener { binding.wordPronounceET.setText("") }
        binding.pronounceMic.setOnClickListener { promptSpeechInput() }
    }

    /** A bar's progress, 0 to 100, stored as a value from 0.0 to 2.0 (at least 0.1). */
    private fun seekListener(store: (Float) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress 0 to 4 stores 0.1, and 75 stores 1.5. The store runs on any change, by the
            // user or by code.
            store(maxOf(progress, 5) / 50f)
            showValues()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    // The first recognized phrase fills the field
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Missing data or an empty list leaves the field unchanged.
            val words = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!words.isNullOrEmpty()) {
                binding.wordPronounceET.setText(words[0])
                // The cursor is placed after the inserted text.
                binding.wordPronounceET.setSelection(words[0].length)
            }
        }
    }

    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            // Any exception from launch, such as when no recognizer handles the intent, shows a
            // toast with the prompt string instead.
            Toast.makeText(this, R.string.speech_prompt, Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadAd() {
        showAdaptive(binding.adLayoutBanner.adContainerView)
        loadNativeAd(
            adFrame = binding.nativeAdCard.nativeAdFrame,
            adId = resources.getString(R.string.admob_native_ad_wordPronounce)
        )
    }

    override fun onBackPressed() {
        tts?.stopSpeaking()
        // finishAffinity closes every activity in the task, not just this one.
        if (fromSplash) finishAffinity()
        else super.onBackPressed()
    }

    override fun onPause() {
        // Speech is stopped whenever the screen leaves the foreground.
        tts?.stopSpeaking()
        super.onPause()
    }
}
