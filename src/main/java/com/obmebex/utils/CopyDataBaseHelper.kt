/*
 * Gives a read-write handle to a bundled SQLite dictionary, copying it from the app's assets into
 * the app's database directory the first time it is needed. openDatabase checks for the file,
 * creates it through openOrCreateDatabase, overwrites it with the asset bytes via copyDatabase,
 * then reopens it by path.
 */
package com.obmebex.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import hindi.chat.keyboard.ime.core.Preferences

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CopyDataBaseHelper(private val context: Context) {

    companion object {
        private const val DB_NAME = "hindi_dictionary.sqlite"
    }

    private val oldPrefs: Preferences
        get() = Preferences.default()

    fun openDatabase(): SQLiteDatabase {

        val dbFile = context.getDatabasePath(DB_NAME)

        // Copying happens only when the file is missing; an existing file is reused as is, so a
        // changed asset is not picked up.
        if (!dbFile.exists()) {
            var db: SQLiteDatabase? = null
            try {
                // Opening first creates the database file and its directory so FileOutputStream
                // can write to that path; the handle is closed once the copy is done.
                db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                copyDatabase(dbFile)
            } catch (e: IOException) {
                // A part-copied file would be opened as is on the next call, so it goes.
                db?.close()
                dbFile.delete()
                throw RuntimeException("Error creating source database", e)
            }

            db?.close()
        }

        return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    private fun copyDatabase(dbFile: File) {

        val input: InputStream = context.getAssets().open(DB_NAME)
        val output: OutputStream = FileOutputStream(dbFile)

        val buffer = ByteArray(1024)
        var length: Int
        // Reads 1024-byte chunks until read returns -1 at end of stream; for example, a 2500-byte
        // asset is written as 1024, 1024 and 452 bytes.
        while (input.read(buffer).also { length = it } > 0) {
            output.write(buffer, 0, length)
            Log.d("#DB", "writing>>")
        }

        output.flush()
        output.close()
        input.close()
        Log.d("#DB", "completed..")
    }
}
