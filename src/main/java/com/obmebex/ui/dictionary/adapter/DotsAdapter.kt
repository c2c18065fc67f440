/*
 * Draws size dots and marks the one at selected_pos. A tap stores the tapped index, redraws every
 * dot, then reports the index to the listener. Setting selected_pos from outside does not redraw,
 * and it is never range-checked.
 */
package com.obmebex.ui.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.R
import com.obmebex.databinding.DotsAdapterItemBinding
import com.obmebex.ui.dictionary.constant.changePosition

/**
 * One dot a page; the dot of selected_pos is white, the others grey. Tapping a dot asks for its
 * page through changePosition.
 */
class DotsAdapter(count: Int, val context: Context, private val listener: changePosition) :
    RecyclerView.Adapter<DotsAdapter.DotView>() {

    /**
     * No dot is marked when this is outside 0 to size - 1.
     */
    var selected_pos = 0

    /** Any assignment redraws every dot. */
    var size: Int = count
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotView =
        DotView(DotsAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DotView, position: Int) {
        holder.binding.dotImg.setImageResource(if (position == selected_pos) R.drawable.ic_white_dot else R.drawable.ic_grey_dot)
        holder.binding.root.setOnClickListener {
            // adapterPosition is read at tap time, so the index is current even if the holder was
            // bound for another position.
            selected_pos = holder.adapterPosition
            notifyDataSetChanged()
            // The listener runs after the redraw is requested, with the new index.
            listener.selectedPosition(selected_pos)
        }
    }

    override fun getItemCount(): Int = size

    class DotView(val binding: DotsAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
