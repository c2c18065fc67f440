/*
 * Runs a translation screen. It loads the language list from a raw JSON resource into static
 * parallel arrays, fills a source spinner and a target spinner from them, and sends the typed text
 * with the two language codes to a translation service as a GET request. It then joins the
 * translated segments of the JSON array reply into one string and shows it. The result can be
 * copied, shared or spoken by a TextToSpeech engine that the activity creates and releases. Rows
 * of a translation list adapter get the same copy, share and speak actions. Native, banner and
 * counted interstitial ads are shown around this flow.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.pelmerex.typing.hinditext.inputmethod.Analytics.AnalyticsClass;
import com.pelmerex.typing.hinditext.inputmethod.R;
import com.pelmerex.typing.hinditext.inputmethod.adapters.TextTranslationAdapter;
import hindi.chat.keyboard.ads.AdaptiveAds;
import com.pelmerex.typing.hinditext.inputmethod.ads.ExtensionFunctionsKt;
import com.obmebex.ads.InterstitialAdUpdated;
import com.obmebex.utils.ApiHost;
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass;
import com.pelmerex.typing.hinditext.inputmethod.models.TranslationModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own buttons, as the adapter's row click callback, and as the
 * TextToSpeech init callback, so each of these calls comes back into this one instance.
 */
public class TextTranslationActivity extends AppCompatActivity implements View.OnClickListener, TextTranslationAdapter.ClickListenerInterface, TextToSpeech.OnInitListener {
    private EditText EtTranslateText;
    private TextView TvDecMean;
    private String inputCode, outputCode;
    private Spinner spinner_to, spinner_from;
    private ImageView ImgCopy, ImgShare, ImgSpeak;
    private String langInputName, langOutputName;
    private String strLanguageCode;
    /**
     * The three arrays are filled together by getDataJson, so one index names the same language in
     * each; country and country_name hold the same names. Being static, they stay filled after the
     * activity is gone.
     */
    public static String[] country;
    public static String[] country_code;
    public static String[] country_name;
    ImageView ToolBack;
    TextView ToolTitle;
    public static boolean translateFromSpeaker = true;
    public static boolean translateFromEditText;
    /**
     * translateToText keeps the last parsed translation; copy and speak read it rather than the
     * text view.
     */
    private String translateFromText = "", translateToText = "";
    private int inputLangPosition, outputLangPosition;
    /**
     * The source code actually sent with a translation. It stays "en-GB" until the left spinner
     * reports a selection.
     */
    private String inputCodeOnType = "en-GB";
    /**
     * Comes from the "keyboard" intent extra. It decides whether the entry ad counter runs and
     * what the back actions do.
     */
    private boolean isFromKeyboard = false;
    public boolean items_lay_on = false;

