package com.obmebex.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obmebex.mvvm.model.ThemesModel

/** Rows are the same theme when their ids match; a changed mark redraws the row. */
class WallpapersDiffCallback : DiffUtil.ItemCallback<ThemesModel>() {
    override fun areItemsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean = oldItem == newItem
}
