/*
 * Shows a two-column grid of gradient keyboard themes, adds full-width native ad rows once an ad
 * has loaded, and lets the user apply a theme. onViewCreated builds the grid, then the two bottom
 * sheets, then requests the ad. When the ad arrives, initialization runs again so the observed
 * theme list is resubmitted with ad slots. Tapping a theme opens one of two sheets: a sheet that
 * sends the user to EnableKeyboardScreen, or, when checkIfImeIsSelected reports true, a preview
 * sheet. The preview sheet's button stores the theme's id under "adapterid" and writes its theme
 * reference to Preferences.
 */
package com.obmebex.ui.fragments.themes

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
import com.obmebex.databinding.FragmentGradientThemeBinding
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

class GradientThemeFragment : BaseFragment() {
    private lateinit var binding: FragmentGradientThemeBinding
    /**
     * Id of the applied theme, read from "adapterid" in getMyPreferences, or 0 when absent. It is
     * refreshed each time the preview sheet opens and is compared against the tapped model.
     */
    private var themeid: Long = 0
    /**
     * Both sheets and their bindings are built once in onViewCreated and then reused. The handle
     * methods only show them and reassign listeners, so they need showBottomSheet and
     * showEnableBottomSheet to have run first.
     */
    private lateinit var gradientBottomSheetDialog: BottomSheetDialog
    private lateinit var gradientLayoutBinding: CheckEnableKeyboardLayoutBinding
    private lateinit var gradientEnableBottomSheetDialog: BottomSheetDialog
    private lateinit var gradientEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private val prefs = Preferences.default()
    /**
     * Set by loadNativeAd. While it is null, the observer submits the theme list without ad rows.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Only the tapped model is passed on to wallpaperAdapterClick, which picks the sheet to show.
     */
    val gradientThemesAdapter = WallpapersAdapter{ themesModel, position, _ ->
        wallpaperAdapterClick(themesModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGradientThemeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        showBottomSheet()
        showEnableBottomSheet()
        loadNativeAd()
    }

    private fun initialization() {
        lifecycleScope.launchWhenCreated {
            themeViewModel.gradientThemesLiveData.observe(viewLifecycleOwner) {
                val list = it.toMutableList()
                if (nativeAd != null) {
                    if (list.isNotEmpty()) {
                        // Insert ad placeholder items at fixed positions of the grid
                        for (i in list.indices) {
                            // list.indices is fixed from the original size, while each add shifts
                            // later items right, so slots are checked against positions in the
                            // growing list. With 10 themes, ads go in at 2 and 7 and the result
                            // has 12 items. Index 12 is reached only when more than 12 themes came
                            // in.
                            if (i == 2 || i == 7 || i == 12) {
                                // Ad items get their id from the slot plus a fixed offset, so the
                                // three slots never share an id.
                                list.add(
                                    i,
                                    ThemesModel(
                                        i + 6562L,
                                        isAd = true
                                    )
                                )
                            }
                        }
                    }
                }
                gradientThemesAdapter.submitList(list)
            }
        }
        themeid = context?.getMyPreferences()?.getLong("adapterid", 0) ?: 0
        // Marks the stored id as the active gradient in the view model, using 0 when nothing was
        // saved.
        themeViewModel.toggleGradientStatus(themeid, true)




        val manager = GridLayoutManager(context, 2)

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows fill both columns of the 2-span grid, and themes take one cell each.
                // This reads currentList, so it relies on the submitted list matching the
                // positions being laid out.
                return if (gradientThemesAdapter.currentList[position].isAd) {
                    2
                } else {
                    1
                }
            }
        }
        binding.gradientRV.layoutManager = manager