    public TextToSpeech textToSpeech;
    AnalyticsClass analyticsClass;
    private ArrayList<TranslationModel> arrayList;
    private ImageView clearTextImageView;
    /**
     * Per-instance count of successful translations; adWithLocalCount shows an interstitial on
     * every second one.
     */
    public int localAdCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_tranalation);

        // The native ad is requested only while a network is connected; otherwise the no-internet
        // label is shown in its place. The banner below is requested either way.
        if (isInternetOn()) {
            ExtensionFunctionsKt.loadNativeAd(this, findViewById(R.id.fl_adplaceholder),
                    R.layout.custom_ad_index, getString(R.string.admob_native_ad_index));
        } else {
            findViewById(R.id.txt_no_internet).setVisibility(View.VISIBLE);
        }
        showAdaptiveAds();

        Intent intent = getIntent();
        isFromKeyboard = intent.getBooleanExtra("keyboard", false);
        analyticsClass = new AnalyticsClass(this);
        analyticsClass.sendScreenAnalytics(this, "translation_Activity");
        // Opening from the keyboard does not advance the shared entry ad counter.
        if (!isFromKeyboard) {
            adWithIndexCount();
        }
        // initViews runs after analyticsClass exists because the spinner listeners it installs
        // send analytics events.
        initViews();
    }

    private void showAdaptiveAds() {
        FrameLayout layout = findViewById(R.id.ad_view_container);
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Clearing the container first keeps exactly one banner in it.
        layout.removeAllViews();
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(adaptiveAds.getAdSize());
        adView.loadAd(adRequest);
    }

    private void initViews() {

        ImageView swapImageView = findViewById(R.id.imgSwap);
        EtTranslateText = findViewById(R.id.etTranslateText);
        ImageView btnTranslate = findViewById(R.id.btn_translate);
        spinner_to = findViewById(R.id.right_spinner);
        spinner_from = findViewById(R.id.left_spinner);
        clearTextImageView = findViewById(R.id.clearTextImageView);
        ToolBack = findViewById(R.id.toolBack);
        ToolTitle = findViewById(R.id.toolTitle);
        ToolTitle.setText("Text Translation");
        TvDecMean = findViewById(R.id.tvDecMean);
        ImgCopy = findViewById(R.id.itemImgCopy);
        ImgShare = findViewById(R.id.itemImgShare);
        ImgSpeak = findViewById(R.id.itemImgSpeak);

        swapImageView.setOnClickListener(this);
        btnTranslate.setOnClickListener(this);
        ToolBack.setOnClickListener(this);
        ImgCopy.setOnClickListener(this);
        ImgShare.setOnClickListener(this);
        ImgSpeak.setOnClickListener(this);
        clearTextImageView.setOnClickListener(this);
        // The spinner adapters are built from the country array, so the language list has to be
        // loaded before spinner_input and spinner_output run.
        getDataJson();

        spinner_input();
        spinner_output();
        // The engine reports back through onInit once it has bound. strLanguageCode is assigned
        // just after this on the same thread, so onInit reads "en-GB".
        textToSpeech = new TextToSpeech(this, this);
        strLanguageCode = "en-GB";
    }

    /**
     * Builds the request from the two language codes and the text. The text is URI-encoded so
     * spaces, '&' or '#' in it cannot break the query. Only a successful response changes the
     * screen; an error is told in a toast and the previous result stays shown.
     */
    private void translateWord(String word, String inputLangCode, String outputLangCode) {
        String url = ApiHost.apiUrl("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + inputLangCode + "&tl=" + outputLangCode + "&dt=t&q=" + Uri.encode(word));
        try {
            // The reply is expected to be a JSON array; a failure is handled in onError, and the
            // catch below only covers building the request.
            AndroidNetworking.get(url)
                    .addPathParameter("pageNumber", "0")
                    .addQueryParameter("limit", "3")
                    .addHeaders("token", "1234")
                    .setTag("test")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // The parsed text is stored as well as shown, so copy and speak work
                            // on the same string.
                            translateToText = parseResult(response.toString());
                            TvDecMean.setText(translateToText);
                            // Only successful replies advance the local ad counter.
                            adWithLocalCount();
                        }

                        @Override
                        public void onError(ANError anError) {
                            Toast.makeText(TextTranslationActivity.this, "Translation failed, try again", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the first entry of every segment in the reply's first element. For example, [[["Hola
     * ","Hello "],["mundo","world"]]] gives "Hola mundo". It returns null when the JSON cannot be
     * parsed, and it toasts on other errors such as a wrong element type.
     */
    public String parseResult(String inputJson) {
        String translatedText = null;

        try {
            // The first element holds the translated segments; each segment's first entry is its text
            JSONArray jsonArray = new JSONArray(inputJson);
            // If the first element is not an array, this cast throws, and the generic catch shows
            // the toast.
            jsonArray = (JSONArray) jsonArray.get(0);
            String statement = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jsonArray2 = (JSONArray) jsonArray.get(i);
                statement = statement + jsonArray2.get(0).toString();
            }
            translatedText = statement;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return translatedText;


    }


    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;

        }

        return false;
    }

    /**
     * Fills the target spinner. Position 14 is preselected before the listener is attached.
     * outputCode is set only by this listener and by the swap button.
     */
    private void spinner_output() {

        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, country);

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spinner_to.setAdapter(dataAdapter);
            spinner_to.setSelection(14);
            spinner_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    parent.getItemAtPosition(position);
                    analyticsClass.sendEventAnalytics("translation_spinner_right", "Tapped");

                    // The spinner position indexes straight into the parallel arrays, so the
                    // adapter must keep the JSON order.
                    outputCode = country_code[position];
                    langOutputName = country_name[position];
                    outputLangPosition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Fills the source spinner with position 24 preselected. Unlike the target listener, this one
     * also updates inputCodeOnType, the code that translate sends.
     */
    public void spinner_input() {


        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, country);

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spinner_from.setAdapter(dataAdapter);
            spinner_from.setSelection(24);
            spinner_from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    parent.getItemAtPosition(position);
                    analyticsClass.sendEventAnalytics("translation_spinner_left", "Tapped");

                    inputCode = country_code[position];
                    langInputName = country_name[position];
                    inputLangPosition = position;
                    // Keeps the sent source code in step with the spinner, including when the swap
                    // button moves its selection.
                    inputCodeOnType = inputCode;


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Reads the raw languages resource one byte at a time into a buffer, then parses it as an
     * array of objects with "name" and "code". The arrays are sized to the element count before
     * the loop, so an object missing a key stops the loop and leaves its entry and all later
     * entries null.
     */
    public void getDataJson() {

        InputStream is = getResources().openRawResource(R.raw.languages);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int ctr;
        try {
            ctr = is.read();
            while (ctr != -1) {
                baos.write(ctr);
                ctr = is.read();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.v("Text Data", baos.toString());


        try {
            JSONArray jsonArray = new JSONArray(baos.toString());

            // All three arrays get the same length, which keeps the shared indexing valid.
            country = new String[jsonArray.length()];
            country_code = new String[jsonArray.length()];
            country_name = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String name = object.getString("name");
                String code = object.getString("code");
                Log.d("***name", name);
                country[i] = name;
                country_code[i] = code;
                country_name[i] = name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.btn_translate:
                analyticsClass.sendEventAnalytics("translation_btn_translate", "Tapped");

                // An empty field is refused with a toast; text made only of spaces still goes
                // through.
                String text = EtTranslateText.getText().toString();
                if (text.isEmpty()) {
                    Toast.makeText(this, "No Text found!", Toast.LENGTH_SHORT).show();
                } else {
                    translateFromText = text;
                    translateFromEditText = true;
                    translateFromSpeaker = false;

                    hideKeyboard(this);
                    EtTranslateText.setText(translateFromText);
                    // The source is inputCodeOnType, which the left spinner listener keeps, and
                    // the target is outputCode from the right spinner.
                    translateWord(text, inputCodeOnType, outputCode);
                }

                break;
            // Clears both texts and exchanges the spinner selections. The codes are assigned at
            // once so they are right before the listeners fire. With left at 24 and right at 14,
            // the left becomes 14, the right becomes 24, inputCode becomes country_code[14] and
            // outputCode becomes country_code[24].
            case R.id.imgSwap:
                analyticsClass.sendEventAnalytics("translation_btn_swap", "Tapped");

                TvDecMean.setText("");
                EtTranslateText.setText("");
                int inputSpinnerPosition = spinner_from.getSelectedItemPosition();
                int outputSpinnerPosition = spinner_to.getSelectedItemPosition();
                spinner_to.setSelection(inputSpinnerPosition, true);
                spinner_from.setSelection(outputSpinnerPosition, true);
                outputCode = country_code[inputSpinnerPosition];
                inputCode = country_code[outputSpinnerPosition];
                // The stored positions are swapped as well so they match the new selections.
                int temp = inputLangPosition;
                inputLangPosition = outputLangPosition;
                outputLangPosition = temp;

                break;

            // When opened from the keyboard it simply closes; otherwise it opens SuperMainActivity
            // before closing.
            case R.id.toolBack:
                if (isFromKeyboard) {
                    finish();
                } else {
                    startActivity(new Intent(this, SuperMainActivity.class));
                    finish();
                }

                break;

            // Copies the last received translation held in translateToText.
            case R.id.itemImgCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", translateToText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Text Copied!", Toast.LENGTH_SHORT).show();
                break;

            // Shares whatever the result view currently shows, which is empty after a swap or
            // clear.
            case R.id.itemImgShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                String value = TvDecMean.getText().toString();
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_TEXT, value);
                startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
                break;

            // Speaking needs a visible result. The voice is switched to the target language before
            // the stored translation is spoken.
            case R.id.itemImgSpeak:
                if (!TvDecMean.getText().toString().isEmpty()) {
                    strLanguageCode = outputCode;
                    ttsGreater21(translateToText);
                } else {
                    Toast.makeText(this, "No Text Found", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.clearTextImageView:
                TvDecMean.setText("");
                EtTranslateText.setText("");
                break;

            default:
                break;
        }
    }


    /**
     * Uses the focused view's window token. Without focus it falls back to a new detached view so
     * the call still has a view to ask.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            focusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }


    /**
     * Sets the startup language from strLanguageCode; missing or unsupported language data is only
     * logged.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.forLanguageTag(strLanguageCode));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    @SuppressLint("NewApi")
    private void ttsGreater21(String text) {
        // The voice follows the language of the text, which strLanguageCode names.
        textToSpeech.setLanguage(Locale.forLanguageTag(strLanguageCode));
        // The id is the activity's hash, so every utterance from this instance shares it.
        // QUEUE_FLUSH cuts off any speech in progress.
        String utteranceId = this.hashCode() + "";
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Sends the subject and message as a plain-text share through a chooser.
     */
    private void shareMessage(String subject, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }


    /**
     * Delegates to the shared interstitial singleton, passing this activity to show it on.
     */
    public void showInterstitialAd() {
        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(this);

    }

    /**
     * CustomClass.subMainAdCounter is static and also advanced by ThemeActivity. It alternates 0
     * to 1 with no ad, then 1 to 0 with an ad, so every second counted screen entry shows one.
     */
    public void adWithIndexCount() {
        if (CustomClass.subMainAdCounter == 1) {
            CustomClass.subMainAdCounter = 0;
            showInterstitialAd();
        } else {
            CustomClass.subMainAdCounter++;
        }
    }

    /**
     * The same alternation as adWithIndexCount, but on this instance's own counter.
     */
    public void adWithLocalCount() {
        if (localAdCounter == 1) {
            localAdCounter = 0;
            showInterstitialAd();
        } else {
            localAdCounter++;
        }
    }

    /**
     * From the keyboard, finishAffinity closes this activity and the ones below it in the task.
     * Either branch stops and shuts down the speech engine.
     */
    @Override
    public void onBackPressed() {
        if (isFromKeyboard) {
            finishAffinity();
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } else {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }

            finish();
        }


    }

    @Override
    protected void onDestroy() {
        // Every way out, the toolbar's back and a recreation included, releases the engine.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Handles taps forwarded by the adapter, with position indexing arrayList and holder giving
     * the tapped row's views.
     */
    @Override
    public void setClickInterface(View view, int position, RecyclerView.ViewHolder holder) {
        switch (view.getId()) {
            case R.id.itemImgCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", arrayList.get(position).getTranslationTo());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Text Copied!", Toast.LENGTH_SHORT).show();
                break;

            case R.id.img_item_toggle:
                // items_lay_on is one flag for all rows, not kept per row, so each toggle tap
                // flips it whichever row was tapped before.
                if (items_lay_on) {

                    ((TextTranslationAdapter.ViewHolder) holder).items_layout.setVisibility(View.GONE);
                    ((TextTranslationAdapter.ViewHolder) holder).imgToggle.setBackgroundResource(R.drawable.m_arrow_drop_up);
                    items_lay_on = false;
                } else {

                    ((TextTranslationAdapter.ViewHolder) holder).items_layout.setVisibility(View.VISIBLE);
                    ((TextTranslationAdapter.ViewHolder) holder).imgToggle.setBackgroundResource(R.drawable.m_arrow_drop_down);
                    items_lay_on = true;
                }
                break;


            case R.id.itemImgShare:
                // Builds a two-line share text, for example "English word = hello" and "Hindi mean
                // = ...", separated by a blank line.
                String line1 = arrayList.get(position).getInputCountryName() + " word = " + arrayList.get(position).getTranslationFrom();
                String line2 = arrayList.get(position).getOutputCountryName() + " mean = " + arrayList.get(position).getTranslationTo();
                String share = line1 + "\n\n" + line2 + "\n";
                String appName = getResources().getString(R.string.share_message);
                // The row text goes in as the subject and the app's share message as the body.
                shareMessage(share, appName);
                break;

            case R.id.itemImgSpeak:
                // The row's own output language code is set first so the voice matches that row.
                strLanguageCode = arrayList.get(position).getOutputLangCode();
                ttsGreater21(arrayList.get(position).getTranslationTo());
                break;

        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
