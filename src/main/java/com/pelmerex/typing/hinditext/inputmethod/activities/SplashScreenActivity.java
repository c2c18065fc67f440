/*
 * Launch screen: shows a native ad if a network is active, or a loading label if not, and plays a
 * Lottie animation for six seconds before swapping it for a get-started button. Tapping the button
 * checks whether the system's default input method is this app's HindiIME_New. If it is,
 * SuperMainActivity opens with "showAd" set to true and shows the interstitial itself. Otherwise
 * EnableKeyboardScreen opens and the interstitial is shown from here.
 */
package com.pelmerex.typing.hinditext.inputmethod.activities;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obmebex.ui.activities.EnableKeyboardScreen;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmerex.typing.hinditext.inputmethod.R;
import com.pelmerex.typing.hinditext.inputmethod.ads.ExtensionFunctionsKt;
import com.obmebex.ads.InterstitialAdUpdated;
import com.pelmerex.typing.hinditext.inputmethod.ime.HindiIME_New;

public class SplashScreenActivity extends AppCompatActivity {
    private ImageView getStartedImageView;
    private TextView loading;
    private LottieAnimationView lottieAnimation_main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //////////////Native Ad 1 for Splash Screen////////////

        if (isInternetOn()) {
            FrameLayout frameLayout = findViewById(R.id.splash_ad);
            ExtensionFunctionsKt.loadNativeAd(this,
                    frameLayout, R.layout.custom_ad_splash,
                    getString(R.string.admob_native_ad_index));
        }
        else{
            loading=findViewById(R.id.ad_loading);
            loading.setVisibility(View.VISIBLE);

        }

        lottieAnimation_main=findViewById(R.id.lottieAnimation_main);
        handler();
        getStartedImageView = findViewById(R.id.getStartedImageView);
        getStartedImageView.setOnClickListener(view -> {
            navigateToMain();
        });
    }

    /**
     * True only when an active network exists and reports itself both connected and available.
     * Having no active network at all gives false.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        @SuppressLint("MissingPermission")
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && // connected to the internet
                activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }
    /**
     * The animation is made visible at once. After 6000 ms on the main looper, it is hidden and
     * the get-started button is shown, which is the only way onward from this screen.
     */
    private void handler() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            getStartedImageView.setVisibility(View.VISIBLE);
            lottieAnimation_main.setVisibility(View.GONE);
        }, 6000);
        lottieAnimation_main.setVisibility(View.VISIBLE);
    }

    private void navigateToMain() {
        // Exactly one interstitial request is made on either path: SuperMainActivity makes it when
        // it sees "showAd", and the other path calls showInterstitialAd here.
        if (isInputMethodEnabled()) {
            Intent intent = new Intent(this, SuperMainActivity.class);
            intent.putExtra("showAd", true); // Pass a flag to indicate if the ad should be shown
            startActivity(intent);
        } else {
            startActivity(new Intent(this, EnableKeyboardScreen.class));
            showInterstitialAd();
        }
    }

    public void showInterstitialAd() {
        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(SplashScreenActivity.this);

    }

    /**
     * Compares the DEFAULT_INPUT_METHOD secure setting, the currently selected keyboard as a
     * flattened component name, with this app's HindiIME_New component. A keyboard that is enabled
     * but not selected therefore gives false.
     */
    public boolean isInputMethodEnabled() {
        String inputMethodEnableSettingsKey = Settings.Secure.DEFAULT_INPUT_METHOD;
        String enabledInputMethodId = Settings.Secure.getString(getContentResolver(),
                inputMethodEnableSettingsKey);
        ComponentName componentName =  ComponentName.unflattenFromString(enabledInputMethodId);
        ComponentName searchComponentName = new ComponentName(this, HindiIME_New.class);
        return searchComponentName.equals(componentName);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
