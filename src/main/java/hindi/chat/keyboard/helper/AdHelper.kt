package hindi.chat.keyboard.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad. A loaded ad goes to nativeAdView when given (the caller shows it later),
 * else it is shown in adFrame; with none loaded, adFrame is emptied and hidden. The load is
 * dropped when the fragment that asked for it has gone.
 */
fun Activity.loadNativeAd(
    nativeAdView: ((NativeAd) -> Unit)? = null,
    adFrame: FrameLayout? = null,
    adId: String = "",
    isSmall: Boolean = false,
    fragment: Fragment? = null
) {
    val activity = this
    AdLoader.Builder(this, adId)
        .forNativeAd { ad ->
            if (fragment != null && !fragment.isAdded) return@forNativeAd
            if (nativeAdView != null) nativeAdView(ad)
            else if (adFrame != null) showLoadedAd(activity, ad, adFrame, isSmall)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                adFrame?.removeAllViews()
                adFrame?.visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** Shows a loaded native ad in frame: its headline (smaller in the small form) and call to action. */
fun showLoadedAd(context: Context, nativeAd: NativeAd, frame: FrameLayout, isSmall: Boolean) {
    val adView = NativeAdView(context)
    val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    content.addView(TextView(context).apply { text = nativeAd.headline; textSize = if (isSmall) 14f else 18f })
    val action = Button(context).apply { id = View.generateViewId() }
    content.addView(action)
    adView.addView(content)
    nativeAd.showNativeAd(adView, action.id)
    frame.removeAllViews()
    frame.addView(adView)
    frame.visibility = View.VISIBLE
}

/** Fills adView's call-to-action view (ctaId) from this ad and binds the ad to it. */
fun NativeAd.showNativeAd(adView: NativeAdView, ctaId: Int) {
    val action = adView.findViewById<TextView>(ctaId)
    action?.text = callToAction
    adView.callToActionView = action
    adView.setNativeAd(this)
}

/** Loads a native ad and hands it to onLoaded; nothing happens when none is served. */
fun loadSimpleNative(activity: Activity, adId: String, onLoaded: (NativeAd) -> Unit) {
    AdLoader.Builder(activity, adId)
        .forNativeAd { ad -> if (!activity.isFinishing) onLoaded(ad) }
        .build()
        .loadAd(AdRequest.Builder().build())
}
