/*
 * Shows LED keyboard themes from the theme view model in a two-column grid, with native ad rows
 * spliced in, and lets the user apply one. onViewCreated builds the grid, creates two bottom-sheet
 * dialogs and starts a native ad load, and that load rebuilds the grid once the ad arrives. A tap
 * opens one of the two sheets, chosen by checkIfImeIsSelected. The applied theme id lives in
 * preferences under "adapterid" and is read whenever the grid is built or a preview opens.
 */
package com.obmebex.ui.fragments.themes

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obmebex.R
import com.obmebex.app.BaseFragment
import com.obmebex.databinding.CheckEnableKeyboardLayoutBinding
import com.obmebex.databinding.FragmentLedThemesBinding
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

class LedThemesFragment : BaseFragment() {
    private lateinit var ledBottomSheetDialog: BottomSheetDialog
    private lateinit var ledEnableBottomSheetDialog: BottomSheetDialog
    private lateinit var ledEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private lateinit var ledLayoutBinding: CheckEnableKeyboardLayoutBinding
    private lateinit var binding: FragmentLedThemesBinding
    /**
     * Id of the applied theme as last read from "adapterid"; 0 when nothing is stored. It is
     * compared with the tapped model's id to choose the applied or get button.
     */
    private var themeid: Long = 0
    /**
     * Stays null until loadSimpleNative delivers an ad; while null, the list is submitted without
     * ad rows.
     */
    private var nativeAd: NativeAd? = null
    private val prefs = Preferences.default()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLedThemesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The click lambda passes only the tapped model on and ignores the other two arguments.
     */
    private var ledThemesAdapter =
        WallpapersAdapter { ledtheme, _, _ ->
            ledThemesAdapterClick(ledtheme)
        }

