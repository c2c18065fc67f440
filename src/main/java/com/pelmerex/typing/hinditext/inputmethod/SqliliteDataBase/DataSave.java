package com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase;

/** A typed word and the transliteration candidates found for it, comma separated. */
public class DataSave {
    private String word;
    private String descipton;

    public String getword() {
        return word;
    }

    public void setword(String word) {
        this.word = word;
    }

    public String getDescipton() {
        return descipton;
    }

    public void setDescipton(String descipton) {
        this.descipton = descipton;
    }
}
