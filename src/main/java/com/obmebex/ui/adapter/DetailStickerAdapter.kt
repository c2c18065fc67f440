/*
 * Shows DetailStickerModel images in a RecyclerView backed by ListAdapter, so a newly submitted
 * list is diffed with ItemDiffCallback rather than redrawn wholesale. Each view holder installs
 * its click listener once, when it is created. The listener reports whichever item the holder was
 * last bound to through onThemeClicked.
 */
package com.obmebex.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.databinding.DetailStickerItemLayoutBinding
import com.obmebex.mvvm.model.DetailStickerModel

class DetailStickerAdapter(
    private val onThemeClicked: (DetailStickerModel) -> Unit,
) : ListAdapter<DetailStickerModel, DetailStickerAdapter.ItemViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DetailStickerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onThemeClicked
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class ItemViewHolder(
        private val themeItemBinding: DetailStickerItemLayoutBinding,
        private val onThemeClicked: (DetailStickerModel) -> Unit
    ) : RecyclerView.ViewHolder(themeItemBinding.root) {
        /**
         * This is null until the first bind, and the click listener set in init does nothing while
         * it is null.
         */
        private var currentTheme: DetailStickerModel? = null

        init {
            themeItemBinding.root.setOnClickListener {
                currentTheme?.let { theme ->
                    onThemeClicked(theme)
                }
            }
        }

        fun bind(item: DetailStickerModel) {
            currentTheme = item
            // Only the image drawable is bound, and no other model field is shown in the row.
            item?.let {
                themeItemBinding.detailStickerImg.setImageDrawable(it.image)
            }
        }
    }

    /**
     * Items with an equal id are treated as the same row, which is moved or updated in place.
     * Equality of the whole model then decides whether that row must be rebound.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<DetailStickerModel>() {
        override fun areItemsTheSame(
            oldItem: DetailStickerModel,
            newItem: DetailStickerModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DetailStickerModel,
            newItem: DetailStickerModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
