/*
 * Provides a soft keyboard input method that commits key presses to the focused field and keeps
 * the Latin word typed since the last space in inputStringbuilder. On space, space_new sends that
 * word to an online transliteration service through the GoogleTranslator task. The task downloads
 * the reply to a private file, takes the first candidate, stores it in a local database and
 * rewrites the field with the candidate in place of the typed word. Seven themed KeyboardView
 * fields are looked up in one layout; setKeyboard shows the one picked by the saved "pos"
 * preference, and every layout-swap helper switches on that same checkActiveKeyboard value. The
 * flags english_to_hindi_on, hindi_to_english_on and hindi_keyboard_active decide the direction of
 * a lookup or a spoken-text translation. Toolbar buttons start speech recognition or open
 * activities, and a banner ad is shown on each input start unless the host package is on a fixed
 * list.
 */
package com.pelmerex.typing.hinditext.inputmethod.ime;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.pelmerex.typing.hinditext.inputmethod.Analytics.AnalyticsClass;
import com.pelmerex.typing.hinditext.inputmethod.R;
import com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses.SpellCheckerActivity;
import com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase.DataSave;
import com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase.DatabaseHelper;
import com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase.Descr;
import com.pelmerex.typing.hinditext.inputmethod.activities.DictionaryVoiceSearch;
import com.pelmerex.typing.hinditext.inputmethod.activities.PronunciationActivity;
import com.pelmerex.typing.hinditext.inputmethod.activities.TextTranslationActivity;
import com.pelmerex.typing.hinditext.inputmethod.activities.ThemeActivity;
import com.obmebex.ui.activities.ChatTranslator;
import com.obmebex.utils.ApiHost;
import hindi.chat.keyboard.ads.AdaptiveAds;
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One service instance is the key listener, the speech listener and the toolbar click listener, so
 * every callback below shares these fields. onKey and the field rewrite in GoogleTranslator both
 * lock this instance, which keeps a key press from editing the field while a word is being
 * replaced.
 */
public class HindiIME_New extends InputMethodService implements KeyboardView.OnKeyboardActionListener, RecognitionListener, View.OnClickListener {
    /**
     * onStartInputView counts calls of the method with the same name; it is a separate int that
     * only shares that name.
     */
    int onStartInputView=0,adCount=0;
    /**
     * Shift state read by the default key branch and by space_new, which uppercase letters while
     * it is true; the shift key flips it.
     */
    private boolean caps = false;
    /**
     * Banner container that controlAd hides or shows for each new input field.
     */
    FrameLayout layout_banner;
    public BufferedReader in = null;
    ToggleButton tb_vibrate;

    /**
     * Last ExtractedText read through extractText; onKey, the delete branch and the lookup task
     * each overwrite it before use.
     */
    ExtractedText et;

    public Bitmap s;
    /**
     * A fresh DataSave is made per lookup in doInBackground, and goForOnlineSuggestions fills it
     * with the word and its candidate text before inserting it into the database.
     */
    public DataSave data;
    public Descr descr;
    /**
     * Created in onCreateInputView and appended to by goForOnlineSuggestions, one entry per
     * candidate of each newly stored word.
     */
    ArrayList<DataSave> list;
    AnalyticsClass analyticsClass;
    private Keyboard keyboard_hindi;
    private Keyboard keyboard_qwerty_eng;
    private Keyboard keyboard_urdu;
    private Keyboard keyboard_urdu_shift;
    private Keyboard keyboard_urdu_symbol;
    private Keyboard keyboard_urdu_symbol_shift;
    private Keyboard keyboard_more;
    private Keyboard keyboard_hindi_more;
    private Keyboard keyboard_speak_out;
    private Keyboard keyboard_off;
    private Keyboard keyboard_symbols, keyboard_symbols_shift;
    /**
     * Snapshot of inputStringbuilder taken at the start of each onKey. Speech results and
     * translations reuse it, and goForOnlineSuggestions clears it after storing a new word.
     */
    public String mInputString;
    /**
     * Recreated by setRecognitionListener on every mic tap, after the previous one is destroyed.
     */
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    private final String LOG_TAG = "VoiceRecognitionActivity";
    /**
     * Candidate words from the last lookup reply, split on commas; the first one becomes
     * translatedWord.
     */
    public String[] wordsArray;
    public ImageView imgMic, imgTheme, imgPronunciation, imgSpellChecking, imgDictionary, imgVoiceTranslation, imgTextTranslation;
    /**
     * Holds the top speech result once onResults runs; until then it keeps the "Error!" default.
     */
    private String mResult = "Error!";

    public ConstraintLayout mParent;
    /**
     * Set after a space starts a lookup and cleared by delete or any typed character, so repeated
     * spaces after one word run space_new only once.
     */
    public static boolean isSpacePressed;
    /**
     * Mirror of the field's whole text. Before a lookup splices its word in, the mirror is rebuilt
     * from extractText so it matches what the editor really holds.
     */
    StringBuilder translationStringbuilder;
    /**
     * Characters typed since the last space; space_new and onStartInputView empty it, and delete
     * trims it.
     */
    StringBuilder inputStringbuilder;
    TextView inputtext;
    /**
     * english_to_hindi_on makes a space transliterate English into Hindi, hindi_to_english_on does
     * the reverse, and hindi_keyboard_active marks a Hindi layout, which also picks the speech
     * language.
     */
    public boolean english_to_hindi_on = true,hindi_to_english_on=false,hindi_keyboard_active=false;
    public String input, translatedWord;
    /**
     * Theme index 0 to 6 from the "pos" preference; 3 and 6 both map to keyboardView6, and
     * keyboardView3 is never shown.
     */
    private int checkActiveKeyboard=0;
    public LinearLayout parent;

    /**
     * builderLength is the mirror's length and poss the absolute cursor position (startOffset plus
     * selectionStart); the lookup compares them to tell whether text follows the cursor.
     */
    public int builderLength;
    public int poss;
    /**
     * Connection to the current editor. onKey and the mic tap refresh it, and the lookup task and
     * speech callbacks write through it later.
     */
    public InputConnection ic;
    public ArrayList<DataSave> suggestion;
    /**
     * 0 in the normal state, 2 after a space was typed offline. At 2, repeat offline toasts are
     * skipped and setKeyboardIcons keeps the translation flag on; the next online space refreshes
     * the icons and resets it to 0.
     */
    private int checkInternet=0;
    /**
     * Static, and looked up again from mParent on every setKeyboard call, so they always point
     * into the current input view.
     */
    public static KeyboardView keyboardView, keyboardView1, keyboardView2, keyboardView3,keyboardView6,keyboardView4,keyboardView5;
    /**
     * Set by the language-switch keys -99 and -9999 so that the next setKeyboardIcons call keeps
     * the translation flag on instead of clearing it.
     */
    private boolean switchKeyboard=false;

    @Override
    public boolean isFullscreenMode() {
        return super.isFullscreenMode();
    }

