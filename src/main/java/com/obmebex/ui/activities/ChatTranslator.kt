/*
 * Runs a two-sided spoken chat translator. Each side picks a language in its spinner and taps its
 * mic; the recognized phrase goes to TranslateViewModel with that side's code as source and the
 * other side's as target. checkMic records which mic was tapped and steers both the request
 * direction and how the reply is stored. checkHistory, read once from the saveHistory preference,
 * chooses between saving messages through ChatViewModel, whose observed list redraws the screen,
 * and keeping them only in chatDataList. A loader tagged "dialog" is shown before each request and
 * closed by whichever TranslationCallBack method answers.
 */
package com.obmebex.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.obmebex.R
import com.obmebex.database.roomdatabase.model.ChatModel
import com.obmebex.databinding.ActivityChatTranslatorBinding
import com.obmebex.databinding.ChatBottomMoreLayoutBinding
import com.obmebex.mvvm.repository.LanguageRepository
import com.obmebex.mvvm.viewmodel.ChatViewModel
import com.obmebex.mvvm.viewmodel.TranslateViewModel
import com.obmebex.translation.translationApi.PostReqParamsLanguage
import com.obmebex.translation.translationApi.TranslationCallBack
import com.obmebex.ui.adapter.ChatTranslationAdapter
import com.obmebex.utils.*
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydabex.customkeyboard.dialog.getMyPreferences
import hindi.chat.keyboard.helper.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Besides the translation callbacks, it serves the adapter's SheetDialog calls: one reused bottom
 * sheet for copy, share and delete, speech output, and opening a message in ChatResultActivity.
 */
class ChatTranslator : AppCompatActivity(), TranslationCallBack, ChatTranslationAdapter.SheetDialog {


    /**
     * Set only by the spinner selection listeners, so a mic tap or translation before the first
     * selection callback would read it uninitialized.
     */
    private lateinit var inputCode:String
    private lateinit var outputCode:String
    private var spinnerLeftPosition: Int = 0
    private var spinnerLeftName: String? = null
    private var spinnerRightName: String? = null
    private var spinnerRightPosition: Int = 0
    private var fromSplash = false
    private var tts: TextToSpeechManager? = null
    private  val binding: ActivityChatTranslatorBinding by lazy {
        ActivityChatTranslatorBinding.inflate(layoutInflater)
    }
    /**
     * True when the left mic was last tapped, false for the right; it is still read when the
     * translation reply arrives.
     */
    private var checkMic = true
    private var translationInputText = ""
    private val translateViewModel : TranslateViewModel by viewModel()
    internal val chatViewModel : ChatViewModel by viewModel()
    private lateinit var optionBottomSheetDialog: BottomSheetDialog
    /**
     * Holds messages only while history saving is off; with history on, the adapter is fed from
     * the observed database list instead.
     */
    private val chatDataList = ArrayList<ChatModel>()
    /**
     * Read from the saveHistory preference in initialization, defaulting to true, and consulted
     * again in onResponse and showDialog.
     */
    private var checkHistory = true
    private lateinit var chatTranslationAdapter: ChatTranslationAdapter

