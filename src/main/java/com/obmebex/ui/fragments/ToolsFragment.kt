/*
 * Builds the tools screen: a native ad when the device is online, a fixed list of three theme
 * categories, and buttons that either open tool activities or fire callbacks held by the shared
 * ThemeViewModel to show the themes or stickers view. onCreateView inflates the binding and
 * handles the ad, then onViewCreated fills the list and wires the clicks, so the binding exists
 * before either runs. Every button reads and writes the same lastClickTime, so a tap on one button
 * also blocks taps on the others for one or two seconds. Taps in the theme list return through
 * callBack.
 */
package com.obmebex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obmebex.R
import com.obmebex.databinding.FragmentToolsBinding
import com.obmebex.mvvm.viewmodel.ThemeViewModel
import com.obmebex.ui.activities.ChatTranslator
import com.obmebex.ui.activities.DictionaryActivity
import com.obmebex.ui.activities.EnableKeyboardScreen
import com.obmebex.ui.activities.WordPronounce
import com.obmebex.ui.adapter.IndexThemeAdapter
import com.obmebex.ui.model.IndexThemeModel
import com.obmebex.utils.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAd
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ToolsFragment : Fragment(), IndexThemeAdapter.ItemClickListeners {

    private lateinit var binding: FragmentToolsBinding
    /**
     * sharedViewModel gives the activity-scoped instance, so the callbacks invoked here are the
     * ones the activity or other fragments stored in it.
     */
    private val themeViewModel by sharedViewModel<ThemeViewModel>()
    /**
     * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds; it starts at 0,
     * and time since boot is normally far past the 2000 ms window, so the first tap passes.
     */
    private var lastClickTime: Long = 0
    private lateinit var indexThemesList: ArrayList<IndexThemeModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        // ads
        if (requireActivity().isInternetAvailable()) {
            requireActivity().loadNativeAd(
                adFrame = binding.nativeAdCard.nativeAdFrameSmall,
                adId = resources.getString(R.string.admob_native_ad_index),
                isSmall = true
            )
        } else {
            binding.nativeAdCard.smallAdParent.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        clickListeners()
    }

    private fun initializeViews() {
        // A new list is created each time the view is created, so returning to this fragment does
        // not add the three entries twice.
        indexThemesList = ArrayList()
        indexThemesList.add(IndexThemeModel(R.drawable.index_theme_01, "LED Themes", "11 Themes"))
        indexThemesList.add(
            IndexThemeModel(
                R.drawable.index_theme_02, "Gradient Themes", "21 Themes"
            )
        )
        indexThemesList.add(
            IndexThemeModel(
                R.drawable.index_theme_03, "Wallpapers Themes", "14 Themes"
            )
        )
        // If the fragment has no context at this point, the adapter is set to null and the list
        // shows nothing.
        binding.themesRV.adapter = context?.let { IndexThemeAdapter(indexThemesList, it, this) }
    }

    private fun clickListeners() {
        binding.chatTranslator.setOnClickListener {
            // elapsedRealtime keeps counting even if the wall clock changes. Example: a tap at
            // 10,000 ms is accepted, a tap at 10,600 ms gives 600 < 1000 and is ignored, and a tap
            // at 11,200 ms is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, ChatTranslator::class.java)
            startActivity(intent)
        }
        binding.wordPronounce.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, WordPronounce::class.java)
            startActivity(intent)
        }
        binding.enableKeyboard.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            intent.putExtra("fromMain", true)
            startActivity(intent)
        }
        binding.viewAllThemes.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // The callback is nullable; if none is set the tap does nothing, but it still resets
            // lastClickTime.
            themeViewModel.onViewThemesBtnClickCallback?.invoke()
        }
        binding.viewAllStickers.setOnClickListener {
            // These buttons use a 2000 ms window, and the timestamp is shared, so a sticker tap
            // 1,500 ms after a translator tap is ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            themeViewModel.onViewStickerBtnClickCallback?.invoke()
        }
        binding.sticker1.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            themeViewModel.onViewStickerBtnClickCallback?.invoke()
        }
        binding.sticker2.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            themeViewModel.onViewStickerBtnClickCallback?.invoke()
        }
        binding.dictionary.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, DictionaryActivity::class.java);
            startActivity(intent)
        }
    }

    /**
     * position is the adapter index, which follows the order of the list: 0 is LED, 1 is Gradient,
     * 2 is Wallpapers. The themes callback runs before the position is passed on, and this path
     * has no tap debounce.
     */
    override fun callBack(position: Int) {
        themeViewModel.onViewThemesBtnClickCallback?.invoke()
        themeViewModel.themePosition(position)
    }
}