    /**
     * The layouts are parsed before inflating because setKeyboard, run at the end, installs
     * keyboard_qwerty_eng on the themed view. The inflated root becomes mParent, which every later
     * findViewById runs against.
     */
    @Override
    public View onCreateInputView() {
        list = new ArrayList<DataSave>();
        initializeKeyboards();

        inputtext = new TextView(this);
        tb_vibrate = new ToggleButton(this);
        analyticsClass = new AnalyticsClass(this);
        inputStringbuilder = new StringBuilder();
        translationStringbuilder = new StringBuilder();

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the returned root is the view the service attaches as its
        // input area.
        mParent = (ConstraintLayout) inflater.inflate(R.layout.keyboard_new, null);

        imgMic = mParent.findViewById(R.id.img_mic);

        imgTheme = mParent.findViewById(R.id.img_themes);
        imgPronunciation = mParent.findViewById(R.id.img_pronunciation);
        imgSpellChecking = mParent.findViewById(R.id.img_spell_checking);
        imgDictionary = mParent.findViewById(R.id.img_dictionary);
        imgVoiceTranslation = mParent.findViewById(R.id.img_voice_translation);
        imgTextTranslation = mParent.findViewById(R.id.img_text_translation);
        layout_banner=mParent.findViewById(R.id.topadscont);

        imgMic.setOnClickListener(this);
        imgTheme.setOnClickListener(this);
        imgPronunciation.setOnClickListener(this);
        imgSpellChecking.setOnClickListener(this);
        imgDictionary.setOnClickListener(this);
        imgVoiceTranslation.setOnClickListener(this);
        imgTextTranslation.setOnClickListener(this);
        setKeyboard();
        return mParent;
    }

    /**
     * Prepares a new recognizer plus an intent asking for up to three free-form results in the
     * given language tag. onClick calls it just before startListening, so each tap listens in the
     * language of the layout shown at that moment.
     */
    private void setRecognitionListener(String lang) {
        // The recognizer of the last tap is released before a new one is made.
        if (speech != null) speech.destroy();
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
    }

    /**
     * Same setup as setRecognitionListener, except the language goes in EXTRA_LANGUAGE_PREFERENCE
     * as "hi" instead of EXTRA_LANGUAGE.
     */
    private void hindiLangSet() {
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "hi");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses each XML layout once. onKey and setKeyboardIcons compare the current layout against
     * these exact instances, so a layout only takes part in those switches if it is one of these
     * objects.
     */
    private void initializeKeyboards() {
        keyboard_hindi = new Keyboard(this, R.xml.hindi_keyboard_new);
        keyboard_qwerty_eng = new Keyboard(this, R.xml.english_keyboard_new);
        keyboard_urdu = new Keyboard(this, R.xml.urdu_layout);
        keyboard_urdu_shift = new Keyboard(this, R.xml.shift_urdu_layout);
        keyboard_symbols = new Keyboard(this, R.xml.symbols_new);
        keyboard_symbols_shift = new Keyboard(this, R.xml.symbols_shift_new);
        keyboard_urdu_symbol = new Keyboard(this, R.xml.urdu_symbols);
        keyboard_urdu_symbol_shift = new Keyboard(this, R.xml.translationoffshift);
        keyboard_speak_out = new Keyboard(this, R.xml.speakout);
        keyboard_more = new Keyboard(this, R.xml.smallalphabets);
        keyboard_hindi_more = new Keyboard(this, R.xml.more_hindi);
        keyboard_off = new Keyboard(this, R.xml.translationoff);
    }

