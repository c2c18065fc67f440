/*
 * Plain holder of an int id and a word, read and written only through getters and setters.
 */
package com.obmebex.ui.model;

/**
 * A word offered as a search suggestion.
 */
public class SearchWordModel {

    private int id;
    private String word;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
