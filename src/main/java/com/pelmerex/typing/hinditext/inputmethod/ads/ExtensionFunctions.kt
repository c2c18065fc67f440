package com.pelmerex.typing.hinditext.inputmethod.ads

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelmerex.typing.hinditext.inputmethod.R
import hindi.chat.keyboard.helper.loadNativeAd as loadAd
import hindi.chat.keyboard.helper.showNativeAd

/** Loads a native ad into frame with the ad layout layoutRes; with none served, frame hides. */
fun loadNativeAd(activity: Activity, frame: FrameLayout, layoutRes: Int, adId: String) {
    activity.loadAd({ ad ->
        val adView = activity.layoutInflater.inflate(layoutRes, frame, false) as NativeAdView
        ad.showNativeAd(adView, R.id.ad_call_to_action)
        frame.removeAllViews()
        frame.addView(adView)
    }, frame, adId)
}

/** Shares a message with a link to this app in the store. */
fun shareMessage(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
        activity.getString(R.string.share_message) + "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName)
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_using)))
}
