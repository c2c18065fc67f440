/*
 * Lists stickers and opens a detail screen when one is tapped. The view model comes from Koin's
 * sharedViewModel, so it is scoped to the host activity and its data outlives this fragment's
 * view. A native ad is requested during inflation and handed to the adapter once loaded. Adapter
 * taps reach stickerAdapterClick, which starts DetailStickersActivity and then calls
 * stickersFragmentItemAds.
 */
package com.obmebex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obmebex.R
import com.obmebex.databinding.FragmentTranslateBinding
import com.obmebex.mvvm.viewmodel.StickerViewModel
import com.obmebex.ui.activities.DetailStickersActivity
import com.obmebex.ui.adapter.StickersAdapter
import com.obmebex.utils.stickersFragmentItemAds
import hindi.chat.keyboard.helper.loadNativeAd
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StickersFragment : Fragment() {

    private lateinit var binding: FragmentTranslateBinding
    private val stickerViewModel: StickerViewModel by sharedViewModel()

    /**
     * Built on first access, so requireActivity() runs only once the fragment is attached.
     */
    private val stickersAdapter by lazy {
        StickersAdapter(requireActivity()) { title, body, catID ->
            stickerAdapterClick(title, body, catID)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslateBinding.inflate(inflater, container, false)
        requireActivity().loadNativeAd(nativeAdView = {
            stickersAdapter.nativeAd = it
        }, adId = resources.getString(R.string.admob_native_ad_stickers), fragment = this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
    }

    private fun initialization() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack adds no duplicate.
        stickerViewModel.loadAllStickers().observe(viewLifecycleOwner) { stickers ->
            stickersAdapter.submitList(stickers)
        }
        binding.stickersRV.adapter = stickersAdapter
    }


    internal fun stickerAdapterClick(title: String, body: String, catID: Int) {
        val intent = Intent(context, DetailStickersActivity::class.java).apply {
            putExtra("title", title)
            putExtra("body", body)
            putExtra("position", catID)
        }
        startActivity(intent)
        // context can be null if the fragment has detached, and then the ad call is skipped.
        context?.let { it.stickersFragmentItemAds() }
    }

}
