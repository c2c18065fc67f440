/*
 * Stores app settings in one private SharedPreferences file: a database version number and several
 * boolean flags. A single editor is created in the constructor and shared by every setter, each of
 * which puts its value and commits at once. Getters read straight from the preferences and fall
 * back to defaults when a key was never written: 1 for the database version, false for every flag.
 */
package com.obmebex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    private static final String PREF_NAME = "HindiToEnglishDictionary";

    public static final String HINDI_LANGUAGE = "hindi_language";

    private static final String DBVERSION = "dbVersion";


    public static final String CHECK_REMOVE_ADS = "check_remove_ads";

    public static final String CHECK_FEEDBACK = "check_feedback";
    public static final String USER_FEEDBACK = "user_feedback";


    // Shared Preferences reference
    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    private Context context;

    public SharedPreference(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor serves every setter; each commit writes whatever edits are pending, so
        // setters do not interfere as long as each commits before the next put.
        this.editor = pref.edit();
    }

    public int getDbVersion() {
        // Returns 1 until setDbVersion has stored a value, so a fresh install reads as version 1.
        return pref.getInt(DBVERSION, 1);
    }

    public void setDbVersion(int value) {
        editor.putInt(DBVERSION, value);
        // commit writes synchronously on the calling thread; its boolean success result is
        // discarded.
        editor.commit();
    }

    public void setIsHindiLanguage(boolean isHindi) {
        editor.putBoolean(HINDI_LANGUAGE, isHindi);
        editor.commit();
    }

    public boolean getIsHindiLanguage() {

        return pref.getBoolean(HINDI_LANGUAGE, false);
    }


    public boolean checkRemoveAdsDialog() {

        return pref.getBoolean(CHECK_REMOVE_ADS, false);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException on unboxing
     * into putBoolean.
     */
    public void setCheckRemoveAdsDialog(Boolean check) {
        editor.putBoolean(CHECK_REMOVE_ADS, check);
        editor.commit();
    }

    public boolean checkFeedBackDialog() {

        return pref.getBoolean(CHECK_FEEDBACK, false);
    }

    public void setCheckFeedBackDialog(Boolean check) {
        editor.putBoolean(CHECK_FEEDBACK, check);
        editor.commit();
    }



    public void setUserFeedback(boolean isGivenFeedback) {
        editor.putBoolean(USER_FEEDBACK, isGivenFeedback);
        editor.commit();
    }

    public boolean getUserFeedback() {

        return pref.getBoolean(USER_FEEDBACK, false);
    }


}
