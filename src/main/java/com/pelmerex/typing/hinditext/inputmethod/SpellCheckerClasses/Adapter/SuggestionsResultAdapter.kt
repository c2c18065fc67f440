/*
 * Lists spelling suggestions in a RecyclerView, one text row per model, and reports each tap to
 * SuggInterface with the tapped row's position. The adapter only reads the list it is given, so a
 * caller that changes that list must notify the adapter itself.
 */
package com.pelmerex.typing.hinditext.inputmethod.SpellCheckerClasses.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerex.typing.hinditext.inputmethod.R
import com.lantavel.amharickeyboard.SpellCheckerClasses.dataModel.SuggestionsModel

class SuggestionsResultAdapter(
    private val suggestionsList: List<SuggestionsModel>,
    var suggInterface: SuggInterface
) : RecyclerView.Adapter<SuggestionsResultAdapter.ViewHolder>() {

    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        fun itemBind(suggestions: SuggestionsModel){
            val tv = itemView.findViewById<TextView>(R.id.tvSuggestionItem)
            tv.text = suggestions.suggestions
            // The holder is its own click listener, so rebinding a recycled row just sets the same
            // listener again.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // adapterPosition is read at click time, so it gives the row's current place after
            // inserts or moves, not the position it was bound at.
            suggInterface.itemClicks(view!!,adapterPosition)
        }
    }

    interface SuggInterface {
        fun itemClicks(view: View,position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spell_check_result, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBind(suggestionsList[position])
    }

    override fun getItemCount(): Int {
        return suggestionsList.size
    }


}
