/*
 * A mutable holder for one word-of-the-day entry: an int id plus the Hindi word, its English
 * meaning and its category, each read and written through a plain getter and setter with no
 * checks. Fields stay 0 or null until set.
 */
package com.obmebex.ui.model;

/**
 * A Hindi word with its English meaning and its part of speech.
 */
public class WordOfTheDayModel {

    private int id;
    private String hindiWord;
    private String englishWord;
    private String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHindiWord() {
        return hindiWord;
    }

    public void setHindiWord(String hindiWord) {
        this.hindiWord = hindiWord;
    }

    public String getEnglishWord() {
        return englishWord;
    }

    public void setEnglishWord(String englishWord) {
        this.englishWord = englishWord;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
