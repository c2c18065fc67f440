package com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase;

/** The table and columns of the typed-words store. */
public class Descr {
    public static final String TABLE = "words";
    public static final String WORD = "word";
    public static final String DESCRIPTION = "description";
}
