/*
 * Runs one-time startup for the process. It forces the light theme, starts the foreground
 * observer, and initializes the keyboard, text-to-speech and Firebase. It then starts Koin with
 * AppModule, creates the app-open ad helper and begins loading an interstitial ad.
 */
package com.obmebex.utils

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.obmebex.ads.InterstitialAdUpdated
import com.obmebex.ads.OpenApp
import com.google.firebase.FirebaseApp
import hindi.chat.keyboard.FlorisAppClass
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationClass : Application() {

    var appOpenAd: OpenApp? = null

    override fun onCreate() {
        super.onCreate()
        // MODE_NIGHT_NO keeps every activity in the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        AppObserver()


        FlorisAppClass(this).onCreate()

        TextToSpeechManager.initialize(this)

        FirebaseApp.initializeApp(this);

        // Koin starts after the managers above are initialized, so none of those steps can resolve
        // anything through Koin.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(applicationContext)
            modules(AppModule.getModule)
        }
        appOpenAd = OpenApp(this)

        InterstitialAdUpdated.getInstance()
            .loadInterstitialAd(this)
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices this
     * cleanup does not run.
     */
    override fun onTerminate() {
        appOpenAd = null
        super.onTerminate()
    }

}