    /**
     * Runs on each field focus. It drops the pending word and calls setKeyboard again, so a
     * changed "pos" preference takes effect and English-to-Hindi lookups start on; then it decides
     * whether to show the banner for the new host.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);

        inputStringbuilder.delete(0, inputStringbuilder.length());
        onStartInputView++;
        setKeyboard();
        controlAd();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        layoutParams.gravity= Gravity.CENTER;
    }


    /**
     * Reads the field through extractText on every key so poss is current, and takes mInputString
     * as the word typed so far. It then dispatches on the key code: custom negative codes swap
     * layouts or toggle modes, and any code without its own case is committed as a character.
     */
    @Override
    public synchronized void onKey(int primaryCode, int[] keyCodes) {
        char code = (char) primaryCode;
        analyticsClass.sendEventAnalytics("onKeyPress","KeyPressed");
        ic = getCurrentInputConnection();
        Log.i("positionsxx", "Old Cursor position " + poss);
        Log.i("positionsxx", "New Cursor position " + poss);
        et = extractText();
        int extractedTextLength = et.text.toString().length();
        // An empty field means any mirrored text is stale, so the mirror is emptied before any
        // branch uses it.
        if (extractedTextLength == 0) {
            translationStringbuilder.delete(0, translationStringbuilder.length());
        }

        int selection = et.selectionStart;
        int offset = et.startOffset;
        // For example, a field extracted from startOffset 100 with selectionStart 7 gives poss
        // 107, the cursor's position in the whole document.
        poss = offset + selection;
        Log.i("postionupdated", String.valueOf(poss));
        mInputString = inputStringbuilder.toString();

        switch (primaryCode) {
            // Shows the Hindi layout and turns on Hindi-to-English lookups. switchKeyboard makes
            // setKeyboardIcons keep hindi_to_english_on true for this call instead of deriving it.
            case -99:
                english_to_hindi_on = false;
                hindi_to_english_on=true;
                hindi_keyboard_active=true;
                switchKeyboard=true;
                keyboardOnMethod(keyboard_hindi);
                break;
            // Back to the English layout with English-to-Hindi lookups. setKeyboardIcons consumes
            // switchKeyboard in its English branch, so the flag stays on.
            case -9999:
                english_to_hindi_on = true;
                hindi_to_english_on=false;
                hindi_keyboard_active=false;
                switchKeyboard=true;
                keyboardOnMethod(keyboard_qwerty_eng);
                break;
            // Flips the active view between the plain and shifted Urdu layouts.
            case -98:
                if (activeKeyboardView().getKeyboard().equals(keyboard_urdu_shift))
                    activeKeyboardView().setKeyboard(keyboard_urdu);
                else
                    activeKeyboardView().setKeyboard(keyboard_urdu_shift);
                break;
            // Flips between the English layout and keyboard_more. From any other layout it returns
            // to English.
            case -94:
                if (activeKeyboardView().getKeyboard() == keyboard_qwerty_eng) {
                    activeKeyboardView().setKeyboard(keyboard_more);
                } else {
                    activeKeyboardView().setKeyboard(keyboard_qwerty_eng);
                }
                break;
            // Shows the extra Hindi letters; hindi_keyboard_active stays true so speech and icon
            // refreshes still treat the view as Hindi.
            case -10:
                keyboardOnMethod(keyboard_hindi_more);
                hindi_keyboard_active=true;
                break;
            // Trims one character from the pending word, so a later space looks up what remains.
            // For example, "nama" becomes "nam", and an empty word stays empty. The mirror, poss
            // and builderLength are then refreshed from the field before the delete key is sent.
            case Keyboard.KEYCODE_DELETE:
                isSpacePressed=false;
                if (inputStringbuilder.length() > 0) {
                    String input, output;
                    input = inputStringbuilder.toString();
                    output = input.substring(0, inputStringbuilder.length() - 1);
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                    inputStringbuilder.append(output);

                } else
                    inputStringbuilder.delete(0, inputStringbuilder.length());

                if (translationStringbuilder.length() > 0) {
                    String input, output;
                    input = translationStringbuilder.toString();
                    output = input.substring(0, translationStringbuilder.length() - 1);
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                    translationStringbuilder.append(output);
                    if (translationStringbuilder.length() != 0)
                        translationStringbuilder.setLength(translationStringbuilder.length() - 1);
                } else
                    translationStringbuilder.delete(0, translationStringbuilder.length());

                // The mirror is re-read before the delete key is sent; the next lookup resyncs it
                // with the field.
                et = extractText();
                String oldString = et.text.toString();

                translationStringbuilder.delete(0, translationStringbuilder.length());
                translationStringbuilder.append(oldString);

                int selectionCursor = et.selectionStart;
                int offsC = et.startOffset;
                poss = offsC + selectionCursor;
                builderLength = translationStringbuilder.length();

                // The removal itself is a DEL key event, so the editor decides what goes, such as
                // a whole selection instead of one character.
                keyDownUp(KeyEvent.KEYCODE_DEL);
                Log.i("++++", "Input " + inputStringbuilder.toString());
                Log.i("++++", "Output " + translationStringbuilder.toString());
                break;
            // Adds the platform line separator to the mirror and sends ENTER as a single down
            // event; code 10 below goes through keyDownUp instead.
            case Keyboard.KEYCODE_DONE:
                translationStringbuilder.append(System.getProperty("line.separator"));
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                break;
            // Key code -3 switches straight to the Urdu layout.
            case -3:
                activeKeyboardView().setKeyboard(keyboard_urdu);
                break;
            // Symbols turn off all three mode flags, so a later space with a pending word commits
            // a plain space instead of starting a lookup.
            case Keyboard.KEYCODE_MODE_CHANGE:
                setSymbolsView(keyboard_symbols);
                english_to_hindi_on=false;
                hindi_to_english_on=false;
                hindi_keyboard_active=false;
                break;
            // caps is the real shift state. setShifted changes only how the English layout draws,
            // and shiftOnMethod redraws the active themed view so the change shows.
            case Keyboard.KEYCODE_SHIFT:
                caps = !caps;
                keyboard_qwerty_eng.setShifted(caps);
                shiftOnMethod();
                break;
            // setSymbolsView routes the shifted-symbol layout to a branch that flips between the
            // plain and shifted symbol layouts, so pressing this key twice returns to plain
            // symbols.
            case -97:
                setSymbolsView(keyboard_symbols_shift);
                english_to_hindi_on=false;
                hindi_to_english_on=false;
                hindi_keyboard_active=false;
                break;
            case 10:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            // Toggles the English-to-Hindi direction and its key icon on the active view; -2222
            // does the same for the Hindi-to-English direction.
            case -1111:
                engHindiToggleMethod("English");
                break;
            case -2222:
                engHindiToggleMethod("Hindi");
                break;
            case -81:
                activeKeyboardView().setKeyboard(keyboard_qwerty_eng);
                break;
            case -84:
                activeKeyboardView().setKeyboard(keyboard_off);
                break;
            // Flips between keyboard_off and keyboard_urdu_symbol_shift; from any other layout it
            // shows keyboard_off.
            case -744:
                if (activeKeyboardView().getKeyboard() == keyboard_off)
                    activeKeyboardView().setKeyboard(keyboard_urdu_symbol_shift);
                else
                    activeKeyboardView().setKeyboard(keyboard_off);
                break;
            case -919:
                keyboardOnMethod(keyboard_hindi);
                hindi_keyboard_active=true;
                break;
            // A space with no pending word commits nothing in this branch. With a word, only the
            // first space after it runs space_new, which commits either the space itself or,
            // through the lookup, the translated word and a space.
            case 32:
                if (mInputString.isEmpty()) {
                } else {
                    if(!isSpacePressed) {
                        space_new(code);
                        isSpacePressed=true;
                    }
                }
                break;
            // Each remaining code is committed as one char and appended to the pending word.
            // Letters are uppercased while caps is on, so 'a' commits as 'A' after shift.
            default:
                isSpacePressed=false;
                if (Character.isLetter(code) && caps) {
                    code = (char) Character.toUpperCase(code);
                }
                ic.commitText(String.valueOf(code), 1);
                inputStringbuilder = inputStringbuilder.append(code);

                break;
        }
    }

    /**
     * Picks the active themed view and its shift, delete and enter icons for the symbol layouts.
     * The zero icon ids fill slots that the symbol branches of setKeyboardIcons never read, and an
     * index outside 0 to 6 does nothing.
     */
    private void setSymbolsView(Keyboard view) {
        switch (checkActiveKeyboard) {
            case 0:
                setKeyboardIcons(view,keyboardView,R.drawable.ic_shift_dark_gray,R.drawable.ic_del_dark_gray, 0, 0,0,  0,0, 0,0, R.drawable.ic_enter_dark_gray);
                break;
            case 1:
                setKeyboardIcons(view,keyboardView1,R.drawable.ic_shift_white,R.drawable.ic_del_white, 0,0, 0,0,0, 0,0, R.drawable.ic_enter_white);
                break;
            case 2:
                setKeyboardIcons(view,keyboardView2,R.drawable.ic_shift_white,R.drawable.ic_del_white, 0,0, 0,0,0, 0,0, R.drawable.ic_enter_white);
                break;
            case 3:
            case 6:
                setKeyboardIcons(view,keyboardView6,R.drawable.ic_shift_light_blue,R.drawable.ic_del_light_blue, 0,0, 0,0,0, 0,0, R.drawable.ic_enter_light_blue);
                break;
            case 4:
                setKeyboardIcons(view,keyboardView4,R.drawable.ic_shift_blue,R.drawable.ic_del_blue, 0,0, 0,0,0, 0,0, R.drawable.ic_enter_blue);
                break;
            case 5:
                setKeyboardIcons(view,keyboardView5,R.drawable.ic_shift_black,R.drawable.ic_del_black, 0,0, 0,0,0, 0,0, R.drawable.ic_enter_black);
                break;
        }
    }

    /**
     * Redraws every key of the active themed view so the new shift state shows; an index outside 0
     * to 6 redraws nothing.
     */
    private void shiftOnMethod() {
        switch (checkActiveKeyboard) {
            case 0:
                keyboardView.invalidateAllKeys();
                break;
            case 1:
                keyboardView1.invalidateAllKeys();
                break;
            case 2:
                keyboardView2.invalidateAllKeys();
                break;
            case 3:
            case 6:
                keyboardView6.invalidateAllKeys();
                break;
            case 4:
                keyboardView4.invalidateAllKeys();
                break;
            case 5:
                keyboardView5.invalidateAllKeys();
                break;
        }
    }

