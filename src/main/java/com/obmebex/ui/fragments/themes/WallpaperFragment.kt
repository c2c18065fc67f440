/*
 * Shows a two-column grid of wallpaper themes, lets the user preview and apply one, and places
 * native ads in the grid and in the preview sheet. onViewCreated connects the grid to the view
 * model's wallpaper LiveData and builds two bottom sheets once. It then starts an ad load whose
 * callback reruns the list setup so that ad rows appear. Tapping an item opens the enable-keyboard
 * sheet when the keyboard is not the selected input method; otherwise it opens the preview sheet,
 * which applies the theme after a one-second delay. The applied theme id is stored in preferences
 * under "adapterid", with 310 as the fallback.
 */
package com.obmebex.ui.fragments.themes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obmebex.R
import com.obmebex.app.BaseFragment
import com.obmebex.databinding.CheckEnableKeyboardLayoutBinding
import com.obmebex.databinding.FragmentWallpaperBinding
import com.obmebex.databinding.SelectKeyboardThemeLayoutBinding
import com.obmebex.mvvm.model.ThemesModel
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.adapter.WallpapersAdapter
import com.obmebex.utils.themesFragmentItemAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydabex.customkeyboard.dialog.getMyPreferences
import com.obmebex.utils.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.helper.loadSimpleNative
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.checkIfImeIsSelected

