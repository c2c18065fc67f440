/*
 * Mutable holder for one favourite entry, made of a numeric word id, an integer flag named isHindi
 * and the word text, with a getter and setter for each and no checks on any value.
 */
package com.obmebex.ui.model;

public class FavoritesModel {

    private int wordId;
    private int isHindi;
    private String word;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public int getIsHindi() {
        return isHindi;
    }

    public void setIsHindi(int isHindi) {
        this.isHindi = isHindi;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