        binding.gradientRV.adapter = gradientThemesAdapter
    }

    private fun showBottomSheet() {
        gradientBottomSheetDialog =
            BottomSheetDialog(
                requireContext(),
                R.style.CustomBottomSheetDialogTheme
            )
        gradientLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        gradientBottomSheetDialog.setContentView(gradientLayoutBinding.root)
    }

    private fun showEnableBottomSheet() {
        gradientEnableBottomSheetDialog =
            BottomSheetDialog(
                requireContext(),
                R.style.CustomBottomSheetDialogTheme
            )
        gradientEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        gradientEnableBottomSheetDialog.setContentView(gradientEnableLayoutBinding.root)
    }

    private fun handleBottomSheetClicks() {
        gradientBottomSheetDialog.show()
        // Listeners are reassigned on every show, so only the latest pair acts.
        gradientLayoutBinding.cancelBtn.setOnClickListener { gradientBottomSheetDialog.dismiss() }
        gradientLayoutBinding.enableBtn.setOnClickListener {
            gradientBottomSheetDialog.dismiss()
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }

    private fun handleEnableBottomSheetClicks(model: ThemesModel) {
        gradientEnableBottomSheetDialog.show()

        gradientEnableLayoutBinding.kbKeys.visibility = View.VISIBLE

        // Looks up the drawable named by model.img. getIdentifier returns 0 for an unknown name,
        // and drawableId is null only when the fragment has no context.
        val drawableId =
            context?.resources?.getIdentifier(model.img, "drawable", context?.packageName)
        if (drawableId != null) {
            gradientEnableLayoutBinding.backgroundImg.setImageResource(drawableId)
        }

        // Re-read here so the button shows applied_theme_btn only for the theme currently stored
        // under "adapterid".
        themeid = context?.getMyPreferences()?.getLong("adapterid", 0) ?: 0
        if (themeid == model.id) {
            gradientEnableLayoutBinding.getThemes.setImageResource(R.drawable.applied_theme_btn)
        } else {
            gradientEnableLayoutBinding.getThemes.setImageResource(R.drawable.get_theme_btn)
        }
        requireActivity().let {
            // The small ad in the sheet is requested only when the device is online; otherwise its
            // container is hidden.
            if (it.isInternetAvailable()) {
                gradientEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.VISIBLE
                it.loadNativeAd(
                    null,
                    gradientEnableLayoutBinding.nativeAdLayout.nativeAdFrameSmall,resources.getString(R.string.admob_native_ad_themes),true)
            } else {
                gradientEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.GONE
            }
        }
        gradientEnableLayoutBinding.apply {
            getThemes.setOnClickListener {
                // The progress bar is shown at once by the line after this call, and the apply
                // step runs 1000 ms later on the current looper.
                Handler(Looper.myLooper()!!).postDelayed({
                    progressBar.visibility = View.GONE

                    if (themeid == model.id) {
                        context?.let { ctx -> showToast(ctx, "Theme already applied") }
                        gradientEnableBottomSheetDialog.dismiss()
                    } else {
                        // To apply, the reference is built from jsonName, and the gradient status
                        // is set for this id while LED and regular theme status are cleared with
                        // id 0. The id is then saved under "adapterid", so the next open of the
                        // sheet treats it as applied.
                        prefs.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                        themeViewModel.toggleGradientStatus(model.id, true)
                        themeViewModel.toggleLedStatus(0, false)
                        themeViewModel.toggleThemeStatus(0, false)
                        context?.getMyPreferences()?.edit()?.putLong("adapterid", model.id)?.apply()
                        gradientEnableBottomSheetDialog.dismiss()
                        context?.let { ctx -> ctx.themesFragmentItemAds() }


                    }
                }, 1000)
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun wallpaperAdapterClick(themesModel: ThemesModel) {
        // With no context the check yields false, so the enable-keyboard sheet is shown.
        if (context?.let { checkIfImeIsSelected(it) } == true) handleEnableBottomSheetClicks(themesModel) else handleBottomSheetClicks()
    }

    override fun onResume() {
        super.onResume()
        Log.d("testings","fromGradient")
    }

    private fun loadNativeAd() {
        // getLifecycleActivity gives null once the fragment is detached, and then no ad is
        // requested.
        getLifecycleActivity()?.let {
            loadSimpleNative(it, resources.getString(R.string.admob_native_ad_themes)) { ad ->
                nativeAd = ad as NativeAd
                // The same ad is handed to the adapter for its ad items before the list is
                // rebuilt.
                gradientThemesAdapter.sendNativeAd(ad)
                // Runs again after the ad arrives so that the observed list is resubmitted with ad
                // slots now that nativeAd is set; with no view left, the next view reads nativeAd.
                if (view != null) initialization()
            }
        }
    }


}
