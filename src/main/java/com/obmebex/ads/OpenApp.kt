/*
 * Construction registers for the Application's activity callbacks and starts the first load.
 * Whenever any activity starts while an ad is held, the ad is taken, shown and replaced by a new
 * load, and every other callback does nothing. A failed load leaves the field null, and nothing
 * retries it, so no further ad shows until another OpenApp is constructed.
 */
package com.obmebex.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obmebex.R

/**
 * The app-open ad: loaded when the app starts and shown over the first screen that starts once it
 * is ready, then loaded again.
 */
class OpenApp(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: InterstitialAd? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        load()
    }

    private fun load() {
        InterstitialAd.load(application, application.getString(R.string.admob_app_open_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        appOpenAd?.let {
            // The field is cleared before showing, so an activity that starts while this ad is up
            // cannot show it again.
            appOpenAd = null
            it.show(activity)
            // The next ad loads at once and shows on the first activity start after it arrives.
            load()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
