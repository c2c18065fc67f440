/*
 * Shows each meaning's partOfSpeech as a chip, marking the one at row_index. A tap stores the new
 * index, redraws every chip and reports the index and chip text. The list and the marked index are
 * set from outside, and changing row_index directly does not redraw.
 */
package com.obmebex.ui.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.R
import com.obmebex.databinding.ItemsDictionaryAttributesBinding
import com.obmebex.ui.dictionary.interfaces.AttributesInterface
import com.obmebex.ui.dictionary.model.Meanings

/**
 * The part-of-speech chips, one a meaning; the chip of row_index is highlighted, and a tap asks
 * for that meaning's page.
 */
class PartOfSpeechAdapter(
    var row_index: Int,
    val context: Context,
    private val listener: AttributesInterface
) : RecyclerView.Adapter<PartOfSpeechAdapter.ChipView>() {

    /** Any assignment, including null, redraws every chip. Null reads as zero items. */
    var datalist: List<Meanings>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipView =
        ChipView(ItemsDictionaryAttributesBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ChipView, position: Int) {
        // A null partOfSpeech shows as an empty chip.
        val item = datalist?.get(position)?.partOfSpeech.orEmpty()
        holder.binding.txtVewItems.text = item
        holder.binding.layout.setBackgroundResource(
            if (position == row_index) R.drawable.dictionary_selected_item else R.drawable.thesaurus_default_bg
        )
        holder.binding.root.setOnClickListener {
            // The index is read at tap time. The text passed on is the one captured when this
            // holder was last bound.
            row_index = holder.adapterPosition
            notifyDataSetChanged()
            listener.onAttributeClick(row_index, item)
        }
    }

    /**
     * Null gives zero chips, so onBindViewHolder never runs against a null list.
     */
    override fun getItemCount(): Int = datalist?.size ?: 0

    class ChipView(val binding: ItemsDictionaryAttributesBinding) : RecyclerView.ViewHolder(binding.root)
}
