/* Stand-in for Google Mobile Ads (AdMob), which no registry here serves: only the members this app calls. Nothing is ever served: every load ends in onAdFailedToLoad (no fill). */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
