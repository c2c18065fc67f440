/* Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls. Nothing is ever served: every load ends in onAdFailedToLoad (no fill). */
package com.google.android.gms.ads;

public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    /** Answers a load on the main thread with no fill, as the service does when it has no ad. */
    static void noFill(AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