class WallpaperFragment : BaseFragment() {
    /**
     * Only the model from the click callback is used; the other two arguments are ignored.
     */
    private val wallpapersAdapter = WallpapersAdapter { model, _, _ ->
        wallpaperAdapterClick(model)
    }
    fun getWallpapersAdapter(): WallpapersAdapter {
        return wallpapersAdapter
    }
    private val prefs = Preferences.default()
    private lateinit var binding: FragmentWallpaperBinding
    private lateinit var wallpaperLayoutBinding: CheckEnableKeyboardLayoutBinding
    private lateinit var wallpaperEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private lateinit var wallpaperBottomSheetDialog: BottomSheetDialog
    private lateinit var wallpaperEnableBottomSheetDialog: BottomSheetDialog
    /**
     * Cached applied theme id. It is re-read from preferences before each comparison because
     * applying a theme writes the preference but not this field.
     */
    private var themeid: Long = 0
    /**
     * Stays null until the ad callback fires, and while it is null the grid gets no ad rows.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initialization()
        // These two calls only build the dialogs and inflate their layouts. The dialogs are shown
        // later from the click handlers, so both calls must run before any item can be tapped.
        showWallpaperBottomSheet()
        showEnableWallpaperBottomSheet()
        loadNativeAd()
    }

    private fun initialization() {
        lifecycleScope.launchWhenCreated {
            themeViewModel.wallpaperLiveData.observe(viewLifecycleOwner) { adapterData ->
                val mutableAdapterData = adapterData.toMutableList()
                if (mutableAdapterData.isNotEmpty() && nativeAd != null) {
                    // The loop runs over the original size while the list grows, so each insert
                    // uses the grown list. With 10 themes, an ad goes in at index 2, then another
                    // at index 7 of the shifted list, with ids 6564 and 6569. Index 12 is reached
                    // only with 13 or more themes.
                    repeat(mutableAdapterData.size) { index ->
                        if (index == 2 || index == 7 || index == 12) {
                            mutableAdapterData.add(
                                index,
                                ThemesModel(id = (6562 + index).toLong(), isAd = true)
                            )
                        }
                    }
                } // insert ad items at positions 2, 7 and 12
                wallpapersAdapter.submitList(mutableAdapterData)
            }
        }

        // Flags the stored theme, or 310 when none is saved, through the view model each time
        // setup runs.
        themeid = context?.getMyPreferences()?.getLong("adapterid", 310L) ?: 310L
        themeViewModel.toggleThemeStatus(themeid, true)

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows span both columns and themes take one. The lookup uses the adapter's
                // current list, so positions must match what was last submitted.
                return if (wallpapersAdapter.currentList[position].isAd) 2 else 1
            }
        }


        binding.wallpaperRV.layoutManager = gridLayoutManager
        binding.wallpaperRV.adapter = wallpapersAdapter
    }

    private fun showWallpaperBottomSheet() {
        wallpaperBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        wallpaperLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        wallpaperBottomSheetDialog.setContentView(wallpaperLayoutBinding.root)
    }

    private fun showEnableWallpaperBottomSheet() {
        wallpaperEnableBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        wallpaperEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        wallpaperEnableBottomSheetDialog.setContentView(wallpaperEnableLayoutBinding.root)
    }

    private fun handleBottomSheetClicks() {
        wallpaperBottomSheetDialog.show()
        // Listeners are set on every show, and each new one replaces the previous one, so repeated
        // taps do not stack listeners.
        wallpaperLayoutBinding.cancelBtn.setOnClickListener {
            wallpaperBottomSheetDialog.dismiss()
        }
        wallpaperLayoutBinding.enableBtn.setOnClickListener {
            wallpaperBottomSheetDialog.dismiss()
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }

    private fun handleEnableBottomSheetClicks(model: ThemesModel) {
        wallpaperEnableBottomSheetDialog.show()
        wallpaperEnableLayoutBinding.kbKeys.visibility = View.VISIBLE
        val imgName = model.img
        // The drawable is looked up by the model's image name; getIdentifier returns 0 when no
        // such drawable exists. The result is null only when the fragment has no context.
        val resourceName = context?.resources?.getIdentifier(imgName, "drawable", context?.packageName)
        if (resourceName != null) {
            wallpaperEnableLayoutBinding.backgroundImg.setImageResource(resourceName)
        }
        themeid = context?.getMyPreferences()?.getLong("adapterid", 310L) ?: 310L

        // The button image shows whether this model is the currently applied theme.
        if (themeid == model.id) {
            wallpaperEnableLayoutBinding.getThemes.setImageResource(R.drawable.applied_theme_btn)
        } else {
            wallpaperEnableLayoutBinding.getThemes.setImageResource(R.drawable.get_theme_btn)
        }

        // The sheet's small ad slot is loaded each time the sheet opens and is hidden when
        // offline.
        if (requireActivity().isInternetAvailable()) {
            wallpaperEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.VISIBLE
            val themesNativeAdframe =
                wallpaperEnableLayoutBinding.nativeAdLayout.nativeAdFrameSmall
            val id = resources.getString(R.string.admob_native_ad_themes)
            (requireActivity() as Activity).loadNativeAd(null,themesNativeAdframe,id, true )
        } else {
            wallpaperEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.GONE
        }


        wallpaperEnableLayoutBinding.getThemes.setOnClickListener {
            // Click listeners run on the main thread, so myLooper is not null and the delayed
            // block also runs there.
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                wallpaperEnableLayoutBinding.progressBar.visibility = View.GONE

                // themeid here holds the value read when the sheet opened; it is not re-read after
                // the delay.
                if (themeid == model.id) {
                    context?.showToast("Theme already applied")

                    wallpaperEnableBottomSheetDialog.dismiss()
                } else {
                    // Points the keyboard's day theme at an asset path built from jsonName, then
                    // turns off the gradient and LED statuses by passing 0 and false.
                    prefs.theme.dayThemeRef = "assets:ime/theme${model.jsonName}"
                    themeViewModel.toggleThemeStatus(model.id, true)
                    themeViewModel.toggleGradientStatus(0, false)
                    themeViewModel.toggleLedStatus(0, false)
                    // The id is saved after the view model update, and later sheet openings and
                    // setups read it.
                    context?.getMyPreferences()?.edit()?.apply {
                        putLong("adapterid", model.id)
                        apply()
                    }

                    wallpaperEnableBottomSheetDialog.dismiss()
                    context?.themesFragmentItemAds()
                    // Rebinds every row so the grid shows the changed selection.
                    wallpapersAdapter.notifyDataSetChanged()
                }

            }, 1000)
            // Runs immediately, before the delayed block, so the spinner is visible during the
            // one-second wait.
            wallpaperEnableLayoutBinding.progressBar.visibility = View.VISIBLE

        }
    }

    private fun wallpaperAdapterClick(themesModel: ThemesModel) {
        // A null context counts as not selected and opens the enable-keyboard sheet.
        if (context?.let { checkIfImeIsSelected(it) } == true) {
            handleEnableBottomSheetClicks(themesModel)
        } else
            handleBottomSheetClicks()
    }

    override fun onResume() {
        // Rebinds every row on each resume, for example after returning from the enable screen.
        wallpapersAdapter.notifyDataSetChanged()
        super.onResume()
        Log.d("testings", "fromwallpaper")

    }


    private fun loadNativeAd() {
        // Nothing loads when lifecycleActivity is null.
        lifecycleActivity?.let { loadSimpleNative(it, resources.getString(R.string.admob_native_ad_themes)) { ads ->
            this@WallpaperFragment.nativeAd = ads
            wallpapersAdapter.sendNativeAd(ads)
            // This runs again so the observer rebuilds the list with ad rows now that nativeAd is
            // set. It also re-reads and re-toggles the stored theme. With no view left, the next
            // view reads nativeAd.
            if (view != null) initialization()
        } }
    }
}
