/*
 * Drives the dictionary screens under Robolectric, from the search field to the result and
 * thesaurus screens. Each test builds the search activity, types or taps until an intent is
 * started, then builds the next activity from that intent. The screens are linked only through the
 * intent extras checked here. Pages, translations and toasts appear after the tap rather than at
 * once, so the checks poll with waitFor. The @Before hook resets the language and runs the splash.
 * The @After hook stops Koin so each test's application can start its own container.
 */
package com.obmebex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.obmebex.ui.activities.DictionaryActivity
import com.obmebex.ui.activities.DictionaryResultActivity
import com.obmebex.ui.activities.ThesaurusResultActivity
import com.obmebex.ui.dictionary.adapter.DictionaryAdapter
import com.obmebex.ui.dictionary.model.Definitions
import com.obmebex.ui.dictionary.model.Meanings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @Before
    fun startApp() {
        // The language flag lives on the activity class, not on an instance, so it outlasts a
        // test; resetting it here keeps a Hindi test from leaving the next search in Hindi.
        DictionaryActivity.isEnglish = true
        runSplash()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a fresh dictionary screen, checks the Hindi switch only when asked, types the word
     * and taps search. later() comes between typing and the tap, as it does before the other timed
     * taps in these tests. The caller reads what the tap started from the returned activity.
     */
    private fun search(word: String, hindi: Boolean = false): DictionaryActivity {
        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        if (hindi) dictionary.findViewById<SwitchMaterial>(R.id.dictionaryLanguageSwitch).isChecked = true
        dictionary.findViewById<EditText>(R.id.dictionaryEt).setText(word)
        later()
        dictionary.findViewById<View>(R.id.searchBtnDictionary).performClick()
        return dictionary
    }

    /**
     * Starts a result screen from the given intent and makes it visible, so its lists get a size
     * and can lay out rows.
     */
    private fun result(intent: Intent): DictionaryResultActivity =
        Robolectric.buildActivity(DictionaryResultActivity::class.java, intent).setup().visible().get()

    @Test
    fun englishWordIsShownPageByPage() {
        // nextStartedActivity takes the intent off the queue, so it can be read only once; it is
        // kept in next.
        val next = shadowOf(search("water")).nextStartedActivity
        assertEquals("water", next.getStringExtra("dictionaryWord"))
        val result = result(next)
        val pages = result.findViewById<RecyclerView>(R.id.data_rv)
        // Water is expected to give two pages, and the chip strip checked below has the same count
        // of two.
        waitFor { (pages.adapter?.itemCount ?: 0) == 2 }
        val chips = result.findViewById<RecyclerView>(R.id.recyclerViewAttributes)
        assertEquals(2, chips.adapter!!.itemCount)
        // Running the main looper lets both lists lay out; without it
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val firstPage = pages.findViewHolderForAdapterPosition(0)!!.itemView
        val firstChip = chips.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("noun", firstChip.findViewById<TextView>(R.id.txtVewItems).text)
        assertTrue(firstPage.findViewById<TextView>(R.id.definition).text.contains("colourless"))
        // Each page is as wide as the list, so only one page fits in view at a time.
        assertTrue(pages.width > 0)
        assertEquals(pages.width, firstPage.width)
        // Tapping the second chip should bring page 1 into view. getChildAt(0) is then the first
        // child on screen, so its adapter position must be 1 and it must show the pour sense.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = pages.layoutManager!!.getChildAt(0)!!
        assertEquals(1, pages.getChildAdapterPosition(shown))
        assertTrue(shown.findViewById<TextView>(R.id.definition).text.contains("pour"))
    }

    @Test
    fun hindiWordIsTranslatedThenLookedUp() {
        val dictionary = search("पानी", hindi = true)
        // peek leaves the intent queued, so the wait does not use it up before the next line takes
        // it.
        waitFor { shadowOf(dictionary).peekNextStartedActivity() != null }
        val next = shadowOf(dictionary).nextStartedActivity
        assertEquals("water", next.getStringExtra("dictionaryWord"))
        // The default passed is true, so the check fails both when the extra is missing and when
        // it reads true.
        assertEquals(false, next.getBooleanExtra("isEnglishSelected", true))
        val pages = result(next).findViewById<RecyclerView>(R.id.data_rv)
        waitFor { (pages.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun languageStaysAndHindiSearchedFromTheKeyboardIsTranslatedFirst() {
        // The switch is checked on one instance, which is then destroyed; a new instance must come
        // up still on Hindi, with the label beside the switch reading Hindi.
        val first = Robolectric.buildActivity(DictionaryActivity::class.java).setup()
        first.get().findViewById<SwitchMaterial>(R.id.dictionaryLanguageSwitch).isChecked = true
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        assertTrue(again.findViewById<SwitchMaterial>(R.id.dictionaryLanguageSwitch).isChecked)
        assertEquals("Hindi", again.findViewById<TextView>(R.id.switchText).text)

        // No word extra is given, so the only lookup comes from the result screen's own field.
        val result = result(Intent(RuntimeEnvironment.getApplication(), DictionaryResultActivity::class.java))
        val field = result.findViewById<EditText>(R.id.dictionaryResultEt)
        field.setText("पानी")
        // Sends the search action as the keyboard would; the Hindi word is expected to end in the
        // same two pages as water.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val pages = result.findViewById<RecyclerView>(R.id.data_rv)
        waitFor { (pages.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun reusedMeaningRowShowsOnlyItsOwnItem() {
        // Builds a meaning with one definition, one example string and the given synonyms.
        fun meaning(definition: String, example: String, vararg synonyms: String) = Meanings().apply {
            definationlist = listOf(Definitions().apply { defination = definition; examples = example; this.synonyms = synonyms.toList() })
        }
        val adapter = DictionaryAdapter(RuntimeEnvironment.getApplication(), object : DictionaryAdapter.OnDictionaryClickListener {
            override fun onDictionaryCopyClick(text: String) {}
            override fun onDictionaryShareClick(text: String) {}
            override fun onDictionaryHeadingClick(text: String) {}
        })
        // Row 0 has an empty example and only an empty synonym; row 1 has an example and the
        // synonyms empty and home. Both are bound into one holder in turn, as a recycled row would
        // be.
        adapter.datalist = listOf(meaning("water", "", ""), meaning("house", "big house", "", "home"))
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // Waits for all three fields to fill, then sleeps and idles so that any late work from the
        // first bind has run before the row is checked.
        waitFor { row.binding.definition.text.isNotEmpty() && row.binding.example.text.isNotEmpty() && row.binding.leftSyno.text.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // After the second bind the row must show only row 1's content: the definition and first
        // synonym read घर with a newline, and the example and synonym heading stay visible.
        assertEquals("घर\n", row.binding.definition.text.toString())
        assertEquals(View.VISIBLE, row.binding.example.visibility)
        assertEquals(View.VISIBLE, row.binding.synonymsHeading.visibility)
        assertEquals("घर\n", row.binding.leftSyno.text.toString())
    }

    @Test
    fun unknownWordAndEmptyFieldSaySo() {
        // An unknown word still opens the result screen, which is expected to toast a message
        // naming the word and show no pages.
        val result = result(shadowOf(search("zzzz")).nextStartedActivity)
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("zzzz") == true }
        assertEquals(0, result.findViewById<RecyclerView>(R.id.data_rv).adapter!!.itemCount)
        // An empty field is answered with a fixed toast.
        search("")
        assertEquals("Please enter a word", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Opens the dictionary in the given language, taps the letter in the alphabet strip, taps the
     * word in the list below and opens the thesaurus screen from the started intent. The meaning
     * must be one of the entries shown, which are separated by a comma and a space.
     */
    private fun thesaurus(hindi: Boolean, letter: String, word: String, meaning: String) {
        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        if (hindi) dictionary.findViewById<SwitchMaterial>(R.id.dictionaryLanguageSwitch).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        val letters = dictionary.findViewById<RecyclerView>(R.id.alphabets)
        val strip = if (hindi) R.array.hindi_alphabets else R.array.english_alphabets
        // The letter's place in the string array the strip is built from gives the adapter
        // position to scroll to and tap.
        val position = dictionary.resources.getStringArray(strip).indexOf(letter)
        letters.scrollToPosition(position)
        // Scrolling only queues a layout; idling makes the letter's holder exist before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        letters.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.alphabet).performClick()
        val words = dictionary.findViewById<ListView>(R.id.dictionaryWords)
        // Rows whose item prints as empty are skipped before the cast; first throws if no row
        // holds the word.
        val index = (0 until words.adapter.count).first { words.adapter.getItem(it).toString().isNotEmpty() &&
                (words.adapter.getItem(it) as com.obmebex.ui.model.DictionaryWordsModel).word == word }
        later()
        words.performItemClick(null, index, 0)
        val open = shadowOf(dictionary).nextStartedActivity
        val meanings = Robolectric.buildActivity(ThesaurusResultActivity::class.java, open).setup().get()
        assertTrue(meanings.findViewById<TextView>(R.id.outPutText).text.split(", ").contains(meaning))
    }

    @Test
    fun thesaurusLetterWordAndMeaningsInEnglish() = thesaurus(false, "H", "house", "मकान")

    @Test
    fun thesaurusLetterWordAndMeaningsInHindi() = thesaurus(true, "प", "पानी", "water")
}