    /**
     * Flips one lookup direction and swaps the icon of its key: index 33 on the English layout
     * uses the last two icon ids, and index 43 on Hindi uses the first two. Offline, the icon
     * shows the off drawable, the flag is set true and a toast asks for a connection.
     * invalidateKey runs before the icon changes, so the final invalidateAllKeys is what shows the
     * new icon.
     */
    public void ToggleEngHindiOnOFF(KeyboardView view, String lang, int HindiON, int HindiOFF, int EngON, int EngOff) {
        List<Keyboard.Key> clist = view.getKeyboard().getKeys();
        if (lang.equals("English")) {
            if (isInternetOn()) {
                if (english_to_hindi_on) {
                    view.invalidateKey(33);
                    clist.get(33).icon = getResources().getDrawable(EngOff);
                    english_to_hindi_on = false;
                } else {
                    view.invalidateKey(33);
                    clist.get(33).icon = getResources().getDrawable(EngON);
                    english_to_hindi_on = true;

                }
            } else {
                view.invalidateKey(33);
                clist.get(33).icon = getResources().getDrawable(EngOff);
                english_to_hindi_on = true;
                Toast.makeText(this, "check internet connection!", Toast.LENGTH_SHORT).show();
            }
            view.invalidateAllKeys();
        } else {
            if (isInternetOn()) {
                if (hindi_to_english_on) {
                    view.invalidateKey(43);
                    clist.get(43).icon = getResources().getDrawable(HindiOFF);
                    hindi_to_english_on = false;
                } else {
                    view.invalidateKey(43);
                    clist.get(43).icon = getResources().getDrawable(HindiON);
                    hindi_to_english_on = true;

                }
            } else {
                view.invalidateKey(43);
                clist.get(43).icon = getResources().getDrawable(HindiOFF);
                hindi_to_english_on = true;
                Toast.makeText(this, "check internet connection!", Toast.LENGTH_SHORT).show();
            }
            view.invalidateAllKeys();
        }
    }

    /**
     * Maps the theme index to its view and icon set for ToggleEngHindiOnOFF; index 3 shares theme
     * 6's view and icons.
     */
    private void engHindiToggleMethod(String lang) {
        switch (checkActiveKeyboard) {
            case 0:
                ToggleEngHindiOnOFF(keyboardView,lang, R.drawable.ic_eng_on_default, R.drawable.ic_eng_off_default,R.drawable.ic_on,R.drawable.ic_off);
                break;
            case 1:
                ToggleEngHindiOnOFF(keyboardView1,lang, R.drawable.ic_english_on_theme_one, R.drawable.ic_english_off_theme_one,R.drawable.ic_hindi_on_theme_one,R.drawable.ic_hindi_off_theme_one);
                break;
            case 2:
                ToggleEngHindiOnOFF(keyboardView2,lang, R.drawable.ic_eng_on_theme_two, R.drawable.ic_eng_off_theme_two,R.drawable.ic_hindi_on_theme_two,R.drawable.ic_hindi_off_theme_two);
                break;
            case 3:
            case 6:
                ToggleEngHindiOnOFF(keyboardView6,lang, R.drawable.ic_eng_on_default, R.drawable.ic_eng_off_default,R.drawable.ic_on,R.drawable.ic_off);
                break;
            case 4:
                ToggleEngHindiOnOFF(keyboardView4,lang, R.drawable.ic_english_on_theme_four, R.drawable.ic_english_off_theme_four,R.drawable.ic_on,R.drawable.ic_off);
                break;
            case 5:
                ToggleEngHindiOnOFF(keyboardView5,lang, R.drawable.ic_english_on_theme_five, R.drawable.ic_english_off_theme_five,R.drawable.ic_on,R.drawable.ic_off);
                break;
        }
    }

    /**
     * Maps the theme index to its view and full icon set for a letter layout. The enter slot is 0
     * because the letter branches of setKeyboardIcons do not read it.
     */
    private void keyboardOnMethod(Keyboard view) {
        switch (checkActiveKeyboard) {
            case 0:
                setKeyboardIcons(view,keyboardView,R.drawable.ic_shift_dark_gray,R.drawable.ic_del_dark_gray, R.drawable.ic_num_dark_gray, R.drawable.ic_dark_gray_abc,R.drawable.ic_dark_gray_hindi,  R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_on,R.drawable.ic_off, 0);
                break;
            case 1:
                setKeyboardIcons(view,keyboardView1,R.drawable.ic_shift_white,R.drawable.ic_del_white, R.drawable.ic_num_white,R.drawable.ic_white_abc, R.drawable.ic_hindi_white, R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_hindi_on_theme_one,R.drawable.ic_hindi_off_theme_one, 0);
                break;
            case 2:
                setKeyboardIcons(view,keyboardView2,R.drawable.ic_shift_white,R.drawable.ic_del_white, R.drawable.ic_num_white,R.drawable.ic_white_abc, R.drawable.ic_hindi_white, R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_hindi_on_theme_two,R.drawable.ic_hindi_off_theme_two, 0);
                break;
            case 3:
            case 6:
                setKeyboardIcons(view,keyboardView6,R.drawable.ic_shift_light_blue,R.drawable.ic_del_light_blue, R.drawable.ic_num_light_blue, R.drawable.ic_abc_light_blue,R.drawable.ic_hindi_light_blue,  R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_on,R.drawable.ic_off, 0);
                break;
            case 4:
                setKeyboardIcons(view,keyboardView4,R.drawable.ic_shift_blue,R.drawable.ic_del_blue, R.drawable.ic_num_blue,R.drawable.ic_abc_blue, R.drawable.ic_hindi_blue, R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_on,R.drawable.ic_off, 0);
                break;
            case 5:
                setKeyboardIcons(view,keyboardView5,R.drawable.ic_shift_black,R.drawable.ic_del_black, R.drawable.ic_num_black,R.drawable.ic_abc_black, R.drawable.ic_hindi_black, R.drawable.ic_english_on,R.drawable.ic_english_off, R.drawable.ic_on,R.drawable.ic_off, 0);
                break;
        }
    }


