/*
 * Shows a grid of six theme previews. Tapping one saves its grid index under "pos" in the private
 * "pos" preferences, toasts, counts toward an interstitial and leaves the screen. On opening, it
 * requests a native ad when online, always requests a banner and, unless opened from the keyboard,
 * advances the entry ad counter it shares with other screens.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmerex.typing.hinditext.inputmethod.Analytics.AnalyticsClass;
import com.pelmerex.typing.hinditext.inputmethod.R;
import com.pelmerex.typing.hinditext.inputmethod.adapters.ThemesAdapter;
import hindi.chat.keyboard.ads.AdaptiveAds;
import com.pelmerex.typing.hinditext.inputmethod.ads.ExtensionFunctionsKt;
import com.obmebex.ads.InterstitialAdUpdated;
import com.pelmerex.typing.hinditext.inputmethod.customMethods.CustomClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ThemeActivity extends AppCompatActivity {
    public ImageView ToolBack;
    TextView ToolTitle;
    /**
     * The grid position picked is the index into this array that gets stored, so reordering it
     * changes which theme a saved value selects.
     */
    int[] logos= {R.drawable.default_theme,R.drawable.under_water_theme,R.drawable.bokeh_fantasy_theme,R.drawable.navy_blue_theme,R.drawable.classic_blue_theme,R.drawable.forest_green_theme};
    AnalyticsClass analyticsClass;
    GridView simpleGrid;
    private boolean isFromKeyboard = false;
    private TextView loading;
    private Intent intent;
    /**
     * Static, so the count carries over between openings of this screen.
     */
    public static int localAdCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_new);

        if (isInternetOn()) {

            ExtensionFunctionsKt.loadNativeAd(this, findViewById(R.id.fl_adplaceholder),
                    R.layout.custom_ad_index, getString(R.string.admob_native_ad_index));
        } else {
            loading = findViewById(R.id.txt_no_internet);
            loading.setVisibility(View.VISIBLE);
        }
        showAdaptiveAds();

        intent = getIntent();
        isFromKeyboard = intent.getBooleanExtra("keyboard", false);


        analyticsClass =  new AnalyticsClass(this);
        analyticsClass.sendScreenAnalytics(this, "themes_activity");

        ToolBack = findViewById(R.id.toolBack);
        ToolTitle = findViewById(R.id.toolTitle);
        ToolTitle.setText("Themes");

        // Opening from the keyboard does not advance the shared entry ad counter.
        if (!isFromKeyboard) {
            adWithIndexCount();
        }

        // The toolbar back arrow takes the same path as the system back.
        ToolBack.setOnClickListener(v -> onBackPressed());

       simpleGrid=findViewById(R.id.simpleGridView);
        ThemesAdapter customAdapter=new ThemesAdapter(getApplicationContext(),logos);

        simpleGrid.setAdapter(customAdapter);
        simpleGrid.setOnItemClickListener((adapterView, view, i, l) -> {
            // The stored value is the grid position i; apply writes it without blocking the click.
            SharedPreferences.Editor editor=getSharedPreferences("pos",MODE_PRIVATE).edit();
            editor.putInt("pos",i);
            editor.apply();

            Toast.makeText(getApplicationContext(),"Theme Applied",Toast.LENGTH_LONG).show();
            // The ad counter advances before leaving and is shared by every opening of this
            // screen, so every second theme picked shows an interstitial.
            adWithLocalCount();

            onBackPressed();
        });

    }

    private void showAdaptiveAds() {
        FrameLayout layout = findViewById(R.id.ad_view_container);
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        layout.removeAllViews();
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(adaptiveAds.getAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * Stricter than the translation screen's check: the active network must also report itself
     * available.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()
                && connectivityManager.getActiveNetworkInfo().isAvailable()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
       }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * From the keyboard, finishAffinity closes this activity and those below it in the task;
     * otherwise only this one is finished.
     */
    @Override
    public void onBackPressed() {
        if (isFromKeyboard) {
            finishAffinity();
        } else {
            finish();
        }
        super.onBackPressed();
    }



    public void showInterstitialAd() {
        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(this);

    }

    /**
     * Shares CustomClass.subMainAdCounter with the translation screen, so entries to either screen
     * count toward the same every-second interstitial.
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
     * The same alternation on this screen's static counter; each theme pick calls it once before
     * leaving.
     */
    public void adWithLocalCount() {
        if (localAdCounter == 1) {
            localAdCounter = 0;
            showInterstitialAd();
        } else {
            localAdCounter++;
        }
    }
}
