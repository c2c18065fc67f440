/*
 * Speaks typed or dictated text aloud with TextToSpeech, using pitch and speech rate taken from
 * two seek bars. onResume creates a new TextToSpeech engine and onPause stops and shuts it down,
 * so speaking works only between those two calls. The mic button starts the system speech
 * recognizer, and onActivityResult copies its first result into the edit field. Interstitial ads
 * are gated by two counters: a static one shared through CustomClass when the screen is created,
 * and a per-instance one after each recognition result. The "keyboard" intent extra decides how
 * the back button and toolbar back leave the screen.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmerex.typing.hinditext.inputmethod.Analytics.AnalyticsClass;
import com.pelmerex.typing.hinditext.inputmethod.R;
import hindi.chat.keyboard.ads.AdaptiveAds;
import com.pelmerex.typing.hinditext.inputmethod.ads.ExtensionFunctionsKt;
import com.obmebex.ads.InterstitialAdUpdated;
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class PronunciationActivity extends AppCompatActivity implements View.OnClickListener {

    public static int accentLangPos;


    private ImageView ImgListen;
    private ImageView ImgMicSearch;

    private EditText EtPronounWord;

    public TextToSpeech textToSpeech;

    public ImageView ToolBack;
    TextView ToolTitle;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult, so both
     * places must keep using this same constant.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    private SeekBar seekBarPitch;
    private SeekBar seekBarFrequency;

    /**
     * Counts successful recognition results for adWithLocalCount. It lives in the instance, so it
     * starts again at 0 whenever the activity is recreated.
     */
    public int localAdCounter = 0;

    /**
     * Integer progress of the pitch and rate bars. Each value is copied into the matching float
     * that is handed to the TTS engine.
     */
    int intPitch = 0;
    int intFrequency = 0;

    /**
     * Starts at 1 to match the initial seek bar progress of 1, so speaking before any bar is moved
     * uses pitch 1.0 and rate 1.0.
     */
    float floatPitch = 1, floatFrequency = 1;

    /**
     * True when the screen was opened with the "keyboard" extra. Both back paths read it.
     */
    private boolean isFromKeyboard = false;

    private Intent intent;
    AnalyticsClass analyticsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation);
        FrameLayout frameLayout = findViewById(R.id.index_act_native_ad);
        ExtensionFunctionsKt.loadNativeAd(this,frameLayout, R.layout.custom_ad_index,
                getString(R.string.admob_native_ad_index));
        showAdaptiveAds();

        intent=getIntent();

        // Defaults to false when the launching intent has no "keyboard" extra.
        isFromKeyboard= intent.getBooleanExtra("keyboard", false);

        analyticsClass = new AnalyticsClass(PronunciationActivity.this);
        analyticsClass.sendScreenAnalytics(
                PronunciationActivity.this,
                "pronunciation_activity");

        // Runs on every creation of this screen and advances the counter it shares with other
        // screens through CustomClass.
        adWithIndexCount();

        ToolBack = findViewById(R.id.back);
        ToolTitle = findViewById(R.id.toolTitle);
        ToolTitle.setText("Pronunciation");

        ToolBack.setOnClickListener(this);

        seekBarPitch = findViewById(R.id.pitch_bar);
        seekBarFrequency = findViewById(R.id.frequency_bar);

        ImgMicSearch = findViewById(R.id.imgMicSearch);

        EtPronounWord = findViewById(R.id.etPronounWord);

        ImgListen = findViewById(R.id.imgListen);
        ImgListen.setOnClickListener(this);

        ImgMicSearch.setOnClickListener(this);

        getSeekBarPitch();
        getSeekBarFrequency();

        // Handles only the IME search action, returning true to consume it; every other action
        // returns false so normal editor handling goes on. A search only hides the keyboard and
        // checks for empty input. Speaking starts only from the listen button.
        EtPronounWord.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The regex strips trailing whitespace only, so "   " becomes empty and is
                // rejected, while " a" is kept.
                if (EtPronounWord.getText().toString().replaceFirst("\\s+$", "").length() == 0) {
                    showShortToast("Write Something", 300);
                    EtPronounWord.getText().clear();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Builds the banner AdView in code and clears the container first, so a repeated call replaces
     * the banner instead of stacking a second one. The banner size comes from AdaptiveAds.
     */
    private void showAdaptiveAds() {
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        final AdaptiveAds adMob = new AdaptiveAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));

        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(adMob.getAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * Static so that it can hide the soft keyboard for any activity, not only this one.
     */
    public static void hideKeyboard(Activity activity) {
        //Find the currently focused view, so we can grab the correct window token from it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    protected void onPause() {
        // Shuts the engine down here because onResume always builds a new one; without this, each
        // resume would leave an older engine running.
        if(textToSpeech != null){
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // The listener sets Locale.GERMANY once the engine initialises, but PronounceWord sets
        // Locale.ENGLISH before each utterance, so that is the language actually used when
        // speaking.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.GERMANY);
                }
            }
        });
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Opened from the keyboard, the toolbar back only closes this screen. Otherwise it
                // opens SuperMainActivity first and then finishes.
                if (isFromKeyboard){
                    finish();
                }else{
                    startActivity(new Intent(this, SuperMainActivity.class));
                    finish();
                }
                break;

            case R.id.imgListen:
                analyticsClass.sendEventAnalytics("pronunciation_speak_btn","Tapped");
                EtPronounWord.setVisibility(View.VISIBLE);
                hideKeyboard(PronunciationActivity.this);
                PronounceWord();
                break;

            case R.id.imgMicSearch:
                analyticsClass.sendEventAnalytics("pronunciation_mic_btn","Tapped");
                promptSpeechInput();
                break;
        }
    }
    /**
     * Reads the edit field and applies the same trailing-whitespace check as the search action. It
     * then sets the language, the rate from floatFrequency and the pitch from floatPitch before
     * speaking. QUEUE_FLUSH drops anything still queued, so a second tap restarts speech with the
     * current text.
     */
    private void PronounceWord() {
        String string = EtPronounWord.getText().toString();

        Log.i("TTS", "button clicked: " + string);

        if (string.replaceFirst("\\s+$", "").length() == 0) {
            showShortToast("Enter word to pronounce", 300);
            EtPronounWord.getText().clear();
        } else {
            textToSpeech.setLanguage(Locale.ENGLISH);
            textToSpeech.setSpeechRate(floatFrequency);
            textToSpeech.setPitch(floatPitch);


            // API 21 and newer use the four-argument speak with no Bundle and no utterance id.
            // Older versions fall back to the three-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak(string, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                textToSpeech.speak(string, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Shows a short toast 300 px above the bottom edge and cancels it after timer milliseconds.
     * With the 300 passed by the callers in this file, it disappears well before LENGTH_SHORT
     * would end it. The Handler uses the calling thread's Looper, which is the UI thread for every
     * call here.
     */
    private void showShortToast(final String text, int timer) {
        final Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 300);
        toast.show();

        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(toast::cancel, timer);
    }

    /**
     * Asks for free-form recognition in the device's default locale, given as a BCP 47 tag. If no
     * activity can handle the intent, the ActivityNotFoundException is caught and a "not
     * supported" toast is shown instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }


    //  handle the speech recognition result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // Only a RESULT_OK reply that carries data is used. The first entry of
                // EXTRA_RESULTS replaces the field text, and a success also advances the local ad
                // counter.
                if (resultCode == RESULT_OK && data != null) {
                    EtPronounWord.setVisibility(View.VISIBLE);
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    EtPronounWord.setText(result.get(0));
                    adWithLocalCount();
                }
                break;
            }
        }
    }


    /**
     * Delegates to the shared InterstitialAdUpdated singleton, passing this activity as the host.
     */
    public void showInterstitialAd() {
        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(PronunciationActivity.this);

    }
    /**
     * Alternates on the static CustomClass.subMainAdCounter. At 0 it only increments to 1; at 1 it
     * resets to 0 and shows an ad. Any screen that moves the same counter shifts when the next ad
     * appears here.
     */
    public void adWithIndexCount(){
        if (CustomClass.subMainAdCounter==1){
            CustomClass.subMainAdCounter=0;
            showInterstitialAd();
        }else {
            CustomClass.subMainAdCounter++;
        }
    }
    /**
     * The same every-second-call rule on the instance counter: the first result only counts, the
     * second shows an ad and resets it.
     */
    public void adWithLocalCount() {
        if (localAdCounter == 1) {                  //counter set on which number show ad
            localAdCounter = 0;
            showInterstitialAd();
        }
        else {
            localAdCounter++;
        }
    }

    /**
     * Pitch bar runs from 0 to 10 in whole steps, starting at 1. Each change also hides the
     * keyboard, and the raw progress becomes the pitch, e.g. progress 3 gives setPitch(3.0f).
     */
    public void getSeekBarPitch(){
        seekBarPitch.setMax(10);
        seekBarPitch.setProgress(1);
        seekBarPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                hideKeyboard(PronunciationActivity.this);
                intPitch = i;
                floatPitch = intPitch;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }
    /**
     * Same scheme for speech rate: progress 0 to 10, starting at 1, stored unscaled, e.g. progress
     * 2 gives setSpeechRate(2.0f).
     */
    public void getSeekBarFrequency(){
        seekBarFrequency.setMax(10);
        seekBarFrequency.setProgress(1);
        seekBarFrequency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,int i, boolean b) {
                hideKeyboard(PronunciationActivity.this);
                intFrequency = i;
                floatFrequency = intFrequency;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
    @Override
    public void onBackPressed() {
        // From the keyboard, finishAffinity also closes the activities below this one that share
        // its affinity. Otherwise only this screen finishes, without the jump to SuperMainActivity
        // that the toolbar back makes.
        if (isFromKeyboard){
            finishAffinity();
        }else{
            finish();
        }
    }
}