    /**
     * Installs the given layout on kv and overwrites key icons by fixed list index, so each index
     * must match the key order in that layout's XML. A layout other than the five handled here is
     * not installed at all.
     */
    private void setKeyboardIcons(Keyboard view,KeyboardView kv, int shift, int del, int num,int ABC, int Hindi,int englishon, int englishoff,  int hindion, int hindioff, int enter) {
        if (view.equals(keyboard_qwerty_eng)) {
            kv.setKeyboard(view);
            List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
            kv.invalidateKey(19);
            kv.invalidateKey(27);
            kv.invalidateKey(28);
            kv.invalidateKey(30);
            kv.invalidateKey(33);
            // On the English layout, index 19 is shift, 27 delete, 28 numbers, 30 the Hindi switch
            // and 33 the translation toggle.
            clist.get(19).icon = getResources().getDrawable(shift);
            clist.get(27).icon = getResources().getDrawable(del);
            clist.get(28).icon = getResources().getDrawable(num);
            clist.get(30).icon = getResources().getDrawable(Hindi);
            // Online with the flag on, the key shows the on icon. The flag is then kept only when
            // checkInternet is 2 or the call came from a layout switch (switchKeyboard, consumed
            // here); otherwise it is cleared. With the flag off, or offline, the off icon shows
            // and the flag is set true.
            if(isInternetOn()) {
                if (english_to_hindi_on) {
                    clist.get(33).icon = getResources().getDrawable(hindion);
                    if(checkInternet==2){
                        english_to_hindi_on=true;
                    }else{
                        if(switchKeyboard){
                            switchKeyboard=false;
                            english_to_hindi_on=true;
                        }else{
                        english_to_hindi_on = false;
                    }}
                } else {
                    clist.get(33).icon = getResources().getDrawable(hindioff);
                    english_to_hindi_on = true;
                }
            }else{
                clist.get(33).icon = getResources().getDrawable(hindioff);
                english_to_hindi_on = true;
            }
            kv.invalidateAllKeys();
        } else if (view.equals(keyboard_hindi)) {
            kv.setKeyboard(view);
            List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
            kv.invalidateKey(37);
            kv.invalidateKey(38);
            kv.invalidateKey(40);
            kv.invalidateKey(43);
            clist.get(37).icon = getResources().getDrawable(del);
            clist.get(38).icon = getResources().getDrawable(num);
            clist.get(40).icon = getResources().getDrawable(ABC);
            if(isInternetOn()) {
                if (hindi_to_english_on) {
                    clist.get(43).icon = getResources().getDrawable(englishon);
                    if(checkInternet==2){
                        hindi_to_english_on=true;
                    }else{
                        // Here hindi_to_english_on takes the value of switchKeyboard, which this
                        // branch does not reset: it is true right after a -99 switch and false
                        // otherwise.
                        hindi_to_english_on=switchKeyboard;
                    }
                } else {
                    clist.get(43).icon = getResources().getDrawable(englishoff);
                    hindi_to_english_on = true;
                }
            }else{
                clist.get(43).icon = getResources().getDrawable(englishoff);
                hindi_to_english_on = true;
            }
            kv.invalidateAllKeys();
        } else if (view.equals(keyboard_symbols)) {
            kv.setKeyboard(view);
            List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
            kv.invalidateKey(20);
            kv.invalidateKey(28);
            kv.invalidateKey(32);
            clist.get(20).icon = getResources().getDrawable(shift);
            clist.get(28).icon = getResources().getDrawable(del);
            clist.get(32).icon = getResources().getDrawable(enter);
            kv.invalidateAllKeys();
        } else if (view.equals(keyboard_symbols_shift)) {
            // Asking for the shifted symbols while they are already shown returns to plain
            // symbols, which makes this call act as a toggle.
            if (kv.getKeyboard().equals(keyboard_symbols_shift)) {
                kv.setKeyboard(keyboard_symbols);
                List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
                kv.invalidateKey(20);
                kv.invalidateKey(28);
                kv.invalidateKey(32);
                clist.get(20).icon = getResources().getDrawable(shift);
                clist.get(28).icon = getResources().getDrawable(del);
                clist.get(32).icon = getResources().getDrawable(enter);
            } else {
                kv.setKeyboard(keyboard_symbols_shift);
                List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
                kv.invalidateKey(20);
                kv.invalidateKey(28);
                kv.invalidateKey(32);
                clist.get(20).icon = getResources().getDrawable(shift);
                clist.get(28).icon = getResources().getDrawable(del);
                clist.get(32).icon = getResources().getDrawable(enter);

            }
        }
        else if(view.equals(keyboard_hindi_more)){
            kv.setKeyboard(view);
            List<Keyboard.Key> clist = kv.getKeyboard().getKeys();
            kv.invalidateKey(37);
            kv.invalidateKey(38);
            kv.invalidateKey(40);
            kv.invalidateKey(43);
            clist.get(37).icon = getResources().getDrawable(del);
            clist.get(38).icon = getResources().getDrawable(num);
            clist.get(40).icon = getResources().getDrawable(ABC);
            if(isInternetOn()) {
                if (hindi_to_english_on) {
                    clist.get(43).icon = getResources().getDrawable(englishon);
                    if(checkInternet==2){
                        hindi_to_english_on=true;
                    }else{
                        hindi_to_english_on=switchKeyboard;
                    }
                } else {
                    clist.get(43).icon = getResources().getDrawable(englishoff);
                    hindi_to_english_on = true;
                }
            }else{
                clist.get(43).icon = getResources().getDrawable(englishoff);
                hindi_to_english_on = true;
            }
            kv.invalidateAllKeys();

        }
    }

