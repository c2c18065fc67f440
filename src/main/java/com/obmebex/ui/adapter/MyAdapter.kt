/*
 * Shows a list of alphabet strings, one per row, and reports the position of a tapped letter to
 * the clickEvent lambda given by the caller.
 */
package com.obmebex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.databinding.ThesaurusAlphabetLayoutBinding

class MyAdapter(
    context: Context,
    var alphabets: ArrayList<String>,
    var clickEvent: (Int) -> Unit
) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    class ViewHolder(val binding: ThesaurusAlphabetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ThesaurusAlphabetLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each row shows its letter and hands its position to clickEvent when tapped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.alphabet.text = alphabets[position]
        // Only the letter's TextView is clickable, not the whole row, and the lambda receives the
        // position rather than the string.
        holder.binding.alphabet.setOnClickListener { clickEvent(position) }

    }

    /**
     * The count is read from alphabets each time, so edits to that list appear only after the
     * adapter is notified of them.
     */
    override fun getItemCount(): Int {
        return alphabets.size
    }
}
