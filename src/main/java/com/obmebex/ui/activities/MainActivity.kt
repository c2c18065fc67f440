/*
 * Runs the app's main screen. It binds the layout, connects the bottom navigation bar to a
 * NavController, and picks the first tab or launches another activity based on intent extras. It
 * also shows the exit and rating bottom sheets and the feedback email flow. The bottom-bar
 * listener counts real tab changes and shows an interstitial on every third one. loadFragments
 * must run before toolbarText, because it is the only place the lateinit navController is
 * assigned.
 */
package com.obmebex.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RatingBar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.obmebex.R
import com.obmebex.databinding.ActivityMainBinding
import com.obmebex.databinding.ExitBottomSheetAdBinding
import com.obmebex.databinding.RatingDialogBinding
import com.obmebex.mvvm.viewmodel.ThemeViewModel
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.showAdaptive
import com.obmebex.utils.showInterstitial
import com.obmebex.utils.toolsFragmentItemAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import hindi.chat.keyboard.helper.loadNativeAd
import com.cydabex.customkeyboard.dialog.rateUs
import hindi.chat.keyboard.helper.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseClass() {
    private lateinit var navController: NavController
    /**
     * Holds the last value reported by the rating bar and is read by the dialog's Yes button. It
     * lives on the activity, so reopening the rating dialog without touching the bar keeps the
     * previous value.
     */
    var rate = 0f
    var openThemeFragment = false
    private lateinit var binding: ActivityMainBinding
    private val themeViewModel: ThemeViewModel by viewModel()
    private var getKeyboardIntentValue: String? = null

    /**
     * Counts bottom-bar selections that actually change destination, cycling 0..2 before an
     * interstitial resets it.
     */
    private var adCountBottomNav = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkUpdate(binding.mainParentLayout)
        setSupportActionBar(binding.mainToolbar.myToolbar)
        // Read here, before loadFragments, because the tab or activity routing below depends on
        // it.
        getKeyboardIntentValue = intent.getStringExtra("fromKb")

        //for nav controller
        loadFragments()
        // Must follow loadFragments; calling it earlier would touch navController before it is
        // initialized and throw.
        toolbarText()

        //for admob ads
        this.showAdaptive(binding.adLayoutBanner.adContainerView)
    }

    private fun handleToolBarTitle(toolbarTitle: String){
        supportActionBar?.title = toolbarTitle
    }

    private fun loadFragments(){

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        findViewById<BottomNavigationView>(R.id.bottom_nav).setupWithNavController(navController)

        binding.bottomNav.setupWithNavController(navController)
        NavigationUI.setupWithNavController(binding.bottomNav, navController)


        // This listener replaces the one installed by the setup calls above. It returns the result
        // of onNavDestinationSelected, which tells the view whether to mark the item selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            val id = item.itemId

            // Check if the item is already selected
            if (id == navController.currentDestination?.id) {
                // Reselecting the tab already shown is swallowed: no ad count, no navigation.
                return@setOnItemSelectedListener true
            }

            // Increment the ad count
            adCountBottomNav++

            // Check if it's time to show an interstitial ad
            if (adCountBottomNav == 3) {
                adCountBottomNav = 0 // Reset the counter
                this.showInterstitial()
            }

            // Navigate to the selected destination
            NavigationUI.onNavDestinationSelected(item, navController)
        }


        // Setting selectedItemId goes through the listener above, so this initial choice can also
        // count toward the ad counter.
        openThemeFragment = intent.getBooleanExtra("openThemeFragment", false)
        if (openThemeFragment) {
            binding.bottomNav.selectedItemId = R.id.themesFragment
        } else {
            binding.bottomNav.selectedItemId = R.id.toolsFragment
        }

        Log.e("testing", getKeyboardIntentValue.toString())

        // Handles the extra from the keyboard after the default tab is chosen. The three tab cases
        // override that choice, while the other three open an activity on top of whichever tab is
        // already selected. Unknown values change nothing.
        if (getKeyboardIntentValue != null) {

            when(getKeyboardIntentValue) {


                "fromSettingsKeyboard"->{
                    binding.bottomNav.selectedItemId = R.id.settingFragment
                }

                "fromThemeKeyboard" -> {
                    binding.bottomNav.selectedItemId = R.id.themesFragment
                }

                "fromStickerKeyboard" -> {
                    binding.bottomNav.selectedItemId = R.id.translateFragment
                }

                "fromTranslationKeyboard" -> {
                    startActivity(Intent(this, ChatTranslator::class.java))
                }

                "fromDictionaryKeyboard" -> {
                    startActivity(Intent(this, DictionaryActivity::class.java))
                }

                "fromPronounceKeyboard" -> {
                    startActivity(Intent(this, WordPronounce::class.java))
                }
            }
        }

        // The ViewModel invokes these callbacks. Assigning them here lets them switch this
        // activity's bottom bar and then run the tools-item ad helper.
        themeViewModel.onViewThemesBtnClickCallback = {
            binding.bottomNav.selectedItemId = R.id.themesFragment
            this.toolsFragmentItemAds()
        }

        themeViewModel.onViewStickerBtnClickCallback = {
            binding.bottomNav.selectedItemId = R.id.translateFragment
            this.toolsFragmentItemAds()
        }
    }

    override fun onBackPressed() {
        // Pressing back on the graph's start destination opens the exit sheet instead of leaving;
        // any other destination is popped normally.
        if (navController.graph.startDestination == navController.currentDestination?.id)
            exitBottomSheetDialog()
        else
            super.onBackPressed()
    }

    private fun rateUsDialog() {
        val dialog = BottomSheetDialog(this,R.style.CustomBottomSheetDialogTheme)
        val ratingBinding = RatingDialogBinding.inflate(layoutInflater)
        dialog.setContentView(ratingBinding.root)
        ratingBinding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            rate = rating
            // Only ratings above 4, such as 5, switch the button to the continue text and show the
            // message; 4 or less switches it to feedback.
            if (rate > 4) {
                ratingBinding.buttonYes.setText(R.string.Continues)
                ratingBinding.rateMsgText.visibility = View.VISIBLE
            } else {
                ratingBinding.buttonYes.setText(R.string.feedback)
                ratingBinding.rateMsgText.visibility = View.GONE
            }
        }

        ratingBinding.buttonYes.setOnClickListener {
            when {
                // A rating above 4 calls rateUs. Any value of 4 or less, including 0 when the bar
                // was never touched, dismisses the dialog and starts the feedback email.
                rate > 4 -> {
                    rateUs()
                    dialog.dismiss()
                }
                rate <= 4 -> {
                    dialog.dismiss()
                    sendEmail()
                }
            }
        }
        ratingBinding.buttonNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun exitBottomSheetDialog(){
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val exitBinding = ExitBottomSheetAdBinding.inflate(layoutInflater)
        dialog.setContentView(exitBinding.root)


        // The native ad loads into the exit sheet's frame while the sheet is being shown, using
        // the large layout.
        loadNativeAd(
            adFrame = exitBinding.nativeAdCard.nativeAdFrame,
            adId = getString(R.string.admob_native_ad_index),
            isSmall = false
        )
        exitBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        exitBinding.exitBtn.setOnClickListener {
            dialog.dismiss()
            // Closes this activity and every activity below it in the same task, so no earlier
            // screen remains on back.
            finishAffinity()
        }
        dialog.show()
    }

    private fun sendEmail() {
        val recipientList = arrayOf("support@feedback.example")
        val subject = getString(R.string.app_name)
        val message = "Tell us which issues you are facing using ${getString(R.string.app_name)} App?"
        try {
            // The first attempt sends to one specific mail app package. If that app is missing,
            // startActivity throws, and the catch falls back to a mailto intent.
            val intent = Intent(Intent.ACTION_SEND).apply{

                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = "plain/text"
                setPackage("com.google.android.gm")
                putExtra(Intent.EXTRA_EMAIL, recipientList)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, message)
            }
            startActivity(intent)
        }catch (e:Exception){
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The mailto URI carries only the first recipient; subject and body go in as
                // extras.
                data = Uri.parse("mailto:${recipientList[0]}")
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, message)
            }
            try {
                // The chooser lets any installed mail handler take the intent. If none exists,
                // ActivityNotFoundException ends in a toast instead of a crash.
                startActivity(Intent.createChooser(intent, "Send email using..."))
            } catch (ex: ActivityNotFoundException) {
                showToast(this, "No email clients installed.")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Both menu items start their action and then still fall through to the superclass
            // result.
            R.id.rateUsBtn -> rateUsDialog()
            R.id.notificationBtn -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    private fun toolbarText(){
        // Each destination change copies the destination's label into the action bar title through
        // handleToolBarTitle.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            handleToolBarTitle(destination.label.toString())
        }
    }
}
