/*
 * Copies the title, body and image extras of a received broadcast into a private preference file
 * and sets two boolean flags to true. The companion's getPref extension opens that same file, so
 * readers see what onReceive stored.
 */
package com.obmebex.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

class FireBaseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Get the bundle
        val bundle = intent.extras
        // With no extras, nothing is written.
        if (bundle != null) {

            val prefs = context.getSharedPreferences("shareprefrence",  Context.MODE_PRIVATE)

            val prefsEdit = prefs.edit()

            Log.e("Notification Data Wrong", "e.toString()")

            try {

                prefsEdit.putString("notificationTitle", bundle.getString("title"))
                prefsEdit.putString("notificationDetail", bundle.getString("body"))
                // A missing image extra is stored as the text "null" after toString, not left
                // absent.
                prefsEdit?.putString("notificationImage", (bundle.getString("image") as String?).toString())
                prefsEdit.putBoolean("shownotification", true)
                prefsEdit.putBoolean("isOpenNotification", true)
                // apply writes in the background; if any put above threw, nothing is saved.
                prefsEdit.apply()

            } catch (e: Exception) {
                Log.e("Notification Data Wrong", e.toString())
            }
        }
    }

    companion object {
        fun Context.getPref(): SharedPreferences {
            return getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        }
    }
}
