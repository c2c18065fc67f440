/*
 * Shows sticker categories as cards with an icon, a title and a count text, and reports the card's
 * title, body text and catId to the callback when the card or its button is tapped. bind picks
 * each card's background and button colors from its position and then decides whether that row's
 * native-ad card is shown. The holders are inner classes, so they share the adapter's
 * lastClickTime and nativeAd. A tap is therefore ignored if any card was accepted in the last two
 * seconds, and assigning nativeAd redraws every row.
 */
package com.obmebex.ui.adapter

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.R
import com.obmebex.databinding.StickersItemLayoutBinding
import com.obmebex.mvvm.model.CategoryStickerModel
import com.obmebex.utils.isInternetAvailable
import com.google.android.gms.ads.nativead.NativeAd
import hindi.chat.keyboard.helper.showLoadedAd

class StickersAdapter(private val activity: Activity,
                      private val onStickerItemClicked: (String, String ,Int) -> Unit) :
    ListAdapter<CategoryStickerModel, StickersAdapter.ViewHolder>(ItemDiffCallback()) {
    /**
     * Kept on the adapter rather than per holder, so the debounce covers all rows: a tap on one
     * card blocks taps on every other card for 2000 ms.
     */
    private var lastClickTime: Long = 0

    class ItemDiffCallback : DiffUtil.ItemCallback<CategoryStickerModel>() {
        /**
         * A category keeps its identity by catId, so a changed field redraws its row in place.
         */
        override fun areItemsTheSame(
            oldItem: CategoryStickerModel,
            newItem: CategoryStickerModel): Boolean { return oldItem.catId == newItem.catId }

        /**
         * Uses ==, so whether a row redraws depends on how CategoryStickerModel defines equals.
         */
        override fun areContentsTheSame(
            oldItem: CategoryStickerModel,
            newItem: CategoryStickerModel): Boolean {
            return oldItem == newItem
        }
    }

    var nativeAd: NativeAd? = null
        set(nativeAd) {
            field = nativeAd
            // Rebinds every visible row, so showNativeAd runs again for each one with the new ad.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding = StickersItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
       // Each holder gets the adapter's callback and forwards taps to it.
       return ViewHolder(binding,onStickerItemClicked)
    }
    override fun onBindViewHolder(holder: StickersAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }

    inner class ViewHolder(
        var stickerBinding: StickersItemLayoutBinding,
        private val onStickerItemClicked: (String, String ,Int) -> Unit) : RecyclerView.ViewHolder(stickerBinding.root) {
            private var currentTheme: CategoryStickerModel? = null

        init{
            stickerBinding.viewAllBtn.setOnClickListener {
                // Uses the monotonic elapsedRealtime clock. Example: if the last accepted tap was
                // at 10000 ms, a tap at 11500 is dropped (1500 < 2000), while a tap at 12100 is
                // accepted and becomes the new lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                    return@setOnClickListener
                }else{
                    lastClickTime = SystemClock.elapsedRealtime()
                }

                // Title and body are read back from the TextViews that bind filled, not from the
                // model, and only catId comes from the model. Before the first bind currentTheme
                // is null and nothing is reported.
                currentTheme?.let { list ->
                    onStickerItemClicked(
                        stickerBinding.stickerTitle.text.toString(),
                        stickerBinding.stickersBody.text.toString(),
                        list.catId
                    )
                }
            }

            // Same check as the button, using the same shared timestamp, so the two targets also
            // block each other.
            stickerBinding.root.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                    return@setOnClickListener
                }else{
                    lastClickTime = SystemClock.elapsedRealtime()
                }

                currentTheme?.let { list ->
                    onStickerItemClicked(
                        stickerBinding.stickerTitle.text.toString(),
                        stickerBinding.stickersBody.text.toString(),
                        list.catId
                    )
                }
            }
        }

        fun bind(item: CategoryStickerModel, position: Int) {
            // Stored so the click listeners set in init can read the model of whatever item this
            // recycled holder now shows.
            currentTheme = item
            currentTheme?.let {
                stickerBinding.stickersIcon.setImageResource(it.categoryStickerIcon)
                stickerBinding.stickerTitle.setText(it.categoryName)
                stickerBinding.stickersBody.setText(it.numOfStickers)
            }
            // Positions 0–5 use six card/button pairs and 6–10 repeat the pairs of 0–4; for
            // example, position 7 gets the blue card with the orange button, like position 1.
            // Positions above 10 match no branch and keep whatever backgrounds the recycled view
            // last had.
            when (position) {
                0 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_orange_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.blue_btn_bg))
                }
                1 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_blue_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.orange_btn_bg))
                }
                2 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_purple_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.yellow_btn_bg))
                }
                3 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_pink_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.red_btn_bg))
                }
                4 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_yellow_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.blue_btn_bg))
                }
                5 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_green_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.orange_btn_bg))
                }
                6 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_orange_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.blue_btn_bg))
                }
                7 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_blue_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.orange_btn_bg))
                }
                8 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_purple_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.yellow_btn_bg))
                }
                9 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_pink_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.red_btn_bg))
                }
                10 -> {
                    stickerBinding.cardBg.setBackgroundResource(R.drawable.ic_yellow_bg)
                    stickerBinding.viewAllBtn.setBackground(stickerBinding.viewAllBtn.context.resources.getDrawable(R.drawable.blue_btn_bg))
                }
            }
            // Passes adapterPosition rather than the bind argument; if it is NO_POSITION (-1), the
            // else branch hides the ad card.
            showNativeAd(adapterPosition)
        }

        // Load native ads
        private fun showNativeAd(position: Int) {
            // Only these four positions can show an ad, and all of them render the same NativeAd
            // object.
            if (position == 0 || position == 2 || position == 4 || position == 6) {
                // With no ad assigned, the ad card's visibility is left as the recycled view had
                // it.
                if (nativeAd != null) {
                    // Connectivity is checked on every bind, so an offline rebind hides the card
                    // even though an ad is held.
                    if (activity.isInternetAvailable()) {
                        stickerBinding.listNativeCard.visibility = View.VISIBLE
                        showLoadedAd(activity, nativeAd!!, stickerBinding.stickerNativeFrame,true)
                    } else {
                        stickerBinding.listNativeCard.visibility = View.GONE
                    }
                }
            } else {
                // Every other position always hides the ad card, so recycled views never carry one
                // over.
                stickerBinding.listNativeCard.visibility = View.GONE
            }
        }
    }

}
