/* Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls. Nothing is ever served: every load ends in onAdFailedToLoad (no fill). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