    /**
     * Empties the pending word first, so keys typed during the lookup start a new word. Online
     * with a direction flag on, it starts a GoogleTranslator task, which commits the result and
     * its trailing space, so nothing is committed here. With no flag, an empty word or no
     * connection, the space itself is committed.
     */
    private void space_new(char code) {
        inputStringbuilder.delete(0, inputStringbuilder.length());

        if (code == ' ') {
            try {
                if(isInternetOn()){
                    if (mInputString != null && mInputString.length() > 0) {
                        if (english_to_hindi_on) {
                            mInputString = mInputString.trim();
                            // The English word is trimmed and URL-encoded into a request for five
                            // candidates, and the URL passes through ApiHost.apiUrl before the
                            // task runs it.
                            final String url = ApiHost.apiUrl("https://www.google.com/inputtools/request?ime=transliteration%5Fen%5Fhi&text=" + URLEncoder.encode(mInputString, "UTF-8") + "&num=5&cp=0&cs=0&ie=utf-8&oe=utf-8&nocache=1355671585459");
                            new GoogleTranslator().execute(url);
                        } else if(hindi_to_english_on) {
                            final String url = ApiHost.apiUrl("https://www.google.com/inputtools/request?ime=transliteration%5Fhi%5Fen&text=" + URLEncoder.encode(mInputString, "UTF-8") + "&num=5&cp=0&cs=0&ie=utf-8&oe=utf-8&nocache=1355671585459");
                            new GoogleTranslator().execute(url);
                        }else{
                            if (Character.isLetter(code) && caps) {
                                code = (char) Character.toUpperCase(code);
                            }
                            ic.commitText(String.valueOf(code), 1);
                        }
                    } else {
                        if (Character.isLetter(code) && caps) {
                            code = (char) Character.toUpperCase(code);
                        }
                        ic.commitText(String.valueOf(code), 1);
                    }
                    // connection is back after being offline: refresh the keyboard icons
                    if(checkInternet==2){
                        if(hindi_keyboard_active){
                            keyboardOnMethod(keyboard_hindi);
                        }else {
                            keyboardOnMethod(keyboard_qwerty_eng);
                        }
                        // Reset so the icon refresh after coming back online happens once.
                        checkInternet=0;
                    }
                }else{
                    // offline: type the plain character and refresh the keyboard icons

                    if (Character.isLetter(code) && caps) {
                        code = (char) Character.toUpperCase(code);
                    }
                    ic.commitText(String.valueOf(code), 1);
                    if(hindi_keyboard_active){
                        keyboardOnMethod(keyboard_hindi);
                    }else {
                        keyboardOnMethod(keyboard_qwerty_eng);
                    }
                    // Toast only once while offline
                    if(checkInternet==0){
                        Toast.makeText(this, "check internet connection!", Toast.LENGTH_SHORT).show();
                    }
                    checkInternet=2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Hides the banner for a fixed set of host package names, this app's own included, and shows
     * and reloads it for any other host. An empty package name leaves the banner as it was.
     */
    private void controlAd(){
        EditorInfo attribute=getCurrentInputEditorInfo();
        String packageInfo = attribute.packageName;
        if(!packageInfo.isEmpty()){
            switch (packageInfo){
                case "com.google.android.youtube":
                case "com.google.android.apps.maps":
                case "com.android.vending":
                case "com.google.android.gm":
                case "com.google.android.googlequicksearchbox":
                case "com.android.chrome":
                case "com.google.android.talk":
                case "com.pelmerex.typing.hinditext.inputmethod":
                    layout_banner.setVisibility(View.GONE);
                    break;
                default:
                    layout_banner.setVisibility(View.VISIBLE);
                    initializeAds();
                    break;
            }
        }
    }

    /**
     * Online only, it destroys and removes any banner already in the container, then adds a new
     * AdView sized by AdaptiveAds and requests an ad. The cast relies on the container holding
     * only banners added by this method.
     */
    private void initializeAds() {
        layout_banner.setVisibility(View.VISIBLE);
        if(isInternetOn()){
            AdaptiveAds adaptiveAds=new AdaptiveAds(this);
            FrameLayout m = mParent.findViewById(R.id.ad_view_container);
            // The banner of the last input start is released, so only the new one is held.
            for (int c = 0; c < m.getChildCount(); c++) ((AdView) m.getChildAt(c)).destroy();
            m.removeAllViews();
            final AdView adView = new AdView(this);

            adView.setAdUnitId(getString(R.string.admob_banner_id));
            m.addView(adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.setAdSize(adaptiveAds.getAdSize());
            adView.loadAd(request);
        }
    }

    /**
     * True only when an active network exists and reports both connected and available; with no
     * active network the result is false.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isAvailable()) {
            return true;
        }

        return false;
    }

    // Sends a key down/up pair for the given key code
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Swipes, press, release and text callbacks are ignored; all key input arrives through onKey.
     */
    @Override
    public void swipeRight() {
    }


    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {
    }


    /**
     * The mic tap picks "hi" or "en" from hindi_keyboard_active, turns the mic icon green until
     * onResults or onError resets it, and starts listening. Every other button opens an activity
     * with extra "keyboard" set to true; FLAG_ACTIVITY_NEW_TASK is needed because a service has no
     * task to start activities in.
     */
    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.img_mic:
                ic = getCurrentInputConnection();
                if (hindi_keyboard_active) {
                    setRecognitionListener("hi");
                } else {
                    setRecognitionListener("en");
                }
                imgMic.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_kb_green));
                speech.startListening(recognizerIntent);
                break;
            case R.id.img_themes:
                i = new Intent(HindiIME_New.this, ThemeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
            case R.id.img_pronunciation:
                i = new Intent(HindiIME_New.this, PronunciationActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
            case R.id.img_spell_checking:
                i = new Intent(HindiIME_New.this, SpellCheckerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
            case R.id.img_dictionary:
                i = new Intent(HindiIME_New.this, DictionaryVoiceSearch.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
            case R.id.img_voice_translation:
                i = new Intent(HindiIME_New.this, ChatTranslator.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
            case R.id.img_text_translation:
                i = new Intent(HindiIME_New.this, TextTranslationActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("keyboard", true);
                startActivity(i);
                break;
        }
    }

    /**
     * Runs one transliteration lookup per space. onPreExecute keeps the word, doInBackground
     * fetches candidates and rewrites the field through ic under the service's lock, and
     * onPostExecute reloads suggestion from the database on the main thread.
     */
    public class GoogleTranslator extends AsyncTask<String, String, String> {
        private String typedWord;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The typed word is kept on the main thread, before a key typed during the lookup
            // changes mInputString.
            typedWord = mInputString;
        }

        @Override
        protected String doInBackground(String... uri) {
            try {
                data = new DataSave();

                // The typed word's length, which is the count removed from just before the cursor.
                int typedLength = typedWord.length();
                // A lookup that fails or answers badly leaves the word as typed.
                translatedWord = typedWord;
                // On success this sets translatedWord to the first candidate; for a word not yet
                // in the database it also stores the word and clears mInputString.
                goForOnlineSuggestions(uri[0]);

                // The field is edited while no key is handled, so keys typed meanwhile wait.
                synchronized (HindiIME_New.this) {
                    // Letters typed while the lookup ran follow the word, so the cursor steps back
                    // over them first and forward over them at the end.
                    int pending = inputStringbuilder.length();
                    if (pending > 0) {
                        et = extractText();
                        // For example, a cursor at 110 with startOffset 0 and two pending letters
                        // gives wordEnd 108, just after the looked-up word and before the letters
                        // typed meanwhile.
                        int wordEnd = et.startOffset + et.selectionStart - pending;
                        ic.setSelection(wordEnd, wordEnd);
                    }
                    // This counts the characters before the cursor, taken before the typed word is
                    // removed. Both branches below delete that many before committing the rebuilt
                    // text.
                    int contentLength = ic.getTextBeforeCursor(extractText().text.length(), 0).length();// get the content length
                    // Removes the Latin word as typed.
                    ic.deleteSurroundingText(typedLength, 0);// delete the text you have typed
                    // translatedWord is the first candidate from goForOnlineSuggestions, or the word as
                    // typed when there was none.
                    int translatedWordLength = translatedWord.length();
                    // The connection is fetched again because the editor may have changed while
                    // the lookup ran.
                    ic = getCurrentInputConnection();

                    // Resync: the mirror, poss and builderLength are rebuilt from the field, so both
                    // branches below work on the text actually there.
                    translationStringbuilder.delete(0, translationStringbuilder.length());

                    et = extractText();
                    String oldString = et.text.toString();
                    translationStringbuilder.append(oldString);

                    int selectionCursor = et.selectionStart;
                    int offsC = et.startOffset;
                    poss = offsC + selectionCursor;
                    builderLength = translationStringbuilder.length();

                    // A field longer than the cursor position means text follows the cursor, so the
                    // word is spliced into the mirror and the whole field is replaced. For example,
                    // builderLength 12, poss 5 and a 3-letter translation put the insert at index 5
                    // and the cursor at 9.
                    if (builderLength > poss) {
                        ic.getTextAfterCursor(1024, 0).length();
                        ic.deleteSurroundingText(contentLength, 0);
                        Log.i("Committed", "Before insertion " + translationStringbuilder.toString());
                        // The insert goes at poss, followed by a space.
                        translationStringbuilder.insert(poss, translatedWord + " ");
                        Log.i("Committed", "After Committed text " + translationStringbuilder.toString());
                        String committedString = translationStringbuilder.toString();

                        // Text after the cursor is deleted as well, so committing the spliced
                        // mirror replaces the whole field instead of repeating its tail.
                        String old = extractText().text.toString();
                        CharSequence afterCursor = ic.getTextAfterCursor(old.length(), 0);

                        ic.deleteSurroundingText(0, afterCursor.length());
                        ic.commitText(committedString, 1);
                        // The cursor goes after the word, its space and any letters typed during
                        // the lookup. For example, poss 5, a 3-letter word and 2 pending letters
                        // give 5 + 3 + 1 + 2 = 11.
                        ic.setSelection(poss + translatedWordLength + 1 + pending, poss + translatedWordLength + 1 + pending);

                    } else {
                        // With nothing after the cursor, the text before it is cleared and the
                        // rebuilt mirror with the word and a space is committed, leaving the
                        // cursor at the end.
                        ic.deleteSurroundingText(contentLength, 0);
                        translationStringbuilder.append(translatedWord + " ");
                        ic.commitText(translationStringbuilder.toString(), 1);
                    }
                }

                Log.i("updated-Strings", "Cursor position " + poss);
                Log.i("updated-Strings", "Builder Length " + builderLength);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Reloads suggestion with the database favourites for mInputString, then empties
            // translatedWord so stale text cannot leak into the next lookup.
            DatabaseHelper db = new DatabaseHelper(HindiIME_New.this);
            suggestion = new ArrayList<DataSave>();
            suggestion = db.getFavorites(mInputString);
            translatedWord = "";
        }
    }

    /**
     * @param languageUrl transliteration request URL
     */

    public void goForOnlineSuggestions(String languageUrl) {
        ArrayList<String> strings_source = new ArrayList<String>();
        descr = new Descr();
        final ArrayList<DataSave> data_source = new ArrayList<DataSave>();
        // Relaxes the thread policy so network and disk access on the calling thread are not
        // flagged by StrictMode.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        if (downloadFile(languageUrl)) {
            String response = readTxtFile();
            try {
                String ZWord, TargetWord;
                JSONArray NestedZwordTargetWord;
                JSONArray array = new JSONArray(response);
                if (array.length() > 0) {
                    // Example: if this inner array is ["nam",["a","b"]], j 0 reads "nam", and j 1
                    // reads the text ["a","b"]. Stripping turns that text into a,b, so wordsArray
                    // is {"a","b"} and translatedWord is "a".
                    NestedZwordTargetWord = array.getJSONArray(1).getJSONArray(0);
                    for (int j = 0; j < NestedZwordTargetWord.length(); j++) {
                        if (j == 0) {
                            ZWord = NestedZwordTargetWord.getString(j);
                            Log.e("ZWord", j + "=" + ZWord);
                        } else if (j == 1) {
                            TargetWord = NestedZwordTargetWord.getString(j);
                            String stringdescription = TargetWord.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("" + '"', "");
                            stringdescription = stringdescription.replaceAll("" + '"', "");
                            wordsArray = stringdescription.split(",");
                            for (int i = 0; i < wordsArray.length; i++) {
                                if(i==0) {
                                    String jj = wordsArray[i];
                                    strings_source.add(wordsArray[i]);
                                    Log.e("TargetWord", j + "=" + wordsArray[i]);
                                    translatedWord = jj;
                                    DatabaseHelper db = new DatabaseHelper(this);
                                    Arrays.toString(wordsArray);

                                    // Only a word not yet in the database is stored. Its
                                    // description is the whole comma-joined candidate list, and
                                    // its candidates are added to list as DataSave entries.
                                    if (!db.Exists(mInputString)) {
                                        data.setword(mInputString);
                                        data.setDescipton(stringdescription);
                                        for (int l = 0; l < stringdescription.length(); l++) {
                                            String[] bulletPoints = stringdescription.split(",");
                                            for (String point : bulletPoints) {
                                                DataSave beanClassForRecyclerView = new DataSave();

                                                beanClassForRecyclerView.setDescipton(point);
                                                list.add(beanClassForRecyclerView);
                                            }
                                        }
                                        db.insertNotes(data);
                                        db.close();
                                        mInputString = "";
                                    }
                                    break;
                                }
                            }
                        } else
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads back the file downloadFile wrote, joining its lines with no separator, so the JSON
     * reply comes back as one string.
     */
    public String readTxtFile() {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(new File(getDir("filesdir", Context.MODE_PRIVATE) + "/text.txt")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String line;
        String text = "";

        try {
            while ((line = in.readLine()) != null)
                text += line;
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return text;
    }

    /**
     * Streams the response body in 5120-byte chunks into text.txt in the app's private "filesdir"
     * directory, replacing any earlier reply. Any exception, such as a failed connection, returns
     * false, and goForOnlineSuggestions then skips parsing.
     */
    public boolean downloadFile(String targeturl) {
        try {
            URL url = new URL(targeturl);
            URLConnection urlConnection = url.openConnection();
            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 5 * 1024);

            File file = new File(getDir("filesdir", Context.MODE_PRIVATE) + "/text.txt");
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            FileOutputStream fileoutput = new FileOutputStream(file);

            byte data[] = new byte[5 * 1024];                         //data of about 5 kb
            int reading_point = 0;
            while ((reading_point = bufferedInputStream.read(data)) != -1) {
                fileoutput.write(data, 0, reading_point);// write to the file
            }
            fileoutput.flush();
            fileoutput.close();
            bufferedInputStream.close();// close the stream
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("exce", e.toString());
            return false;
        }
        return true;
    }

    /**
     * A recognition error returns the mic icon to its idle drawable, undoing the green icon set in
     * onClick.
     */
    @Override
    public void onError(int error) {
        CustomClass.getErrorText(error);
        imgMic.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_kb));
    }

    /**
     * Takes the top result, removes periods and translates it by the mode flags. It goes English
     * to Hindi whenever english_to_hindi_on is set; otherwise, on a Hindi layout, the direction
     * follows hindi_to_english_on. With neither case, the spoken text is committed as is.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        mResult = matches.get(0);
        speech.stopListening();

        imgMic.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_kb));
        mInputString = mResult.replace(".", "");
        if(english_to_hindi_on){
            translateWord(mInputString, "en-GB", "hi-IN");
        }else if(hindi_keyboard_active){
            if(hindi_to_english_on){
                translateWord(mInputString, "hi-IN", "en-GB");
            }else{
                translateWord(mInputString, "en-GB", "hi-IN");
            }
        }else{
            inputStringbuilder = inputStringbuilder.append(" ");
            mInputString.concat(" ");
            ic.commitText(mInputString, 1);
        }
    }

    /**
     * Requests a translation of text from one language tag to another. On success, the parsed text
     * plus a space is committed at the cursor through ic; a failed request commits nothing.
     */
    private void translateWord(String text,String fromLang,String toLang) {
        try {
            AndroidNetworking.get(ApiHost.apiUrl("https://translate.googleapis.com/translate_a/single?" +
                    "client=gtx&" +
                    "sl=" + fromLang + "&" +
                    "tl=" + toLang + "&" +
                    "dt=t&q=" + URLEncoder.encode(text, "UTF-8")))
                    .addPathParameter("pageNumber", "0")
                    .addQueryParameter("limit", "3")
                    .addHeaders("token", "1234")
                    .setTag("test")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            mInputString = parseResult(response.toString());
                            mInputString =  mInputString.concat(" ");
                            ic.commitText(mInputString, 1);
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the first element of each entry in the reply's first array. For example,
     * [[["x","y"],["z","w"]]] gives "xz". Returns null if the JSON does not parse, and whatever
     * was joined so far if a later element fails.
     */
    public String parseResult(String inputJson) {
        String translatedText = null;
        try {
            JSONArray jsonArray = new JSONArray(inputJson);
            jsonArray = (JSONArray) jsonArray.get(0);
            translatedText = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jsonArray2 = (JSONArray) jsonArray.get(i);
                translatedText += jsonArray2.get(0).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return translatedText;
    }

    /**
     * Looks up the seven views, reads the theme index from "pos" with default 0, shows only that
     * theme's view and installs the English layout on it. Themes 3 and 6 both show keyboardView6.
     * An index outside 0 to 6 changes no visibility and installs nothing.
     */
    public void setKeyboard() {
        keyboardView = mParent.findViewById(R.id.keyboard);
        keyboardView1 = mParent.findViewById(R.id.keyboard1);
        keyboardView2 = mParent.findViewById(R.id.keyboard2);
        keyboardView3 = mParent.findViewById(R.id.keyboard3);
        keyboardView4 = mParent.findViewById(R.id.keyboard4);
        keyboardView5 = mParent.findViewById(R.id.keyboard5);
        keyboardView6 = mParent.findViewById(R.id.keyboard6);
        SharedPreferences pref = getSharedPreferences ("pos", MODE_PRIVATE);
        checkActiveKeyboard = pref.getInt("pos", 0);

        if (checkActiveKeyboard == 0) {
            keyboardsHideShow(View.VISIBLE, View.GONE, View.GONE, View.GONE,View.GONE, View.GONE,View.GONE);
            setKeyboardAndIcons(keyboardView,R.color.keyboard_bg, R.drawable.ic_shift_dark_gray,R.drawable.ic_del_dark_gray, R.drawable.ic_num_dark_gray,R.drawable.ic_dark_gray_hindi, R.drawable.ic_on, R.drawable.ic_off);
        } else if (checkActiveKeyboard == 1) {
            keyboardsHideShow(View.GONE, View.VISIBLE, View.GONE, View.GONE,View.GONE, View.GONE,View.GONE);
            setKeyboardAndIcons(keyboardView1,R.drawable.theme_bg_one, R.drawable.ic_shift_white,R.drawable.ic_del_white, R.drawable.ic_num_white, R.drawable.ic_hindi_white,R.drawable.ic_hindi_on_theme_one,  R.drawable.ic_hindi_off_theme_one);
        } else if (checkActiveKeyboard == 2) {
            keyboardsHideShow(View.GONE, View.GONE, View.VISIBLE, View.GONE,View.GONE, View.GONE,View.GONE);
            setKeyboardAndIcons(keyboardView2,R.drawable.theme_bg_two, R.drawable.ic_shift_white, R.drawable.ic_del_white, R.drawable.ic_num_white,R.drawable.ic_hindi_white, R.drawable.ic_hindi_on_theme_two,  R.drawable.ic_hindi_off_theme_two);
        } else if (checkActiveKeyboard == 3) {
            keyboardsHideShow(View.GONE, View.GONE, View.GONE, View.GONE,View.GONE, View.GONE,View.VISIBLE);
            setKeyboardAndIcons(keyboardView6,R.drawable.theme_bg_six, R.drawable.ic_shift_light_blue,R.drawable.ic_del_light_blue, R.drawable.ic_num_light_blue,R.drawable.ic_hindi_light_blue, R.drawable.ic_hindi_on_default,R.drawable.ic_hindi_off_default);
        } else if (checkActiveKeyboard == 4) {
            keyboardsHideShow(View.GONE, View.GONE, View.GONE, View.GONE,View.VISIBLE, View.GONE,View.GONE);
            setKeyboardAndIcons(keyboardView4,R.drawable.theme_bg_four, R.drawable.ic_shift_blue,R.drawable.ic_del_blue, R.drawable.ic_num_blue,R.drawable.ic_hindi_blue, R.drawable.ic_hindi_on_theme_four, R.drawable.ic_hindi_off_theme_four);
        }
        else if (checkActiveKeyboard == 5) {
            keyboardsHideShow(View.GONE, View.GONE, View.GONE, View.GONE,View.GONE, View.VISIBLE,View.GONE);
            setKeyboardAndIcons(keyboardView5,R.drawable.theme_bg_five, R.drawable.ic_shift_black,R.drawable.ic_del_black, R.drawable.ic_num_black,R.drawable.ic_hindi_black, R.drawable.ic_hindi_on_theme_five, R.drawable.ic_hindi_off_theme_five);
        }
        else if (checkActiveKeyboard == 6) {
            keyboardsHideShow(View.GONE, View.GONE, View.GONE, View.GONE,View.GONE, View.GONE,View.VISIBLE);
            setKeyboardAndIcons(keyboardView6,R.drawable.theme_bg_six, R.drawable.ic_shift_light_blue,R.drawable.ic_del_light_blue, R.drawable.ic_num_light_blue,R.drawable.ic_hindi_light_blue, R.drawable.ic_hindi_on_default,R.drawable.ic_hindi_off_default);

        }
    }

    // method to set keyboard icons
    private void setKeyboardAndIcons(KeyboardView keyboardView,int layoutDrawable, int shift, int delete, int num, int Hindi, int Hindi_on,   int Hindi_off) {
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setBackgroundResource(layoutDrawable);

        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(keyboard_qwerty_eng);
        setKeyboardIcons(keyboard_qwerty_eng,keyboardView,shift, delete, num, 0, Hindi, 0, 0, Hindi_on, Hindi_off, 0);
        english_to_hindi_on = true;
    }

    /**
     * Each argument is a visibility constant for the view of the same index, in field order 0 to
     * 6.
     */
    private void keyboardsHideShow(int zero, int one, int two, int three, int four, int five, int six) {
        keyboardView.setVisibility(zero);
        keyboardView1.setVisibility(one);
        keyboardView2.setVisibility(two);
        keyboardView3.setVisibility(three);
        keyboardView4.setVisibility(four);
        keyboardView5.setVisibility(five);
        keyboardView6.setVisibility(six);
    }

    /**
     * The view that setKeyboard shows for the saved theme; themes 3 and 6 share keyboardView6.
     */
    private KeyboardView activeKeyboardView() {
        // Index 0 and any value outside 1 to 6 fall back to keyboardView.
        switch (checkActiveKeyboard) {
            case 1: return keyboardView1;
            case 2: return keyboardView2;
            case 3: case 6: return keyboardView6;
            case 4: return keyboardView4;
            case 5: return keyboardView5;
            default: return keyboardView;
        }
    }

    /**
     * The field's text and cursor. An editor that extracts no text gets the text around the cursor
     * instead.
     */
    private ExtractedText extractText() {
        ExtractedText text = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (text == null) {
            // Integer.MAX_VALUE asks for all the text on each side, though an editor may return
            // less. startOffset stays 0 in this fallback, so poss is then relative to the returned
            // text.
            CharSequence before = ic.getTextBeforeCursor(Integer.MAX_VALUE, 0);
            CharSequence after = ic.getTextAfterCursor(Integer.MAX_VALUE, 0);
            text = new ExtractedText();
            text.text = (before == null ? "" : before.toString()) + (after == null ? "" : after);
            text.selectionStart = text.selectionEnd = before == null ? 0 : before.length();
        }
        return text;
    }
    /**
     * Speech progress callbacks do nothing; only onResults and onError act on recognition.
     */
    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

}
