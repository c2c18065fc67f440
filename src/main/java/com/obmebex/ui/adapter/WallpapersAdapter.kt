/*
 * Renders a list of ThemesModel entries in which entries flagged isAd become native-ad rows and
 * all others become wallpaper thumbnails. getItemViewType picks the row kind from that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back to
 * that kind. Thumbnails look up their drawable by name, show a selection marker from
 * isThemeChecked and pass the model, position and marker view to the click callback. Ad rows draw
 * whichever NativeAd was last handed in through sendNativeAd.
 */
package com.obmebex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.databinding.ThemeAdLayoutBinding
import com.obmebex.databinding.WallpapersItemLayoutBinding
import com.obmebex.mvvm.model.ThemesModel
import com.obmebex.ui.activities.MainActivity
import com.pelmerex.typing.hinditext.inputmethod.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import hindi.chat.keyboard.helper.showNativeAd

class WallpapersAdapter(
    private val onWallpaperItemClicked: (ThemesModel, Int, ImageView) -> Unit)
    : ListAdapter<ThemesModel, RecyclerView.ViewHolder>(WallpapersDiffCallback()) {

    /**
     * View type 0 marks ad rows and 1 marks wallpaper rows; onBindViewHolder's casts depend on
     * these two values staying distinct.
     */
    private var view_type_Ads = 0
    private val Item_View_Type = 1
    protected var nativeAd: NativeAd? = null
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (type == view_type_Ads) {
            val adBinding =
                ThemeAdLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdsViewHolder(adBinding)
        } else {
            val binding = WallpapersItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding,onWallpaperItemClicked)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].isAd){
            view_type_Ads
        } else {
            Item_View_Type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == view_type_Ads){
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).bind(getItem(position),position)
        }
    }

    fun sendNativeAd(nativeAd: NativeAd) {
        // Only stores the ad and does not notify, so ad rows already on screen pick it up only
        // when they are next bound.
        this.nativeAd = nativeAd
    }

    inner class ViewHolder(val itemBinding: WallpapersItemLayoutBinding,
                           private val onWallpaperItemClicked: (ThemesModel, Int, ImageView) -> Unit)
        : RecyclerView.ViewHolder(itemBinding.root) {
        private var currentTheme: ThemesModel? = null
        private var selectedPosition = 0

        init {
            // adapterPosition is read at tap time, so the callback gets the row's current index,
            // or -1 if the row is being removed.
            itemBinding.themeItem.setOnClickListener {
                currentTheme?.let { list ->
                    onWallpaperItemClicked(list, adapterPosition, itemBinding.selector)
                }
            }
        }

        fun bind(item: ThemesModel, position: Int) {
            currentTheme = item
            currentTheme?.let {
                if (it.isNeon) {
                    itemBinding.keyboardView.visibility = View.GONE
                } else {
                    itemBinding.keyboardView.visibility = View.VISIBLE
                }
                val img = it.img
                // Resolves the model's img string as a drawable name in the app package at every
                // bind; getIdentifier returns 0 when no drawable has that name.
                val imgResId = itemBinding.themeItem.context.resources.getIdentifier(
                    img, "drawable", itemBinding.themeItem.context.packageName)
                itemBinding.themeItem.setImageResource(imgResId)
                // The marker only follows the model flag, so a new selection appears only after
                // the list supplies updated models and the rows rebind.
                if (it.isThemeChecked) {
                    itemBinding.selector.visibility = View.VISIBLE
                } else {
                    itemBinding.selector.visibility = View.GONE
                }
            }
        }
    }

    inner class AdsViewHolder(private val binding: ThemeAdLayoutBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The cast throws ClassCastException when the holder is created unless the list is hosted
         * directly in MainActivity.
         */
        val myContext: MainActivity = binding.root.context as MainActivity
        fun bind(){
            // A fresh ad view is inflated on every bind, and removeAllViews below keeps only the
            // newest one in the frame.
            val adView = myContext.layoutInflater.inflate(R.layout.custom_ad_small,
                this.binding.root as ViewGroup, false) as NativeAdView
            // Without an ad, the frame is left with whatever it already held.
            if (nativeAd != null) {
                nativeAd!!.showNativeAd(adView, R.id.ad_call_to_action)
                binding.nativeAdCard.nativeAdFrameSmall.removeAllViews()
                binding.nativeAdCard.nativeAdFrameSmall.addView(adView)
            }
        }
    }

}
