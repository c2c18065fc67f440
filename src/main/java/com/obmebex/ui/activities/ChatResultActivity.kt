/*
 * Shows a finished chat translation passed in through intent extras: the source and translated
 * text with flags, plus copy, share and speak actions and a native ad. onCreate loads the ad and
 * then calls initialization before clickListeners. That order matters because clickListeners reads
 * the translated text that initialization has just put in the view. The shared TextToSpeechManager
 * is stopped on back, on pause and, with true, on destroy.
 */
package com.obmebex.ui.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obmebex.R
import com.obmebex.databinding.ActivityChatResultBinding
import com.obmebex.utils.TextToSpeechManager
import com.obmebex.utils.copyText
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.setFlags
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.shareText
import com.obmebex.utils.toolsFragmentItemAds
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.helper.showToast

class ChatResultActivity : AppCompatActivity() {
   private lateinit var binding: ActivityChatResultBinding
   /**
    * Set from getInstance in initialization, so it is null before then; every use goes through ?.
    */
   private var tts: TextToSpeechManager? = null
   /**
    * Language code handed to speak; starts as "en" but is always overwritten in initialization.
    */
   private var outPutLngCode = "en"

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setStatusBarGradient(this)
      binding = ActivityChatResultBinding.inflate(layoutInflater)
      setContentView(binding.root)

      loadAd()
      initialization()
      clickListeners()
   }

   private fun initialization() {
      val pullData = intent
      val inputText = pullData.getStringExtra("chatTitle")
      val outPutText = pullData.getStringExtra("chatBody")
      tts = TextToSpeechManager.getInstance()
      val inputLng = pullData.getStringExtra("chatInputLng")
      // A missing extra comes back as a null String?, and Kotlin's toString on null gives the text
      // "null", not the "en" default.
      outPutLngCode = (pullData.getStringExtra("chatOutPutLng") as String?).toString()
      val inputLngName = pullData.getStringExtra("chatInputLngName")
      val outPutLngName = pullData.getStringExtra("chatOutPutLngName")

      binding.chatResutToolbar.toolbarTitle.text = "Chat Translator"
      binding.inputText.text = inputText
      binding.outPutText.text = outPutText

      binding.inputText.movementMethod = ScrollingMovementMethod()
      binding.outPutText.movementMethod = ScrollingMovementMethod()

      //Setting png drawables to every items...
      val inputFlag = setFlags(this, inputLngName)
      // setFlags can return null; when it does, the image view is left as it is.
      if (inputFlag != null){
         binding.inputFlags.setImageResource(inputFlag)
      }
      val outputFlags = setFlags(this, outPutLngName)
      if (outputFlags != null){
         binding.outPutFlags.setImageResource(outputFlags)
      }
   }

   private fun clickListeners(){
      // Read once here, so copy and share use the text set during initialization, while speak
      // reads the view again on each click.
      val string = binding.outPutText.text.toString()
      //Back arrow
      binding.chatResutToolbar.toolbarBack.setOnClickListener {
         tts?.stopSpeaking()
         // Calls AppCompatActivity's onBackPressed directly, which skips this class's override;
         // speech has already been stopped on the line above.
         super.onBackPressed()
      }
      //Copy to clipboard
      binding.copyText.setOnClickListener {
         this.copyText(string)
      }

      //Share
      binding.shareText.setOnClickListener {
         tts?.stopSpeaking()
         this.shareText(string)
      }

      //Text To Speech
      binding.speakText.setOnClickListener {
         val speakText =  binding.outPutText.text.toString()
         // Trimming means whitespace-only text, such as "  " (trimmed length 0), shows the toast
         // instead of being spoken.
         if (speakText.trim().length > 0)
            tts?.speak(speakText, outPutLngCode)
         else
            showToast(this, "No text to speak")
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
      // This is the only call that passes true to stopSpeaking; the other lifecycle calls use the
      // default.
      tts?.stopSpeaking(true)
      super.onDestroy()
   }


   private fun loadAd(){
      val context = this
      // Runs whether or not the device is online; only the native ad load depends on the
      // connectivity check.
      context.toolsFragmentItemAds()
      if (this.isInternetAvailable()){
         context.loadNativeAd(null, binding.nativeAdCard.nativeAdFrame,
            resources.getString(R.string.admob_native_ad_chatTranslator), false)
      }else{
         // When offline, the whole ad container is hidden rather than left as an empty frame.
         binding.nativeAdCard.largeAdParent.visibility = View.GONE
      }

   }
}
