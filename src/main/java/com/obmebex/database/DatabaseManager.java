/*
 * Serves a prebuilt SQLite Hindi–English dictionary that ships as an app asset. The asset is
 * copied into the app's databases directory, and lookups and the user's saved lists are read from
 * that copy. createDataBase must run before any query so that the file exists. SQLiteOpenHelper
 * then opens that copied file, and its empty onCreate and onUpgrade leave the bundled schema as it
 * is. Word lookups join the Hindi and English word tables through the pair table by id, and the
 * direction is chosen by the exact strings "English to Hindi" or "Hindi to English". Favorites and
 * recents are each kept twice: as a flag column on word or pair rows, and as rows in a separate
 * list table that the add and remove methods change together.
 */
package com.obmebex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.obmebex.ui.model.DictionaryMeaningModel;
import com.obmebex.ui.model.DictionaryWordsModel;
import com.obmebex.ui.model.FavoritesModel;
import com.obmebex.ui.model.SearchWordModel;
import com.obmebex.ui.model.WordOfTheDayModel;
import com.obmebex.utils.SharedPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseManager {

	/**
	 * The asset and the database file share this name. copyDataBase reads the asset and writes to
	 * the path getDatabasePath gives for it, and the helper opens that same file.
	 */
	private static final String DATABASE_NAME = "hindi_dictionary.sqlite";

	/**
	 * Passed to SQLiteOpenHelper and also compared with the version stored in SharedPreference by
	 * createDataBase. With this value at 2, a stored value of 2 or lower makes createDataBase copy
	 * the asset again.
	 */
	private static final int DATABASE_VERSION = 2;
	/**
	 * Column names used both to build the SQL strings and to find cursor columns. No code here
	 * creates tables, so they must match the bundled database exactly.
	 */
	public String FLD_ENGLISH_ID 		= "eid";
	public String FLD_ENGLISH_WORD 	 	= "eword";

	public String FLD_HINDI_ID 		= "hid";
	public String FLD_HINDI_WORD 	= "hword";

	public String FLD_CATEGORY_ID		= "rid";
	public String FLD_CATEGORY	 	= "egrammar";

	public String FLD_FAVORITE		= "favorite";

	/**
	 * Columns of both the favorites and the recentwords list tables: the word's id in its own word
	 * table, its text, and isHindi, which is 0 for an English word and 1 for a Hindi one.
	 */
	public String FLD_WORD_ID		= "wordId";
	public String FLD_WORD			= "word";

	public String FLD_ISHINDI		= "isHindi";
	/**
	 * Used as a column name, the flag column that exists in both word tables; the recents list
	 * table is named by TBL_RECENT_WORDS.
	 */
	public String FLD_RECENT		= "recentwords";

	/**
	 * Table names come from the bundled file; the pair table links hid to eid and rid and holds
	 * the favorite flag.
	 */
	private String TBL_CATEGORY		= "meaningattributes";
	private String TBL_ENGLISH_WORD = "englishwordinfo";
	private String TBL_HINDI_WORD	= "hindiwordinfo";
	private String TBL_HINDI_ENGLISH_PAIR = "hindienglishpair";
	private String TBL_FAVORITES	= "favorites";
	private String TBL_RECENT_WORDS	= "recentwords";

	/**
	 * Only open() sets the db field. The query methods each take their own handle from DBHelper
	 * instead.
	 */
	private DatabaseHelper DBHelper;
	public final Context context;
	private SQLiteDatabase db;

	public DatabaseManager(Context ctx)
	{
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Both hooks are empty because schema and rows come from the copied asset. If the helper opens
	 * the path before any copy, SQLite creates an empty database with no tables, and the queries
	 * below would then fail.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		DatabaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		}
	}

	//---opens the database---
	public DatabaseManager open() throws SQLException
	{
		// getWritableDatabase creates or opens the file at the helper's path, so calling this
		// before createDataBase leaves an empty file in place.
		db = DBHelper.getWritableDatabase();
		return this;
	}

	//---closes the database---
	public void close()
	{
		// Closes whatever database the helper has open, including the handle open() stored in db.
		DBHelper.close();
	}

	/**
	 * First, checkDataBase decides whether a readable file is present, and a missing one is copied
	 * with errors only printed. The stored version then decides whether to copy again. Example:
	 * stored value 2 gives 2 <= 2, so the asset is copied and 3 is stored. On the next call, 3 <=
	 * 2 and 2 > 3 are both false, so only the last branch, which needs a missing file, can copy.
	 */
	public void createDataBase() throws IOException
	{
		SharedPreference pref = new SharedPreference(context);
		// Read once before any copy, so every later branch sees whether the file existed at the
		// start of the call, not after the first copy.
		boolean dbExist = checkDataBase();
		int DataBaseVersionCode = pref.getDbVersion();

		if (!dbExist)
		{
			try {
				copyDataBase();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Copying replaces the whole file, because FileOutputStream truncates it, so rows written
		// by addFavorite and addRecents since the last copy are lost. The stored version is then
		// set to 3, one above DATABASE_VERSION, so on later calls this branch no longer matches
		// and the file is copied again only when it is missing.
		if(DataBaseVersionCode<=DATABASE_VERSION)
		{
			copyDataBase();
			pref.setDbVersion(3);
		}
		else if(DATABASE_VERSION>DataBaseVersionCode)
		{
			pref.setDbVersion(3);
		}
		else if (!dbExist)
		{
			// Opening and closing through the helper before copying makes sure the databases
			// directory and file exist. Closing releases the file so the copy can overwrite it.
			DatabaseHelper myDbHelper = new DatabaseHelper(context);
			myDbHelper.getReadableDatabase();
			myDbHelper.close();
			try {
				copyDataBase();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			copyDataBase();
			pref.setDbVersion(3);
		}
	}

	/**
	 * Opens the file read-only just to test it. A missing or unreadable file throws
	 * SQLiteException, which leaves checkDB null and gives false. A handle that did open is closed
	 * at once.
	 */
	private boolean checkDataBase()
	{
		SQLiteDatabase checkDB = null;
		try
		{
			String myPath = context.getDatabasePath(DATABASE_NAME).getPath();
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}
		catch (SQLiteException ignored) {

		}
		if(checkDB != null)
		{
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Streams the asset into the databases path. The output stream truncates any existing file, so
	 * the asset fully replaces it.
	 */
	private void copyDataBase() throws IOException
	{
		String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
		// The databases directory may not exist yet on a fresh install.
		new File(outFileName).getParentFile().mkdirs();
		InputStream myInput = context.getAssets().open(DATABASE_NAME);
		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// Each pass writes only the count read returned, so the last chunk isn't padded. For
		// example, a 2500-byte asset is written as 1024, 1024 and 452 bytes, and the loop stops
		// when read returns -1.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/****************************************************************************************
	Fetching OF THE DAY WORDS
	 ***************************************************************************************/
	public ArrayList<WordOfTheDayModel> getWordOfTheDay()
	{
		// Picks a random Hindi row, then its pair row by hid, then the English word by eid and the
		// category by rid. One model object is filled step by step and added to the list at every
		// matched row. With one row at each step, the list holds that same object four times, all
		// showing the final fields.
		ArrayList<WordOfTheDayModel> wordDetails = new ArrayList<>();
		// Ids start at 0, so if a step finds no row, the next query searches for id 0 and usually
		// finds nothing.
		int hindiId = 0, englishId = 0, rid = 0;
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		WordOfTheDayModel wordOfTheDayModel = new WordOfTheDayModel();

		// ORDER BY RANDOM() LIMIT 1 yields at most one row, so this loop runs once or not at all.
		String hindiWord = "SELECT "+ FLD_HINDI_ID +", "+ FLD_HINDI_WORD +" FROM "+ TBL_HINDI_WORD +" ORDER BY RANDOM() LIMIT 1";
		Cursor cHindiWord = db.rawQuery(hindiWord, null);
		if(cHindiWord.moveToFirst())
		{
			do
			{
				hindiId = cHindiWord.getInt(cHindiWord.getColumnIndex(FLD_HINDI_ID));
				wordOfTheDayModel.setId(cHindiWord.getInt(cHindiWord.getColumnIndex(FLD_HINDI_ID)));
				wordOfTheDayModel.setHindiWord(cHindiWord.getString(cHindiWord.getColumnIndex(FLD_HINDI_WORD)));
				wordDetails.add(wordOfTheDayModel);
			}
			while (cHindiWord.moveToNext());
		}
		cHindiWord.close();

		// The pair table can hold several rows for one hid. The loop overwrites englishId and rid
		// each time, so only the last row's meaning and category are used.
		String englishWordId = "SELECT "+ FLD_ENGLISH_ID +", "+ FLD_CATEGORY_ID +" FROM "+ TBL_HINDI_ENGLISH_PAIR +" WHERE "+ FLD_HINDI_ID +" = "+ hindiId;
		Cursor cEnglishWordId = db.rawQuery(englishWordId, null);
		if(cEnglishWordId.moveToFirst())
		{
			do
			{
				englishId = cEnglishWordId.getInt(cEnglishWordId.getColumnIndex(FLD_ENGLISH_ID));
				rid = cEnglishWordId.getInt(cEnglishWordId.getColumnIndex(FLD_CATEGORY_ID));
			}
			while (cEnglishWordId.moveToNext());
		}
		cEnglishWordId.close();

		String eWord = "SELECT "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD + " WHERE "+ FLD_ENGLISH_ID +" = "+ englishId;
		Cursor cEWord = db.rawQuery(eWord, null);
		if(cEWord.moveToFirst())
		{
			do
			{
				wordOfTheDayModel.setEnglishWord(cEWord.getString(cEWord.getColumnIndex(FLD_ENGLISH_WORD)));
				wordDetails.add(wordOfTheDayModel);
			}
			while (cEWord.moveToNext());
		}
		cEWord.close();

		String grammarName = "SELECT "+ FLD_CATEGORY +" FROM "+ TBL_CATEGORY +" WHERE "+ FLD_CATEGORY_ID +" = "+ rid;
		Cursor cGrammarName = db.rawQuery(grammarName, null);
		if(cGrammarName.moveToFirst())
		{
			do
			{
				wordOfTheDayModel.setCategory(cGrammarName.getString(cGrammarName.getColumnIndex(FLD_CATEGORY)));
				wordDetails.add(wordOfTheDayModel);
			}
			while (cGrammarName.moveToNext());
		}
		cGrammarName.close();

		// Closing this handle closes the one the helper caches, so the next getReadableDatabase or
		// getWritableDatabase call reopens the file.
		db.close();
		return wordDetails;
	}

	/****************************************************************************************
	Fetching Random WORDS
	 ***************************************************************************************/
	public String getRandomWord()
	{
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		// Returned unchanged when the English table has no rows.
		String word = "";

		String getRandomWord = "SELECT "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD +" ORDER BY RANDOM() LIMIT 1";
		Cursor cRandomWord = db.rawQuery(getRandomWord, null);
		if(cRandomWord.moveToFirst())
		{
			do
			{
				word = cRandomWord.getString(cRandomWord.getColumnIndex(FLD_ENGLISH_WORD));
			}
			while (cRandomWord.moveToNext());
		}
		cRandomWord.close();

		db.close();
		return word;
	}

	/***********************************************************************
	Gets a list of all the English words when user select "English to Hindi"
	 **********************************************************************/
	public ArrayList<DictionaryWordsModel> getEnglishWord(String alphabet)
	{
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		// Doubling each single quote keeps the input inside the quoted SQL literal: "o'clock"
		// becomes 'o''clock%'. The characters % and _ still act as LIKE wildcards.
		if(alphabet.contains("'"))
			alphabet = alphabet.replace("'", "''");

		ArrayList<DictionaryWordsModel> englishWords = new ArrayList<>();
		DictionaryWordsModel dictionaryWordsModel;
		// Prefix match through LIKE, which SQLite compares case-insensitively for ASCII letters.
		// An empty alphabet matches every row. DISTINCT removes only rows where both id and word
		// repeat.
		String getWords = "SELECT DISTINCT "+ FLD_ENGLISH_ID +", "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD +
				" WHERE "+ FLD_ENGLISH_WORD +" LIKE '"+alphabet+"%' ORDER BY "+FLD_ENGLISH_WORD +" COLLATE NOCASE";

		Cursor cWords = db.rawQuery(getWords, null);
		if(cWords.moveToFirst())
		{
			do
			{
				dictionaryWordsModel = new DictionaryWordsModel();
				dictionaryWordsModel.setWordId(cWords.getInt(cWords.getColumnIndex(FLD_ENGLISH_ID)));
				dictionaryWordsModel.setWord(cWords.getString(cWords.getColumnIndex(FLD_ENGLISH_WORD)));
				englishWords.add(dictionaryWordsModel);
			}
			while (cWords.moveToNext());
		}
		cWords.close();
		db.close();
		return englishWords;
	}

	/***********************************************************************
	Gets a list of all the HINDI words when user select "Hindi to English"
	 **********************************************************************/
	public ArrayList<DictionaryWordsModel> getHindiWord(String alphabet)
	{
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		if(alphabet.contains("'"))
			alphabet = alphabet.replace("'", "''");

		ArrayList<DictionaryWordsModel> hindiWords = new ArrayList<>();
		DictionaryWordsModel dictionaryWordsModel;
		// Same as getEnglishWord on the Hindi table. NOCASE folds only ASCII letters, so
		// Devanagari words sort by plain character order.
		String getWords = "SELECT DISTINCT "+ FLD_HINDI_ID +", "+ FLD_HINDI_WORD +" FROM "+ TBL_HINDI_WORD +
				" WHERE "+ FLD_HINDI_WORD +" LIKE '"+alphabet+"%' ORDER BY "+FLD_HINDI_WORD +" COLLATE NOCASE";

		Cursor cWords = db.rawQuery(getWords, null);
		if(cWords.moveToFirst())
		{
			do
			{
				dictionaryWordsModel = new DictionaryWordsModel();
				dictionaryWordsModel.setWordId(cWords.getInt(cWords.getColumnIndex(FLD_HINDI_ID)));
				dictionaryWordsModel.setWord(cWords.getString(cWords.getColumnIndex(FLD_HINDI_WORD)));
				hindiWords.add(dictionaryWordsModel);
			}
			while (cWords.moveToNext());
		}
		cWords.close();

		db.close();
		return hindiWords;
	}

	/*********************************************************************************
	Gets a list of the meanings of the selected word in either direction
	 ********************************************************************************/
	public ArrayList<DictionaryMeaningModel> getDictionaryMeaning(int id, String wordType)
	{
		// The join runs from the target-language word table to the pair table and is filtered by
		// the source word's id. Each result row becomes one meaning, so a word with three pairs
		// gives three entries.
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		ArrayList<DictionaryMeaningModel> mng = new ArrayList<>();
		DictionaryMeaningModel wm;
		String columnName = "";
		String getMeanings = "";

		if(wordType.equals("Hindi to English"))
		{
			columnName = FLD_ENGLISH_WORD;
			// The WHERE test on a pair column drops rows the LEFT JOIN would add without a pair,
			// so only words actually paired with id are returned.
			getMeanings = "SELECT "+ columnName +" FROM "+ TBL_ENGLISH_WORD
					+ " LEFT JOIN "+ TBL_HINDI_ENGLISH_PAIR +" on englishwordinfo.eid = hindienglishpair.eid"
					+ " WHERE hindienglishpair."+ FLD_HINDI_ID +" = "+ id;
		}
		else if(wordType.equals("English to Hindi"))
		{
			columnName = FLD_HINDI_WORD;
			getMeanings = "SELECT "+ columnName +" FROM "+ TBL_HINDI_WORD
					+ " LEFT JOIN "+ TBL_HINDI_ENGLISH_PAIR +" on hindiwordinfo.hid = hindienglishpair.hid"
					+ " WHERE hindienglishpair."+ FLD_ENGLISH_ID +" = "+ id;
		}

		Cursor cMeaning = db.rawQuery(getMeanings, null);
		if(cMeaning.moveToFirst())
		{
			do
			{
				wm = new DictionaryMeaningModel();
				// The column read must be the one selected above, so this test repeats the same
				// direction check.
				if(wordType.equals("Hindi to English"))
					wm.setMeaning(cMeaning.getString(cMeaning.getColumnIndex(FLD_ENGLISH_WORD)));
				else if(wordType.equals("English to Hindi"))
					wm.setMeaning(cMeaning.getString(cMeaning.getColumnIndex(FLD_HINDI_WORD)));
				mng.add(wm);
			}
			while (cMeaning.moveToNext());
		}
		cMeaning.close();
		db.close();
		return mng;
	}

	/****************************************************************************************
	Search WORDS
	 ***************************************************************************************/
	public String searchWord(String word, boolean isHindi)
	{
		// Exact-match lookup that returns the stored spelling, or "" when no row matches. Plain =
		// in SQLite compares case-sensitively, so "Water" does not find "water".
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		if(word.contains("'"))
			word = word.replace("'","''");

		String getWord = "";
		if(isHindi)
			getWord = "SELECT "+ FLD_HINDI_WORD +" FROM "+ TBL_HINDI_WORD + " WHERE "+ FLD_HINDI_WORD +" = '"+ word +"'";
		else
			getWord = "SELECT "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD + " WHERE "+ FLD_ENGLISH_WORD +" = '"+ word +"'";

		Cursor cGetWord = db.rawQuery(getWord, null);
		if(cGetWord.moveToFirst()) {
			do {
				if (isHindi)
					word = cGetWord.getString(cGetWord.getColumnIndex(FLD_HINDI_WORD));
				else
					word = cGetWord.getString(cGetWord.getColumnIndex(FLD_ENGLISH_WORD));
			} while (cGetWord.moveToNext());
		} else {
			word = "";
		}
		cGetWord.close();
		return word;
	}

	/****************************************************************************************
	English Suggestion(Autotext). gets list of all the words from English Words Table
	 ***************************************************************************************/
	public ArrayList<SearchWordModel> getEnglishSuggestion()
	{
		// Loads every English word with its id, in no set order, for autocomplete lists. Cost
		// grows with table size.
		ArrayList<SearchWordModel> englishWords = new ArrayList<>();
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		String sql = "SELECT "+ FLD_ENGLISH_ID +", "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD;
		Cursor cWord = db.rawQuery(sql, null);
		SearchWordModel searchWordModel;

		if(cWord.moveToFirst())
		{
			do
			{
				searchWordModel = new SearchWordModel();
				searchWordModel.setId(cWord.getInt(cWord.getColumnIndex(FLD_ENGLISH_ID)));
				searchWordModel.setWord(cWord.getString(cWord.getColumnIndex(FLD_ENGLISH_WORD)));
				englishWords.add(searchWordModel);
			}
			while (cWord.moveToNext());
		}
		cWord.close();
		return englishWords;
	}

	/****************************************************************************************
	Hindi Suggestion(Autotext). gets list of all the words from Hindi Words Table
	 ***************************************************************************************/
	public ArrayList<SearchWordModel> getHindiSuggestion()
	{
		// Same as getEnglishSuggestion, but for the Hindi word table.
		ArrayList<SearchWordModel> hindiWords = new ArrayList<>();
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		String sql = "SELECT "+ FLD_HINDI_ID +", "+ FLD_HINDI_WORD +" FROM "+ TBL_HINDI_WORD;
		Cursor cWord = db.rawQuery(sql, null);
		SearchWordModel searchWordModel;

		if(cWord.moveToFirst())
		{
			do
			{
				searchWordModel = new SearchWordModel();
				searchWordModel.setId(cWord.getInt(cWord.getColumnIndex(FLD_HINDI_ID)));
				searchWordModel.setWord(cWord.getString(cWord.getColumnIndex(FLD_HINDI_WORD)));
				hindiWords.add(searchWordModel);
			}
			while (cWord.moveToNext());
		}
		cWord.close();
		return hindiWords;
	}

	/****************************************************************************************
	English Keyboard Suggestion
	 ***************************************************************************************/
	public String[] getKeySuggestion(String mCurrentWord)
	{
		// Prefix match like getEnglishWord but without DISTINCT or ordering, returning bare
		// strings.
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		if(mCurrentWord.contains("'")){
			mCurrentWord = mCurrentWord.replace("'", "''");
		}

		String getList = "SELECT "+ FLD_ENGLISH_WORD +" FROM "+ TBL_ENGLISH_WORD +" WHERE "
				+ FLD_ENGLISH_WORD +" LIKE '"+ mCurrentWord +"%'";

		Cursor cList = db.rawQuery(getList, null);
		// The array is sized from getCount before the loop, so each row fills exactly one slot.
		// For example, 3 matches give a length-3 array, and no match gives an empty array.
		String[] getValue = new String[cList.getCount()];
		int i = 0;

		if(cList.moveToFirst())
		{
			do
			{
				getValue[i] = cList.getString(cList.getColumnIndex(FLD_ENGLISH_WORD));
				i++;
			}
			while (cList.moveToNext());
		}
		cList.close();
		return getValue;
	}

	/****************************************************************************************
	Get the favorite flag from table hindienglishpair. This is to bind the favorite icon for
	a hindi or english word.
	 ***************************************************************************************/
	public int getFavorite(int id, String wordType)
	{
		// The pair table can hold several rows per id. The loop keeps the last row's flag, and
		// returns 0 when no row matches. addFavorite and removeFavorite set the flag on every pair
		// row for the id, so those rows agree after either call.
		int fav = 0;
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		String getFav = null;

		if(wordType.equals("English to Hindi"))
		{
			getFav = "SELECT "+ FLD_FAVORITE +" FROM "+ TBL_HINDI_ENGLISH_PAIR + " WHERE "+ FLD_ENGLISH_ID +" = "+ id;
		}
		else if(wordType.equals("Hindi to English"))
		{
			getFav = "SELECT "+ FLD_FAVORITE +" FROM "+ TBL_HINDI_ENGLISH_PAIR + " WHERE "+ FLD_HINDI_ID +" = "+ id;
		}

		Cursor cFav = db.rawQuery(getFav, null);
		if(cFav.moveToFirst())
		{
			do
			{
				fav = cFav.getInt(cFav.getColumnIndex(FLD_FAVORITE));
			}
			while (cFav.moveToNext());
		}
		cFav.close();
		return fav;
	}

	/****************************************************************************************
	Add the Favorite for English Word or Hindi Word
	 ***************************************************************************************/
	public void addFavorite(int id, String word, String wordType)
	{
		// Two separate writes. The update flags every pair row for the id in that direction, and
		// the insert adds a favorites row on each call. Calling this twice for one word leaves two
		// list rows, which removeFavorite later deletes together because it matches on wordId and
		// isHindi.
		SQLiteDatabase db = this.DBHelper.getWritableDatabase();
		ContentValues isFavorite = new ContentValues();
		isFavorite.put(FLD_FAVORITE, 1);
		ContentValues favoriteTable = new ContentValues();
		favoriteTable.put(FLD_WORD_ID, id);
		favoriteTable.put(FLD_WORD, word);

		// Any other wordType string writes nothing at all.
		if(wordType.equals("English to Hindi"))
		{
			db.update(TBL_HINDI_ENGLISH_PAIR, isFavorite, FLD_ENGLISH_ID + " = " + id, null);
			favoriteTable.put(FLD_ISHINDI, 0);
			db.insert(TBL_FAVORITES, null, favoriteTable);
		}
		else if(wordType.equals("Hindi to English"))
		{
			db.update(TBL_HINDI_ENGLISH_PAIR, isFavorite, FLD_HINDI_ID + " = " + id, null);
			favoriteTable.put(FLD_ISHINDI, 1);
			db.insert(TBL_FAVORITES, null, favoriteTable);
		}
	}

	/****************************************************************************************
	Remove the Favorite for English Word or Hindi Word
	 ***************************************************************************************/
	public void removeFavorite(int id, String wordType)
	{
		// Clears the flag on every pair row for the id in the given direction. The delete below
		// runs for any wordType: an unknown string counts as isHindi "0" and removes an English
		// favorite with that id.
		SQLiteDatabase db = this.DBHelper.getWritableDatabase();
		ContentValues isFavorite = new ContentValues();
		isFavorite.put(FLD_FAVORITE, 0);

		if(wordType.equals("English to Hindi"))
		{
			db.update(TBL_HINDI_ENGLISH_PAIR, isFavorite, FLD_ENGLISH_ID +" = "+ id, null);
		}
		else if(wordType.equals("Hindi to English"))
		{
			db.update(TBL_HINDI_ENGLISH_PAIR, isFavorite, FLD_HINDI_ID +" = "+ id, null);
		}
		// The delete matches wordId and the direction's isHindi value, as addFavorite stored it, so
		// a favorite of the other direction with the same id stays.
		db.delete(TBL_FAVORITES, FLD_WORD_ID +" = ? AND "+ FLD_ISHINDI +" = ?",
				new String[]{String.valueOf(id), wordType.equals("Hindi to English") ? "1" : "0"});
	}

	/****************************************************************************************
	Fetching Favorite WORDS
	 ***************************************************************************************/
	public ArrayList<FavoritesModel> getFavoriteWords()
	{
		// There is no ORDER BY, so the list follows whatever order SQLite returns the favorites
		// rows in.
		ArrayList<FavoritesModel> favoriteWords = new ArrayList<>();
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		FavoritesModel fm;
		String getFavWords = "SELECT "+ FLD_WORD_ID +", "+ FLD_WORD +", "+ FLD_ISHINDI +" FROM "+ TBL_FAVORITES;
		Cursor cFavWords = db.rawQuery(getFavWords, null);

		if(cFavWords.moveToFirst())
		{
			do
			{
				fm = new FavoritesModel();
				fm.setWordId(cFavWords.getInt(cFavWords.getColumnIndex(FLD_WORD_ID)));
				fm.setWord(cFavWords.getString(cFavWords.getColumnIndex(FLD_WORD)));
				fm.setIsHindi(cFavWords.getInt(cFavWords.getColumnIndex(FLD_ISHINDI)));
				favoriteWords.add(fm);
			}
			while (cFavWords.moveToNext());
		}
		cFavWords.close();
		return favoriteWords;
	}

	/****************************************************************************************
	Get the recent flag from the english or hindi word table. This is to bind the recent icon
	for a hindi or english word.
	 ***************************************************************************************/
	public int getRecents(int id, String wordType)
	{
		// Reads the flag from the word table itself rather than the recentwords list. It returns 0
		// when no row matches, and the last row's value if several do.
		int recent = 0;
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		String getRecent = null;

		if(wordType.equals("English to Hindi"))
		{
			getRecent = "SELECT "+ FLD_RECENT +" FROM "+ TBL_ENGLISH_WORD + " WHERE "+ FLD_ENGLISH_ID +" = "+ id;
		}
		else if(wordType.equals("Hindi to English"))
		{
			getRecent = "SELECT "+ FLD_RECENT +" FROM "+ TBL_HINDI_WORD + " WHERE "+ FLD_HINDI_ID +" = "+ id;
		}

		Cursor cRecent = db.rawQuery(getRecent, null);
		if(cRecent.moveToFirst())
		{
			do
			{
				recent = cRecent.getInt(cRecent.getColumnIndex(FLD_RECENT));
			}
			while (cRecent.moveToNext());
		}
		cRecent.close();
		return recent;
	}

	/****************************************************************************************
	Add the Recent for English Word or Hindi Word
	 ***************************************************************************************/
	public void addRecents(int id, String wordType, String word)
	{
		// Parameter order is (id, wordType, word), unlike addFavorite's (id, word, wordType). Each
		// call inserts a new list row, so revisiting a word adds a duplicate that removeRecents
		// deletes along with the first.
		SQLiteDatabase db = this.DBHelper.getWritableDatabase();

		ContentValues isRecent = new ContentValues();
		isRecent.put(FLD_RECENT, 1);
		ContentValues recentTable = new ContentValues();
		recentTable.put(FLD_WORD_ID, id);
		recentTable.put(FLD_WORD, word);

		if(wordType.equals("English to Hindi"))
		{
			db.update(TBL_ENGLISH_WORD, isRecent, FLD_ENGLISH_ID + " = " + id, null);
			recentTable.put(FLD_ISHINDI, 0);
			db.insert(TBL_RECENT_WORDS, null, recentTable);
		}
		else if(wordType.equals("Hindi to English"))
		{
			db.update(TBL_HINDI_WORD, isRecent, FLD_HINDI_ID + " = " + id, null);
			recentTable.put(FLD_ISHINDI, 1);
			db.insert(TBL_RECENT_WORDS, null, recentTable);
		}
	}

	/****************************************************************************************
	Remove the Recents for English Word or Hindi Word
	 ***************************************************************************************/
	public void removeRecents(int id, int wordType)
	{
		// wordType here is the isHindi value that addRecents stores, 0 for English and 1 for
		// Hindi, not the direction string the other methods take. The delete matches wordId and
		// that value, as in removeFavorite.
		SQLiteDatabase db = this.DBHelper.getWritableDatabase();
		// Values other than 0 or 1 change no flag but still run the delete. That delete then
		// matches nothing written by addRecents, which stores only 0 or 1.
		ContentValues isRecent = new ContentValues();
		isRecent.put(FLD_RECENT, 0);

		if(wordType == 0)
		{
			db.update(TBL_ENGLISH_WORD, isRecent, FLD_ENGLISH_ID +" = "+ id, null);
		}
		else if(wordType == 1)
		{
			db.update(TBL_HINDI_WORD, isRecent, FLD_HINDI_ID +" = "+ id, null);
		}
		db.delete(TBL_RECENT_WORDS, FLD_WORD_ID +" = ? AND "+ FLD_ISHINDI +" = ?",
				new String[]{String.valueOf(id), String.valueOf(wordType)});
	}

	/****************************************************************************************
	Fetching Recent WORDS
	 ***************************************************************************************/
	public ArrayList<FavoritesModel> getRecentWords()
	{
		// Recent rows reuse FavoritesModel because both list tables have the same three columns.
		// There is no ORDER BY, so insertion order is not guaranteed.
		ArrayList<FavoritesModel> recentWords = new ArrayList<>();
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();
		FavoritesModel fm;
		String getRecentWords = "SELECT "+ FLD_WORD_ID +", "+ FLD_WORD +", "+ FLD_ISHINDI +" FROM "+ TBL_RECENT_WORDS;
		Cursor cRecentWords = db.rawQuery(getRecentWords, null);

		if(cRecentWords.moveToFirst())
		{
			do
			{
				fm = new FavoritesModel();
				fm.setWordId(cRecentWords.getInt(cRecentWords.getColumnIndex(FLD_WORD_ID)));
				fm.setWord(cRecentWords.getString(cRecentWords.getColumnIndex(FLD_WORD)));
				fm.setIsHindi(cRecentWords.getInt(cRecentWords.getColumnIndex(FLD_ISHINDI)));
				recentWords.add(fm);
			}
			while (cRecentWords.moveToNext());
		}
		cRecentWords.close();
		return recentWords;
	}
}
