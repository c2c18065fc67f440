/*
 * Holds app-wide Context and Activity helpers for connectivity, clipboard, sharing, drawable
 * lookup, window styling and input cleanup, plus ad display. The per-screen ad helpers each bump
 * their own top-level counter and, on every second call, show an interstitial through the
 * InterstitialAdUpdated singleton and reset the counter to zero. These counters are shared by
 * every caller in the process and have no synchronization. showAdaptive builds an adaptive AdMob
 * banner inside a given container and clears that container if loading fails.
 */
package com.obmebex.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.obmebex.R
import com.obmebex.ads.InterstitialAdUpdated
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAd

import hindi.chat.keyboard.ads.AdaptiveAds
import hindi.chat.keyboard.helper.showToast

import java.util.Locale

var currentNativeAd: NativeAd? = null

/**
 * Each counter lives for the whole process and is shared by all screens that use the matching
 * helper; it cycles 0, 1, then back to 0 when an ad is shown.
 */
var adCountToolsFragment = 0
var adCountStickersFragment = 0
var adCountThemesFragment = 0
var adCountDictionaryFragment = 0
var adCountTranslator = 0
var adCountChatTranslator = 0
var adCountWordPronounce = 0

/**
 * isConnectedOrConnecting is also true while a connection is still being set up, and a null active
 * network means there is no default network.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

fun Context.copyText(text: String) {

    // Whitespace-only text counts as empty, but non-blank text is copied untrimmed.
    if (text.trim().isNotEmpty()) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("label", text)
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "No text to copy", Toast.LENGTH_SHORT).show()
    }
}

fun Context.shareText(text: String) {
    // Uses the same blank check as copyText, and the chooser asks the user for a target app each
    // time.
    if (text.trim().isNotEmpty()) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Share with:"))
    } else {
        Toast.makeText(this, "No text to Share", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Lowercases the name, for example "IN" to "in", and looks up a drawable of that name in this
 * package; it returns null for a null name and 0 when no such drawable exists.
 */
fun setFlags(context: Context, name: String?): Int? {
    return name?.lowercase(Locale.getDefault())
        ?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
}

fun setStatusBarGradient(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window: Window = activity.window
        val background: Drawable? = ContextCompat.getDrawable(activity, R.drawable.blue_bg)
        // This flag lets the window draw the bar backgrounds, so the transparent status and
        // navigation colors take effect and the blue_bg background shows behind both bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        window.setBackgroundDrawable(background)
    }
}

/**
 * Strips every space from the field, so "a b c" becomes "abc", and shows a toast; text without
 * spaces is left untouched.
 */
fun Context.removeSpace(inputText: EditText) {
    if (inputText.text.toString().isNotEmpty()) {
        val userInput: String = inputText.text.toString()
        if (userInput.contains(" ")) {
            showToast(this, "Space not allowed")
            // The pattern matches only the space character, so tabs and other whitespace remain.
            val newText = userInput.replace(" ".toRegex(), "")
            inputText.setText(newText)
            // setText moves the cursor back to the start, so it is placed after the last character
            // again.
            inputText.setSelection(inputText.text.length) //cursor at last
        }
    }
}

/**
 * Both overloads forward to the same singleton; Kotlin picks this more specific Activity version
 * whenever the receiver is an Activity.
 */
fun Activity.showInterstitial() {
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
}

fun Context.showInterstitial() {
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
}

/**
 * The first call sets the counter to 1 and shows nothing; the second reaches 2, shows the
 * interstitial and resets to 0, so ads appear on calls 2, 4, 6 and so on.
 */
fun Activity.toolsFragmentItemAds() {
    adCountToolsFragment++
    if (adCountToolsFragment == 2) {
        showInterstitial()
        adCountToolsFragment = 0
    }
}

fun Activity.dictionaryFragmentItemAds() {
    adCountDictionaryFragment++
    if (adCountDictionaryFragment == 2) {
        showInterstitial()
        adCountDictionaryFragment = 0
    }
}

fun Activity.translatorItemAds() {
    adCountTranslator++
    if (adCountTranslator == 2) {
        showInterstitial()
        adCountTranslator = 0
    }
}

fun Activity.chatTranslatorItemAds() {
    adCountChatTranslator++
    if (adCountChatTranslator == 2) {
        showInterstitial()
        adCountChatTranslator = 0
    }
}

fun Activity.wordPronounceItemAds() {
    adCountWordPronounce++
    if (adCountWordPronounce == 2) {
        showInterstitial()
        adCountWordPronounce = 0
    }
}

/**
 * The receiver here is a Context, so this helper resolves to the Context overload of
 * showInterstitial.
 */
fun Context.stickersFragmentItemAds() {
    adCountStickersFragment++
    if (adCountStickersFragment == 2) {
        showInterstitial()
        adCountStickersFragment = 0
    }
}

fun Context.themesFragmentItemAds() {
    adCountThemesFragment++
    if (adCountThemesFragment == 2) {
        showInterstitial()
        adCountThemesFragment = 0
    }
}

/**
 * Creates a new AdView on every call and appends it to bannerLayout, so calling it twice on the
 * same layout adds two banners.
 */
fun Context.showAdaptive(bannerLayout: FrameLayout) {
    val adsManager = AdaptiveAds(this)
    val adView = AdView(this)
    adView.adUnitId = this.getString(R.string.admob_banner_id)
    bannerLayout.addView(adView)
    val testDeviceIds = listOf("B3EEABB8EE11C2BE770B684D95219ECB")
    val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
    // The configuration is global to MobileAds, so the listed test device applies to every later
    // ad request in the process.
    MobileAds.setRequestConfiguration(configuration)
    // The size comes from AdaptiveAds and is set before loadAd, because an AdView needs its size
    // before it loads.
    adView.setAdSize(adsManager.getAdSize())
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)

    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Removes every child of bannerLayout, including any views other than this banner, so
            // no empty banner space is left.
            bannerLayout.removeAllViews()
        }
    }
}
