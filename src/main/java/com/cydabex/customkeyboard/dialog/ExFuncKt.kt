/*
 * Helpers used by the dialogs: they open the app's private preference file, batch edits to it, and
 * launch outside activities for a feedback email and a store listing. Each launcher catches a
 * failure to start its activity and then falls back or shows a toast, so callers need no error
 * handling of their own.
 */
@file:JvmName("ExFuncKt")

package com.cydabex.customkeyboard.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast

/**
 * Every call opens the same named private file, so anything written through it is read back by any
 * other caller of this helper.
 */
fun Context.getMyPreferences(): SharedPreferences {
    return getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE)
}

/**
 * The block runs against one editor, and all its changes are committed together by apply, which
 * writes to disk in the background.
 */
inline fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
    val prefsEditor = edit()
    editor.invoke(prefsEditor)
    prefsEditor.apply()
}
/**
 * First sends to one fixed mail package; if starting that throws, a mailto intent in a chooser
 * lets any installed mail client take it.
 */
fun sentEmail(mContext: Context) {
    val TO = arrayOf("feedback@keyboardapp.example")
    try {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // NEW_TASK lets a context that is not an Activity start this.
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        emailIntent.type = "plain/text"
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feed back Fast Hindi Keyboard")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Tell us which issues you are facing using Fast Hindi Keyboard?")
        mContext.startActivity(emailIntent)
    } catch (e: Exception) {
        // Gmail not available: fall back to any mail client via a chooser
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:" + TO[0])
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feed back Fast Hindi Keyboard")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Tell us which issues you are facing using Fast Hindi Keyboard?")
        try {
            // A missing handler shows a toast instead of crashing. The chooser needs NEW_TASK too
            // when the context is not an Activity.
            mContext.startActivity(Intent.createChooser(emailIntent, "Send email using...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }
}
fun Activity.rateUs() {
    // Built from this app's own package name, so it opens this app's listing.
    val uri = Uri.parse("market://details?id=" + this.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)

    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this, " unable to find market app",
            Toast.LENGTH_LONG
        ).show()
    }
}
