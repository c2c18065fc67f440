/*
 * Lists dictionary words in a ListView and puts each DictionaryWordsModel's word into a freshly
 * inflated alphabet_words_item row. The count and the rows both come from the words field, which
 * init sets to the same list passed to ArrayAdapter.
 */
package com.obmebex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.obmebex.R
import com.obmebex.ui.model.DictionaryWordsModel
import java.util.ArrayList

class WordsAdapter(context: Context?, words: ArrayList<DictionaryWordsModel>) :
    ArrayAdapter<DictionaryWordsModel>(context!!, 0, words) {
    var words: ArrayList<DictionaryWordsModel> = ArrayList()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row.
        val listView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.alphabet_words_item, parent, false)

        val wordText: TextView = listView.findViewById(R.id.word_text)
        wordText.setText(words[position].word)

        return listView
    }

    init {
        this.words = words
    }

    override fun getCount(): Int {
        return words.size
    }


}
