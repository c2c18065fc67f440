/*
 * Shows a list of dictionary meanings in a RecyclerView, one row per Meanings item, filling a
 * definition, an example and two synonym columns from each of its definition entries. When
 * isEnglishSelected is false, each text goes through Translation.runTranslation with the codes
 * hi-IN and en, scheduled via CoroutineHelper.ioThenMain, and the result is appended to the row
 * later. A holder remembers which item it last bound, so a late translation for an item the row no
 * longer shows is dropped. The row buttons read the current TextView text, strip marker characters
 * and pass it to OnDictionaryClickListener.
 */
package com.obmebex.ui.dictionary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obmebex.databinding.ItemDictionaryBinding
import com.obmebex.ui.dictionary.model.Meanings

import hindi.chat.keyboard.helper.CoroutineHelper
import hindi.chat.keyboard.mvvm.repository.Translation

class DictionaryAdapter(
    val context: Context,
    private val onDictionaryClickListener: OnDictionaryClickListener,
    private var isEnglishSelected: Boolean = false,
) :
    RecyclerView.Adapter<DictionaryAdapter.MyView>() {

    /**
     * Assigning a list, or null, replaces every row at once; with null, getItemCount reports zero
     * rows.
     */
    var datalist: List<Meanings>? = null
        set(value) {
            field = value
            // No diff is computed, so every visible row is rebound after each assignment.
            notifyDataSetChanged()
        }


    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val itemBinding: ItemDictionaryBinding =
            ItemDictionaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyView(itemBinding)
    }

    /**
     * Listeners are set again on every bind and read the TextViews at click time, so they send
     * whatever text, translated or not, the row shows then. Each strips *, ^, ! and ~; for example
     * "go*es~" becomes "goes".
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: MyView, position: Int) {
       // With a null list no data is bound, but the listeners are still set.
       val meanings = datalist?.get(position)
        meanings?.let { holder.bindData(it) }

        // The example speaker goes through onDictionaryHeadingClick, the same callback as the
        // heading speaker, but sends the example text.
        holder.binding.speakerExample.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(
                holder.binding.example.text.toString().replace("*", "").replace("^", "").replace("!", "").replace("~", "")
            )

        }

        holder.binding.copyDic.setOnClickListener{
            onDictionaryClickListener.onDictionaryCopyClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "").replace("!", "").replace("~", "")
            )
        }

        holder.binding.shareDic.setOnClickListener{
            onDictionaryClickListener.onDictionaryShareClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "").replace("!", "").replace("~", "")
            )
        }

        // This speaker sends the definition text rather than the example.
        holder.binding.speakerHeading.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "").replace("!", "").replace("~", "")
            )
        }

    }

    override fun getItemCount(): Int {
        return datalist?.size ?: 0
    }

    /**
     * Inner, so bindData can read the adapter's isEnglishSelected.
     */
    inner class MyView(val binding: ItemDictionaryBinding) : RecyclerView.ViewHolder(binding.root) {

        /** The item this row shows now; a translation that arrives for an earlier one is dropped. */
        private var bound: Meanings? = null

        /**
         * Rows are reused and text is only ever appended, so the four TextViews are emptied first.
         */
        fun bindData(dictionaryMainModel: Meanings) {
            bound = dictionaryMainModel
            binding.definition.text = ""
            binding.example.text = ""
            binding.leftSyno.text = ""
            binding.rightSyno.text = ""
            // Synonyms alternate between the left and right column, starting on the left
            var counter = true
            // An empty entry hides its section only while the item has shown nothing in it.
            var hasExample = false
            var hasSynonym = false
            // Every definition entry can add lines to all three sections of the same row.
            dictionaryMainModel.definationlist?.forEach {
                Log.d("**testing", "$it")
                Log.d("**testing", "boolran : $isEnglishSelected")

                // A null definition adds nothing to the definition text.
                it.defination?.let { defination ->
                    if (!isEnglishSelected) {
                        CoroutineHelper.ioThenMain({
                            Translation.runTranslation(defination, "hi-IN", "en") {
                                Log.d("**testing", "hello $it")
                                // If the holder was rebound to another item before this callback
                                // ran, bound no longer matches and the line is dropped.
                                if (bound === dictionaryMainModel) binding.definition.append("$it\n")

                            }
                        }, {
                        })

                    } else {
                        binding.definition.append("${defination}\n")
                    }

                }
                // A null examples value leaves visibility as it was; an empty one hides the
                // section only if no earlier entry had an example. For entries "", "x", "", the
                // first hides it, the second shows it and the third keeps it shown.
                it.examples?.let { examples ->
                    if (examples.isEmpty()) {
                        binding.exampleHeading.visibility = if (hasExample) View.VISIBLE else View.GONE
                        binding.example.visibility = if (hasExample) View.VISIBLE else View.GONE
                    } else {
                        hasExample = true
                        binding.exampleHeading.visibility = View.VISIBLE
                        binding.example.visibility = View.VISIBLE
                        if (!isEnglishSelected) {

                            CoroutineHelper.ioThenMain({
                                Translation.runTranslation(examples, "hi-IN", "en") {
                                    Log.d("**testing", "hello $it")
                                    if (bound === dictionaryMainModel) binding.example.append("$it\n")
                                }
                            }, {
                            })

                        } else {
                            binding.example.append("${examples}\n")
                        }
                    }
                }


                // counter lives outside the entry loop, so the columns keep alternating across
                // entries: synonyms [a, b, c] then [d] put a left, b right, c left and d right.
                // Null or empty synonyms do not flip the column.
                it.synonyms?.forEach { synonyms ->
                    if (synonyms.isNullOrEmpty()) {
                        binding.synonymsHeading.visibility = if (hasSynonym) View.VISIBLE else View.GONE
                        binding.leftSyno.visibility = if (hasSynonym) View.VISIBLE else View.GONE
                        binding.rightSyno.visibility = if (hasSynonym) View.VISIBLE else View.GONE
                    } else {
                        hasSynonym = true
                        binding.synonymsHeading.visibility = View.VISIBLE
                        binding.leftSyno.visibility = View.VISIBLE
                        binding.rightSyno.visibility = View.VISIBLE

                        // An empty synonym is handled like an empty example: it hides the section
                        // only while no synonym has been shown yet.
                        if (counter) {
                            if (!isEnglishSelected) {
                                CoroutineHelper.ioThenMain({
                                    Translation.runTranslation(synonyms, "hi-IN", "en") {
                                        Log.d("**testing", "hello $it")
                                        if (bound === dictionaryMainModel) binding.leftSyno.append("$it\n")
                                    }
                                }, {
                                })

                            } else {
                                binding.leftSyno.append("$synonyms\n")
                            }
                            counter = false

                        } else {
                            if (!isEnglishSelected) {
                                CoroutineHelper.ioThenMain({
                                    Translation.runTranslation(synonyms, "hi-IN", "en") {
                                        Log.d("**testing", "hello $it")
                                        if (bound === dictionaryMainModel) binding.rightSyno.append("$it\n")
                                    }
                                }, {
                                })

                            } else {
                                binding.rightSyno.append("$synonyms\n")
                            }
                            counter = true
                        }

                    }
                }

            }

        }

    }

    /**
     * Each callback receives the row's text after the marker characters have been removed.
     */
    interface OnDictionaryClickListener {
         fun onDictionaryCopyClick(text: String)
         fun onDictionaryShareClick(text: String)
         fun onDictionaryHeadingClick(text: String)
    }

}
