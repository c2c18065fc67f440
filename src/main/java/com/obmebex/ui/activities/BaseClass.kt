/*
 * Checks Google Play for a flexible in-app update and, once it has downloaded, shows an indefinite
 * snackbar whose RESTART action installs it. Subclasses must call checkUpdate with a view first.
 * That call stores the view, creates the update manager, registers the install-state listener and
 * queries for an update. Until then, onResume, the listener and onDestroy find a null manager or
 * view and do nothing.
 */
package com.obmebex.ui.activities

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.Preferences

open class BaseClass : AppCompatActivity() {

    /**
     * Calls Preferences.default() on every access rather than keeping a copy in a field.
     */
    protected val prefs: Preferences
        get() = Preferences.default()
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed as the request code when the flexible update flow is started.
     */
    private var MY_REQUEST_CODE = 100
    /**
     * View the restart snackbar is attached to; stays null until checkUpdate runs.
     */
    private var mainParent: View? = null

    override fun onDestroy() {
        super.onDestroy()
        // The manager exists only after checkUpdate, so there is only a listener to unregister if
        // an update check was made.
        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(listener)
        }
    }

    /**
     * Runs for every install state change, but only the DOWNLOADED state leads to the restart
     * prompt.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    fun checkUpdate(parent: View) {
        mainParent = parent
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE)
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    private fun showSnackBarForCompleteUpdate(onTopOf: View) {
        val snackbar = Snackbar.make(onTopOf, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") {
            // Installs the downloaded update, which restarts the app.
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, theme))
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        // Checks again on each resume, so the restart prompt comes back if a download finished but
        // was never installed.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }
    }

}