    private lateinit var chatMoreLayoutBinding: ChatBottomMoreLayoutBinding
    /**
     * Kept so that adapters created later by loadChatData can be given the ad that loaded earlier,
     * and so onResponse can show it in the small frame.
     */
    private var currentNativeAd: NativeAd? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        setContentView(binding.root)
        // initialization must run before loadAds, because the ad callback writes into
        // chatTranslationAdapter, a lateinit field created there.
        initialization()
        clickListeners()
        // Creates the sheet and its binding that showDialog relies on; a row menu opened before
        // this would hit uninitialized fields.
        showBottomSheet()
        loadAds()

    }
    private fun loadAds() {

        this.toolsFragmentItemAds()

        // The callback hands the ad to the current adapter and also stores it, since loadChatData
        // may later replace that adapter.
        loadNativeAd(
            { nativeAd ->
                chatTranslationAdapter.nativeAd = nativeAd
                currentNativeAd = nativeAd
            },
            binding.nativeAdCard.nativeAdFrame,
            resources.getString(R.string.admob_native_ad_chatTranslator),
            false
        )

    }
    private fun initialization() {


        chatTranslationAdapter = ChatTranslationAdapter(chatDataList,this,this)

        binding.chatTranslatorToolbar.toolbarTitle.text = "Chat Translator"
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        tts = TextToSpeechManager.getInstance()
        // Fixed for the life of the activity; changing the preference takes effect only when the
        // screen is recreated.
        checkHistory = getMyPreferences().getBoolean("saveHistory",true)

        if (checkHistory) {
            loadChatData()
        }

        // Launching on Dispatchers.Main from the main thread posts the block, so the spinners are
        // filled after onCreate's remaining steps have run.
        CoroutineScope(Dispatchers.Main).launch {
            spinnerInput(binding.inputSpinner)
            spinnerOutput(binding.outPutSpinner)
        }

    }
    private fun clickListeners() {
        binding.inputMic.setOnClickListener {
            if (this.isInternetAvailable()) {
                checkMic =true
                micInput()
            } else {
                showToast(this, "no internet connection")
            }
        }
        binding.outPutMic.setOnClickListener {
            if (this.isInternetAvailable()) {
                checkMic =false
                micInput()
            } else {
                showToast(this, "no internet connection")
            }
        }
        // The containers open their spinner's list, so the chosen language stays.
        binding.inputSpinnerContainer.setOnClickListener {
            binding.inputSpinner.performClick()
        }
        binding.outPutSpinnerContainer.setOnClickListener {
            binding.outPutSpinner.performClick()
        }
        binding.chatTranslatorToolbar.toolbarBack.setOnClickListener {
            tts?.stopSpeaking()
            // Same exit rule as onBackPressed: when opened from the splash screen, finishAffinity
            // closes every activity in the task instead of returning.
            if (fromSplash){finishAffinity()}
            else super.onBackPressed()
        }
        binding.swipeLanguages.setOnClickListener {
            swapLang(binding.inputSpinner, binding.outPutSpinner)
        }
    }
    private fun micInput ()
    {
        // Passes the tapped side's language code so the recognizer listens in that language.
        if (checkMic)
        {
            promptSpeechInput(inputCode)
        }
        else
        {
            promptSpeechInput(outputCode)
        }
    }
    @SuppressLint("SetTextI18n")
    private fun spinnerInput(leftSpinner: Spinner) {
        // Both spinners load the same language list, so a position index means the same language
        // on either side.
        val data = LanguageRepository.loadAllLanguages()
        try {

            val languageNameList = data.map { it.languageName }

            val languageCodeList = data.map { it.languageCode }

                leftSpinner.adapter =
                    ArrayAdapter(this, R.layout.spinner_item, languageNameList)


            // Starts the left side at index 15 of that list; the listener then fires and sets
            // inputCode from the matching entry in languageCodeList.
            leftSpinner.setSelection(15)
            leftSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    pos: Int,
                    id: Long
                ) {
                    // Names and codes come from the same list in the same order, so pos picks the
                    // code that belongs to the shown name.
                    inputCode =  languageCodeList[pos]
                    spinnerLeftName = languageNameList.toString()
                    spinnerLeftPosition = pos

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun spinnerOutput(rightSpinner: Spinner) {

        val data = LanguageRepository.loadAllLanguages()
        try {

            val rightLanguageName = data.map { it.languageName }

            val rightLanguageCode =    data.map { it.languageCode }

            rightSpinner.apply {
                adapter = ArrayAdapter(this@ChatTranslator,R.layout.spinner_item, rightLanguageName)

            }
            // The right side starts at index 25; as on the left, its listener sets outputCode once
            // the selection is reported.
            rightSpinner.setSelection(25)
            rightSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    pos: Int,
                    id: Long
                ) {
                    outputCode  = rightLanguageCode[pos]
                    spinnerRightName =
                        rightLanguageName.toString()
                    spinnerRightPosition = pos

                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        } catch (e: Exception) {
        }
    }
    // Translates the first recognized phrase in the direction of the mic that was tapped
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val resultData =
                data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            translationInputText = resultData[0]
            // Shown under the tag "dialog", which onResponse and onFailure look up by name to
            // close it.
            LoadingDialog(true).show(
                supportFragmentManager,
                "dialog"
            )
            // For example, with left "en" and right "hi", a right-mic phrase is sent with "hi" as
            // source and "en" as target, and a left-mic phrase the other way round.
            if (!checkMic)
            {
                translateData(translationInputText, outputCode, inputCode)
            }
            else
            {
                translateData(translationInputText, inputCode, outputCode)
            }

        }
    }
    /**
     * The parameter hides the field of the same name; it is whichever side's code micInput passed.
     */
    private fun promptSpeechInput(inputCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            inputCode
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_prompt)
        )
        // If launching the recognizer throws, for instance because no activity can handle the
        // intent, the user gets a toast with the speech prompt text and no loader is shown.
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(
                this@ChatTranslator,
                R.string.speech_prompt,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun translateData(inputString: String, inputlngCode: String, outputLngCode: String) {
        // The target code is passed before the source code, so inputlngCode is the language spoken
        // and outputLngCode the one translated into.
        val language = PostReqParamsLanguage(
            true, true,
            "auto", inputString, outputLngCode, inputlngCode,
            "YOUR_API_KEY"
        )
            // The result comes back through this activity's onResponse, onFailure or
            // onNotSuccessful.
            translateViewModel.getTranslationData(language, true,this)

    }
    override fun onFailure(msg: String?) {
        // The loader opened for the request closes, and the user is told.
        (supportFragmentManager.findFragmentByTag("dialog") as DialogFragment?)?.dismiss()
        showToast(this, "Translation failed, try again")
    }

    /**
     * Handled like a failure so the loader is closed on this path as well.
     */
    override fun onNotSuccessful(msg: String?) {
        onFailure(msg)
    }
    override fun onResponse(translated_data: String?) {
        // A null reply is turned into the text "null" by Kotlin's nullable toString.
        val s = translated_data.toString()

        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            val df = prev as DialogFragment
            df.dismiss()
        }
        // Both ad steps run on every reply; if no native ad has loaded yet, the small frame is
        // left untouched.
        this.translatorItemAds()

        currentNativeAd?.let {
            showLoadedAd(
                this,
                it,
                binding.nativeAdCardSmall.nativeAdFrameSmall,
                true
            )
        }

        // checkMic still holds the side tapped before the request, so it decides which way the
        // message is stored.
        if (checkMic)
        {
            if (checkHistory)
            {
                // Names and codes are read from the spinners when the reply arrives, so they
                // reflect the selection at that moment.
                val inputSpinnerName = binding.inputSpinner.selectedItem.toString()
                val outputSpinnerName = binding.outPutSpinner.selectedItem.toString()
                val item = ChatModel(translationInputText, s,inputCode, outputCode,  inputSpinnerName,outputSpinnerName,true)
                // The screen is not touched here; it is redrawn by the observer in loadChatData
                // when the stored list changes.
                chatViewModel.insertData(item)
            }
            else {
                val inputSpinnerName = binding.inputSpinner.selectedItem.toString()
                val outputSpinnerName = binding.outPutSpinner.selectedItem.toString()
                chatDataList.add(ChatModel(translationInputText, s,inputCode, outputCode, inputSpinnerName,outputSpinnerName, true))
                binding.chatRV.adapter = chatTranslationAdapter
                // Scrolls to the last index; with three messages that is position 2.
                binding.chatRV.smoothScrollToPosition(chatTranslationAdapter.itemCount - 1)

                if (chatDataList.isEmpty())
                    {
                        // With no messages, the placeholder and the large ad card show; otherwise
                        // the list and the small ad card take their place.
                        binding.emptyChatIv.visibility = View.VISIBLE
                        binding.emptyChatTV.visibility = View.VISIBLE
                        binding.chatRV.visibility = View.GONE
                        binding.nativeAdCard.root.visibility = View.VISIBLE
                        binding.nativeAdCardSmall.root.visibility = View.GONE

                    }
                else{
                        binding.emptyChatIv.visibility = View.GONE
                        binding.emptyChatTV.visibility = View.GONE
                        binding.chatRV.visibility = View.VISIBLE
                        binding.nativeAdCard.root.visibility = View.GONE
                        binding.nativeAdCardSmall.root.visibility = View.VISIBLE
                    }
            }
        }
        else
        {
            if (checkHistory)
            {
                // Names and codes are taken in reverse so the first of each is the spoken language;
                // the final false marks the message as coming from the right-hand side.
                val inputSpinnerName = binding.outPutSpinner.selectedItem.toString()
                val outputSpinnerName = binding.inputSpinner.selectedItem.toString()
                val item = ChatModel(translationInputText, s,outputCode, inputCode,  inputSpinnerName,
                    outputSpinnerName,false)
                chatViewModel.insertData(item)
            }
            else {
                val inputSpinnerName = binding.outPutSpinner.selectedItem.toString()
                val outputSpinnerName = binding.inputSpinner.selectedItem.toString()
                chatDataList.add(ChatModel(translationInputText, s,outputCode, inputCode, inputSpinnerName,outputSpinnerName, false))

                // This branch builds a fresh adapter over chatDataList before attaching it,
                // whereas the left-side branch reattaches the existing one.
                chatTranslationAdapter = ChatTranslationAdapter(chatDataList,this,this)

                binding.chatRV.adapter = chatTranslationAdapter
                binding.chatRV.smoothScrollToPosition(chatTranslationAdapter.itemCount - 1)

                if (chatDataList.isEmpty())
                {
                    binding.emptyChatIv.visibility = View.VISIBLE
                    binding.emptyChatTV.visibility = View.VISIBLE
                    binding.chatRV.visibility = View.GONE
                    binding.nativeAdCard.root.visibility = View.VISIBLE
                    binding.nativeAdCardSmall.root.visibility = View.GONE
                } else{
                    binding.emptyChatIv.visibility = View.GONE
                    binding.emptyChatTV.visibility = View.GONE
                    binding.chatRV.visibility = View.VISIBLE
                    binding.nativeAdCard.root.visibility = View.GONE
                    binding.nativeAdCardSmall.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadChatData ()
    {
        // Each emission builds a new adapter over a copy of the list, so edits to the adapter's
        // list do not change the emitted data.
        chatViewModel.getAllChatData().observe(this) { list ->
            chatTranslationAdapter = ChatTranslationAdapter(list.toMutableList(),this,this)
            // Reattaches the stored ad, which may have loaded before this adapter existed.
            chatTranslationAdapter.nativeAd = currentNativeAd

            binding.chatRV.adapter = chatTranslationAdapter

            if (list.isEmpty())
                {
                    binding.emptyChatIv.visibility = View.VISIBLE
                    binding.emptyChatTV.visibility = View.VISIBLE
                    binding.chatRV.visibility = View.GONE
                    binding.nativeAdCard.root.visibility = View.VISIBLE
                    binding.nativeAdCardSmall.root.visibility = View.GONE

                }
            else{
                    binding.emptyChatIv.visibility = View.GONE
                    binding.emptyChatTV.visibility = View.GONE
                    binding.chatRV.visibility = View.VISIBLE
                    binding.nativeAdCard.root.visibility = View.GONE
                    binding.nativeAdCardSmall.root.visibility = View.VISIBLE
                    // Same last-index scroll as in onResponse, so new messages are brought into
                    // view.
                    binding.chatRV.smoothScrollToPosition(chatTranslationAdapter.itemCount - 1)

                }
        }

    }
    override fun showDialog(list: ChatModel, position: Int) {
        // Built from the tapped item; used when history is on, where the adapter's rows come from
        // the database list and not chatDataList.
        val textToCopy = list.inputText + " \n " + list.outPutText
        // The one sheet is reused; its listeners are replaced on each call so they act on the item
        // and position just tapped.
        optionBottomSheetDialog.show()


        chatMoreLayoutBinding.copyChat.setOnClickListener {

            optionBottomSheetDialog.dismiss()

            if (checkHistory){
                this.copyText(textToCopy)
            }
            else{
                // With history off, the text is read again from chatDataList at the given
                // position, which must still be in range.
                val list = chatDataList[position]
                val modelText = list.inputText + " \n " +list.outPutText
                this.copyText(modelText)
            }

        }
        chatMoreLayoutBinding.shareChat.setOnClickListener {

            optionBottomSheetDialog.dismiss()
            tts?.stopSpeaking()

            if (checkHistory){
                this.shareText(textToCopy)
            }
            else{
                val list = chatDataList[position]
                val modelText = list.inputText + " \n " +list.outPutText
                this.shareText(modelText)
            }


        }
        chatMoreLayoutBinding.deleteChat.setOnClickListener {

            optionBottomSheetDialog.dismiss()
            tts?.stopSpeaking()

            if (checkHistory){
                // The delete runs on an IO coroutine; the row leaves the screen only when the
                // observed list in loadChatData emits again.
                CoroutineScope(Dispatchers.IO).launch {
                    // An item without an id is not deleted.
                    list.id?.let { id -> chatViewModel.deleteItem(id) }
                }
            }
            else{
                // removeAt shifts every later message down by one, and notifyDataSetChanged
                // redraws all rows to match.
                chatDataList.removeAt(position)
                chatTranslationAdapter.notifyDataSetChanged()
                // Only the empty case needs a layout switch, since a non-empty list is already
                // visible.
                if (chatDataList.isEmpty()) {
                    binding.emptyChatIv.visibility = View.VISIBLE
                    binding.emptyChatTV.visibility = View.VISIBLE
                    binding.chatRV.visibility = View.GONE
                    binding.nativeAdCard.root.visibility = View.VISIBLE
                    binding.nativeAdCardSmall.root.visibility = View.GONE
                }
            }
        }
    }

    private fun showBottomSheet() {
        // Called once from onCreate; showDialog only shows and dismisses this instance.
        optionBottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        chatMoreLayoutBinding = ChatBottomMoreLayoutBinding.inflate(layoutInflater)
        optionBottomSheetDialog.setContentView(chatMoreLayoutBinding.root)
    }

    override fun speakText(text: String, languageCode: String) {
        // Empty text is not passed to the speech manager; the user is asked for a word instead.
        if (text.isEmpty()) {
            showToast(this, "Enter word to pronounce")
        } else {
            tts?.speak(text, languageCode)
        }
    }

    override fun showResult(list: ChatModel) {
        // Passes the message's two texts, both language codes and both names as six extras for the
        // result screen.
        val intent = Intent(this@ChatTranslator, ChatResultActivity::class.java)
        intent.putExtra("chatTitle",list.inputText)
        intent.putExtra("chatBody",list.outPutText)
        intent.putExtra("chatInputLng",list.inputLngCode)
        intent.putExtra("chatOutPutLng",list.outPutLngCode)
        intent.putExtra("chatInputLngName",list.inputLanguageName)
        intent.putExtra("chatOutPutLngName",list.outPutLanguageName)
        startActivity(intent)
        this.chatTranslatorItemAds()

    }
    override fun onBackPressed() {
        tts?.stopSpeaking()
        if (fromSplash){finishAffinity()}
        else super.onBackPressed()
    }
    /**
     * Speech stops whenever the screen leaves the foreground.
     */
    override fun onPause() {
       tts?.stopSpeaking()
        super.onPause()
    }
    override fun onDestroy() {
        // Unlike the other stop calls, this one passes true when the activity is destroyed.
        tts?.stopSpeaking(true)
        super.onDestroy()
    }


}
