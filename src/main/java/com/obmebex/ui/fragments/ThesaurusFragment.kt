/*
 * Lists letters in a RecyclerView and the words for the chosen letter in a second list, reloading
 * those words from DatabaseManager whenever a letter is tapped. alphabetList is shared by
 * reference with MyAdapter, and words is reassigned on each load. The word-list click handler
 * reads from words by position, so it always tracks the latest load. Setup order matters: the
 * adapter is built, then the letter list is filled, then the first letter's words are loaded.
 */
package com.obmebex.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.R
import com.obmebex.database.DatabaseManager
import com.obmebex.databinding.FragmentThesaurusBinding
import com.obmebex.databinding.ThesaurusAlphabetLayoutBinding
import com.obmebex.ui.activities.DictionaryActivity
import com.obmebex.ui.activities.ThesaurusResultActivity
import com.obmebex.ui.adapter.WordsAdapter
import com.obmebex.ui.model.DictionaryWordsModel

/**
 * Shows a letter list and the words the database returns for the selected letter; the language is
 * read from DictionaryActivity.isEnglish each time.
 */
class ThesaurusFragment : Fragment() {
    private lateinit var binding: FragmentThesaurusBinding
    /**
     * The same list instance is handed to MyAdapter, so clearing and refilling it changes what the
     * adapter shows.
     */
    private val alphabetList = arrayListOf<String>()
    private var adapter: MyAdapter? = null
    private var adcounter = 0
    private lateinit var dbManager: DatabaseManager
    /**
     * Replaced, not mutated, on each load; the click handler indexes into whichever list was
     * assigned last.
     */
    private var words = ArrayList<DictionaryWordsModel>()
    private var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThesaurusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The alphabet must be filled before loadData, which reads alphabetList[0]; an empty
        // string array would throw there.
        initialization()
        allClicks()
        if (DictionaryActivity.isEnglish) {
            setEngAlphabetList()
        } else {
            setHindiAlphabetList()
        }
        loadData()
    }


    private fun initialization() {
        dbManager = DatabaseManager(context)
        binding.alphabets.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(alphabetList)
        binding.alphabets.adapter = adapter
    }

    private fun allClicks() {
        // Position i maps directly to words[i], which holds because the list's adapter is built
        // from this same words list.
        binding.dictionaryWords.setOnItemClickListener { _, _, i, _ ->
            // Ignore repeated taps within 1.5 seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                return@setOnItemClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, ThesaurusResultActivity::class.java)


            // Both branches send the same id and word; only the title shown by
            // ThesaurusResultActivity differs.
            if (DictionaryActivity.isEnglish) {
                intent.putExtra("id", words[i].wordId)
                intent.putExtra("title", "English to Hindi")
                intent.putExtra("word", words[i].word)
            } else {
                intent.putExtra("id", words[i].wordId)
                intent.putExtra("title", "Hindi to English")
                intent.putExtra("word", words[i].word)
            }
            startActivity(intent)
        }

    }


    private fun loadData() {
        if (DictionaryActivity.isEnglish) {
            // Loads the first letter to match selectedPosition, which starts at 0.
            words = dbManager.getEnglishWord(alphabetList[0])
        } else {
            words = dbManager.getHindiWord(alphabetList[0])
        }
        binding.dictionaryWords.adapter = (WordsAdapter(context, words))
    }


    private fun setHindiAlphabetList() {
        alphabetList.clear()
        for (s in resources.getStringArray(R.array.hindi_alphabets)) alphabetList.add(s)
    }

    private fun setEngAlphabetList() {
        alphabetList.clear()
        for (s in resources.getStringArray(R.array.english_alphabets)) alphabetList.add(s)
    }


    inner class MyAdapter(var alphabets: ArrayList<String>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        /**
         * Index of the highlighted letter; starting at 0 matches the words that loadData shows
         * first.
         */
        var selectedPosition = 0
        /**
         * Reassigned on every bind, so it only refers to the row most recently bound.
         */
        lateinit var subCatTitle: TextView
        inner class ViewHolder(val binding: ThesaurusAlphabetLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: ThesaurusAlphabetLayoutBinding = ThesaurusAlphabetLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false

            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            subCatTitle = holder.binding.alphabet
            holder.binding.alphabet.text = (alphabets[position])
            holder.binding.alphabet.setOnClickListener {
                selectedPosition = position
                // Inside this inner class, view resolves to the fragment's root view, not the
                // tapped row.
                view?.isSelected = true

                if (DictionaryActivity.isEnglish) {
                    words =
                        dbManager.getEnglishWord(alphabetList[position])
                } else {
                    words =
                        dbManager.getHindiWord(alphabetList[position])
                }
                binding.dictionaryWords.adapter = WordsAdapter(context, words)
                // Rebinds every row so the highlight moves: tapping row 3 sets selectedPosition to
                // 3, row 3 is repainted selected and the old row gets the default background.
                notifyDataSetChanged()
            }

            // Runs on every bind, because recycled rows would otherwise keep a stale background
            // and text colour.
            if (position == selectedPosition) {
                subCatTitle.background = context?.resources?.getDrawable(R.drawable.dictionary_selected_item)
                subCatTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
            } else {
                subCatTitle.background = context?.resources?.getDrawable(R.drawable.thesaurus_default_bg)
                subCatTitle.setTextColor(Color.parseColor("#000000"))
            }
        }

        override fun getItemCount(): Int {
            return alphabets.size
        }
    }

}
