package com.obmebex.ui.model;

/**
 * A word of the offline dictionary, for the thesaurus word lists.
 */
public class DictionaryWordsModel {

    private int wordId;
    private String word;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
