/*
 * Stores each typed word with its comma-separated candidates in one SQLite table keyed by the
 * word, and returns them by prefix. Exists tells whether a word is already stored. A repeated word
 * breaks the primary key, so insert stores nothing new and returns -1 instead of throwing.
 * getFavorites copies each matching row into a DataSave, sorted by word.
 */
package com.pelmerex.typing.hinditext.inputmethod.SqliliteDataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The words typed on the keyboard, each with the transliteration candidates the service gave. */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Schema version 1; because onUpgrade is empty, raising this number would leave the old
        // table as it is.
        super(context, "typed_words.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Descr.TABLE + " (" + Descr.WORD + " TEXT PRIMARY KEY, " + Descr.DESCRIPTION + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean Exists(String word) {
        try (Cursor c = getReadableDatabase().query(Descr.TABLE, new String[]{Descr.WORD}, Descr.WORD + " = ?",
                new String[]{word}, null, null, null)) {
            // moveToFirst is true only when some row matched, so an empty cursor means the word is
            // not stored.
            return c.moveToFirst();
        }
    }

    public void insertNotes(DataSave data) {
        ContentValues values = new ContentValues();
        values.put(Descr.WORD, data.getword());
        values.put(Descr.DESCRIPTION, data.getDescipton());
        getWritableDatabase().insert(Descr.TABLE, null, values);
    }

    /** The stored words that start with prefix, with their candidates. */
    public ArrayList<DataSave> getFavorites(String prefix) {
        ArrayList<DataSave> words = new ArrayList<>();
        // Binding prefix + "%" to LIKE matches words that begin with prefix, ignoring ASCII case;
        // an empty prefix matches every row, and any % or _ inside prefix also act as wildcards.
        try (Cursor c = getReadableDatabase().query(Descr.TABLE, new String[]{Descr.WORD, Descr.DESCRIPTION},
                Descr.WORD + " LIKE ?", new String[]{prefix + "%"}, null, null, Descr.WORD)) {
            while (c.moveToNext()) {
                DataSave data = new DataSave();
                // Indexes follow the projection order: 0 is WORD and 1 is DESCRIPTION.
                data.setword(c.getString(0));
                data.setDescipton(c.getString(1));
                words.add(data);
            }
        }
        return words;
    }
}
