/*
 * Holds at most one loaded interstitial in the singleton's field. loadInterstitialAd fills the
 * field on success and clears it on failure. showInterstitialAdNew takes a ready ad, shows it and
 * starts the next load. Until a load succeeds, a show call only triggers another load.
 */
package com.obmebex.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obmebex.R

/**
 * One interstitial for the whole app: loaded at start, shown when a screen asks and one is ready,
 * then loaded again.
 */
class InterstitialAdUpdated private constructor() {

    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    fun showInterstitialAdNew(context: Context) {
        val ad = interstitialAd
        if (ad != null && context is Activity) {
            // The field is cleared before showing, so the same ad is never shown twice, and the
            // check below starts a fresh load.
            interstitialAd = null
            ad.show(context)
        }
        // A load starts only when the field is empty. A ready ad that was not shown, because the
        // context was not an Activity, stays for the next call.
        if (interstitialAd == null) loadInterstitialAd(context)
    }

    companion object {
        private var instance: InterstitialAdUpdated? = null

        /**
         * The instance is created on the first call and reused afterwards.
         */
        fun getInstance(): InterstitialAdUpdated = instance ?: InterstitialAdUpdated().also { instance = it }
    }
}
