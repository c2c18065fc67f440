/*
 * Home screen with banner and native ads and a set of feature buttons, each of which logs an
 * analytics event (share excepted) and opens another activity. An interstitial is shown at
 * creation only when the "showAd" extra is true. An install-referrer connection is opened in
 * onCreate and closed in onDestroy, and its callbacks only log the setup result. Back press opens
 * the rate dialog instead of leaving directly.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.pelmerex.typing.hinditext.RateDialogNew;
import com.pelmerex.typing.hinditext.inputmethod.Analytics.AnalyticsClass;
import com.pelmerex.typing.hinditext.inputmethod.R;
import com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses.SpellCheckerActivity;
import hindi.chat.keyboard.ads.AdaptiveAds;
import com.pelmerex.typing.hinditext.inputmethod.ads.ExtensionFunctionsKt;
import com.obmebex.ads.InterstitialAdUpdated;
import com.obmebex.ui.activities.ChatTranslator;
import com.obmebex.ui.activities.EnableKeyboardScreen;
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SuperMainActivity extends AppCompatActivity implements View.OnClickListener, InstallReferrerStateListener {

    /**
     * Created in findViews and used both by the rate-us button (argument false) and by back press
     * (argument true).
     */
    private RateDialogNew rateDialogNew;
    /**
     * Set by exitDialog. The NO button dismisses through this field, so it must already be
     * assigned when that button is pressed.
     */
    public AlertDialog alertDialog;
    private TextView loading;

    public CustomClass customClass;

    AnalyticsClass analyticsClass;

    public InstallReferrerClient referrerClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_main);
        // Must run before the network check below, because it assigns the loading label that the
        // offline branch makes visible.
        findViews();
        showAdaptiveAds();

        if (isInternetOn()) {
            FrameLayout frameLayout = findViewById(R.id.index_act_native_ad);
            ExtensionFunctionsKt.loadNativeAd(this,
                    frameLayout, R.layout.custom_ad_index,
                    getString(R.string.admob_native_ad_index));
        } else {
            loading.setVisibility(View.VISIBLE);
        }

        // The interstitial is shown only when the launching intent carries "showAd" set to true.
        if (getIntent().getBooleanExtra("showAd", false)) { // Check if the flag indicates to show the ad
            showInterstitialAd();
        }

        // This activity is the state listener, so the setup result arrives in
        // onInstallReferrerSetupFinished.
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(this);

        // Assigned after findViews has registered the click listeners. onClick reads it, and
        // clicks are only dispatched after onCreate returns on the UI thread.
        analyticsClass = new AnalyticsClass(SuperMainActivity.this);
        analyticsClass.sendScreenAnalytics(
                SuperMainActivity.this,
                "Index_Activity");

        customClass = new CustomClass(this);



    }
    /**
     * Same banner setup as the other screens: the container is cleared, then a fresh AdView sized
     * by AdaptiveAds is added and loaded.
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
     * True only for an active network that is both connected and available. A network that is
     * still connecting counts as offline and shows the loading label.
     */
    public boolean isInternetOn(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() &&
                activeNetworkInfo.isAvailable();
    }

    /**
     * Besides wiring the buttons, it stores the loading label and builds the rate dialog, both of
     * which later code expects to be set.
     */
    private void findViews() {
        loading = findViewById(R.id.ad_loading);

        ImageView img_rateus = findViewById(R.id.img_rateus);
        ImageView img_share = findViewById(R.id.img_share_app);
        ImageView img_keyboard_setting = findViewById(R.id.img_index_keyboard_setting);
        ImageView img_voice_trans = findViewById(R.id.img_index_voice_trans);
        ImageView img_dictionary = findViewById(R.id.img_index_dictionary);
        ImageView img_text_trans = findViewById(R.id.img_index_text_trans);
        ImageView img_spell_checker = findViewById(R.id.img_index_spell_checker);
        ImageView img_pronunciation = findViewById(R.id.img_index_pronunciation);
        ImageView img_themes = findViewById(R.id.img_index_themes);

        rateDialogNew = new RateDialogNew(this);

        img_rateus.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_keyboard_setting.setOnClickListener(this);
        img_voice_trans.setOnClickListener(this);
        img_dictionary.setOnClickListener(this);
        img_text_trans.setOnClickListener(this);
        img_spell_checker.setOnClickListener(this);
        img_pronunciation.setOnClickListener(this);
        img_themes.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_rateus:
                analyticsClass.sendEventAnalytics("index_rateus","Tapped");
                // false here and true from onBackPressed select the two uses of the same dialog.
                rateDialogNew.createRateUsDialog(false);
                break;

            case R.id.img_share_app:
                // The only button that sends no analytics event.
                ExtensionFunctionsKt.shareMessage(this);
                break;

            case R.id.img_index_keyboard_setting:
                analyticsClass.sendEventAnalytics("index_keyboard","Tapped");
                Intent intent = new Intent(SuperMainActivity.this, EnableKeyboardScreen.class);
                // Sets the "value" extra to true; the splash screen opens the same
                // EnableKeyboardScreen without it.
                intent.putExtra("value", true);
                startActivity(intent);
                break;

            case R.id.img_index_voice_trans:
                analyticsClass.sendEventAnalytics("img_index_voice_translation","Tapped");
                startActivity(new Intent(this, ChatTranslator.class));
                break;

            case R.id.img_index_dictionary:
                analyticsClass.sendEventAnalytics("img_index_dictionary","Tapped");
                startActivity(new Intent(this, DictionaryVoiceSearch.class));
                break;

            case R.id.img_index_text_trans:
                analyticsClass.sendEventAnalytics("img_index_text_translation","Tapped");
                startActivity(new Intent(this, TextTranslationActivity.class));
                break;

            case R.id.img_index_spell_checker:
                analyticsClass.sendEventAnalytics("img_index_spell_checker","Tapped");
                startActivity(new Intent(this, SpellCheckerActivity.class));
                break;

            case R.id.img_index_pronunciation:
                analyticsClass.sendEventAnalytics("img_index_pronunciation","Tapped");
                startActivity(new Intent(this, PronunciationActivity.class));
                break;

            case R.id.img_index_themes:
                analyticsClass.sendEventAnalytics("img_index_themes","Tapped");
                startActivity(new Intent(this, ThemeActivity.class));
                break;
        }
    }

    /**
     * YES finishes the activity; NO dismisses the dialog through the alertDialog field assigned
     * just below.
     */
    public void exitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Would you like to Exit?");
        alertDialogBuilder.setPositiveButton("YES",
                (dialog, which) -> finish());
        alertDialogBuilder.setNegativeButton("NO", (dialog, which) -> alertDialog.dismiss());
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * A looser test than isInternetOn: any active network counts, even one that is not yet
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    public void showInterstitialAd() {
        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(SuperMainActivity.this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back press by itself never closes this screen; what follows is
        // up to the dialog.
        rateDialogNew.createRateUsDialog(true);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only logs the outcome and does not read any referrer details. Response codes other than
        // these three are ignored.
        switch (responseCode){
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established
                Log.i("Status", "Connection ok");
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                Log.i("Status", "Not Supported");
                break;

            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                Log.i("Status", "Unavailable");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The referrer service connection ends with the screen.
        referrerClient.endConnection();
        super.onDestroy();
    }

    /**
     * A lost connection is neither logged nor retried.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
