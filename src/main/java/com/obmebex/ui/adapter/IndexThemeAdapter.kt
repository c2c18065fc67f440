/*
 * Lists IndexThemeModel entries with an icon, title and body taken from a mutable list. Taps are
 * reported to an ItemClickListeners implementation by adapter position only, so the caller must
 * look the theme up in themeList itself.
 */
package com.obmebex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.databinding.IndexThemesItemLayoutBinding
import com.obmebex.ui.model.IndexThemeModel

class IndexThemeAdapter(
    var themeList: MutableList<IndexThemeModel>,
    var context: Context,
    var itemClickListeners: ItemClickListeners
) : RecyclerView.Adapter<IndexThemeAdapter.ViewHolder>() {

    class ViewHolder(val themeBinding: IndexThemesItemLayoutBinding) :
        RecyclerView.ViewHolder(themeBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val themeBinding =
            IndexThemesItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(themeBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // img is used as a drawable resource id.
        holder.themeBinding.themesIcon.setImageResource(themeList[position].img)
        holder.themeBinding.title.text = themeList[position].title
        holder.themeBinding.body.text = themeList[position].body
        // If the layout sets marquee ellipsizing, the TextView scrolls only while it is selected,
        // so this keeps long titles moving.
        holder.themeBinding.title.isSelected = true

        holder.itemView.setOnClickListener {
            itemClickListeners.callBack(position)
        }
    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    interface ItemClickListeners {
        fun callBack(position: Int)
    }
}