    /**
     * Both dialogs must be built here before any tap, because the click handlers use the lateinit
     * dialog fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        showLedBottomSheet()
        showEnableLedBottomSheet()
        loadNativeAd()
    }


    private fun initializeRecyclerView() {
        // This runs once here and again after the ad loads, so each call adds another observer on
        // the same LiveData.
        lifecycleScope.launchWhenStarted {
            getThemeViewModel().ledThemesLiveData.observe(viewLifecycleOwner) {
                val mutableList = it.toMutableList()
                // Ad slots are inserted at positions 2, 7 and 12 once a native ad is loaded
                if (mutableList.isNotEmpty() && nativeAd != null) {
                    // The range is fixed at the original size. With 10 themes, i runs 0..9, so ads
                    // go in at 2 and 7 and 12 is never reached. With 13 or more themes, a third ad
                    // goes in at 12. Ad ids are i+6562, giving 6564, 6569 and 6574.
                    for (i in 0..<mutableList.size) {
                        if (i == 2 || i == 7 || i == 12) {
                            mutableList.add(
                                i, ThemesModel(
                                    id = i.toLong() + 6562,
                                    isAd = true
                                )
                            )
                        }
                    }
                }
                ledThemesAdapter.submitList(mutableList)

            }
        }
        // Marks the stored theme as active in the LED list.
        themeid = context?.getMyPreferences()?.getLong("adapterid", 0) ?: 0L
        getThemeViewModel().toggleLedStatus(themeid, true)
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Ad rows fill both columns and themes fill one. The lookup reads currentList, so
        // positions match the list last submitted.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (ledThemesAdapter.currentList[position].isAd) {
                    2
                } else {
                    1
                }
            }
        }
        binding.ledThemesRV.setLayoutManager(gridLayoutManager)
        binding.ledThemesRV.adapter = ledThemesAdapter
    }

    private fun showLedBottomSheet() {
        ledBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        ledLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(
            layoutInflater
        )
        ledBottomSheetDialog.setContentView(ledLayoutBinding.root)
    }

    private fun showEnableLedBottomSheet() {
        ledEnableBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        ledEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(
            layoutInflater
        )
        ledEnableBottomSheetDialog.setContentView(ledEnableLayoutBinding.root)
    }

    /**
     * Shown when the selection check fails. Each call sets the button listeners again, replacing
     * the earlier ones.
     */
    private fun handleLedBottomSheetClicks() {
        ledBottomSheetDialog.show()


        //cancel button click
        ledLayoutBinding.cancelBtn.setOnClickListener {
            ledBottomSheetDialog.dismiss()
        }
        // Enable Button click
        ledLayoutBinding.enableBtn.setOnClickListener {
            ledBottomSheetDialog.dismiss()
            // The extra tells EnableKeyboardScreen that it was opened from the themes grid.
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }

    /**
     * Previews the tapped theme and applies it when the get button is pressed.
     */
    private fun handleEnableLedBottomSheetClicks(ledThemesModel: ThemesModel) {

        ledEnableBottomSheetDialog.show()
        // Hides the key layer so that only the background image shows.
        ledEnableLayoutBinding.kbKeys.visibility = View.GONE
        // The model's img is looked up by name as a drawable in the app package. The result is
        // null only when the fragment has no context.
        val resourceId =
            context?.resources?.getIdentifier(ledThemesModel.img, "drawable", context?.packageName)
        if (resourceId != null) {
            ledEnableLayoutBinding.backgroundImg.setImageResource(resourceId)
        }
        // Read again so the button reflects a theme applied since the grid was built.
        themeid = context?.getMyPreferences()?.getLong("adapterid", 0) ?: 0L
        if (themeid == ledThemesModel.id) {
            ledEnableLayoutBinding.getThemes.setImageResource(R.drawable.applied_theme_btn)

        } else {
            ledEnableLayoutBinding.getThemes.setImageResource(R.drawable.get_theme_btn)
        }
        // The small native ad in the sheet loads only when the device is online; otherwise its
        // container is hidden.
        if (requireActivity().isInternetAvailable()) {
            ledEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.VISIBLE
            requireActivity().loadNativeAd(
                null,
                ledEnableLayoutBinding.nativeAdLayout.nativeAdFrameSmall,
                resources.getString(R.string.admob_native_ad_themes), true
            )
        } else {
            ledEnableLayoutBinding.nativeAdLayout.smallAdParent.visibility = View.GONE
        }
        ledEnableLayoutBinding.getThemes.setOnClickListener {
            // The progress bar set visible below shows at once, and this callback hides it after
            // 1000 ms. The Handler uses the click's own looper.
            Handler(Looper.myLooper()!!).postDelayed({
                ledEnableLayoutBinding.progressBar.visibility = View.GONE
                if (themeid == ledThemesModel.id) {
                    context?.showToast("Theme already applied")
                    ledEnableBottomSheetDialog.dismiss()
                } else {

                    // The day theme reference is built from the model's jsonName under the
                    // assets:ime/theme prefix.
                    prefs.theme.dayThemeRef = "assets:ime/theme${ledThemesModel.jsonName}"


                    // Only the LED list keeps an active id; the regular and gradient lists are
                    // switched off with id 0.
                    getThemeViewModel().toggleLedStatus(ledThemesModel.id, true)
                    getThemeViewModel().toggleThemeStatus(0, false)
                    getThemeViewModel().toggleGradientStatus(0, false)

                    context?.let { context ->
                        context.getMyPreferences().let {
                            // Persisting the id makes later reads of "adapterid" here and in the
                            // grid see the new theme.
                            it.edit { putLong("adapterid", ledThemesModel.id) }
                        }
                    }
                    Log.d("**name", ledThemesModel.jsonName)
                    ledEnableBottomSheetDialog.dismiss()
                    context?.let {
                        // Runs the themes item ad hook once per applied theme.
                        it.themesFragmentItemAds()
                    }
                    // A full refresh lets every item redraw with the new applied state.
                    ledThemesAdapter.notifyDataSetChanged()
                }
            }, 1000)
            ledEnableLayoutBinding.progressBar.visibility = View.VISIBLE

        }
    }

    private fun ledThemesAdapterClick(ledThemesModel: ThemesModel) {
        // With no context, the check counts as not selected and the enable sheet opens.
        if (context?.let { checkIfImeIsSelected(it) } == true) {
            handleEnableLedBottomSheetClicks(ledThemesModel)
        } else {
            handleLedBottomSheetClicks()
        }
    }

    override fun onResume() {
        // Redraws items when the user returns, for example from the enable screen.
        ledThemesAdapter.notifyDataSetChanged()
        super.onResume()
        Log.d("testings", "fromled")
    }

    private fun loadNativeAd() {
        // getLifecycleActivity returning null skips the ad load entirely.
        getLifecycleActivity()?.apply {
            // The callback stores the ad, hands it to the adapter and rebuilds the list so that ad
            // rows are inserted.
            loadSimpleNative(this, resources.getString(R.string.admob_native_ad_themes)) {
                nativeAd = it
                ledThemesAdapter.sendNativeAd(it)
                initializeRecyclerView()
            }
        }
    }
}
