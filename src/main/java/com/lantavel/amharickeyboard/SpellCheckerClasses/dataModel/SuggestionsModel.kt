/*
 * Wraps spell-checker suggestions held as a single string.
 */
package com.lantavel.amharickeyboard.SpellCheckerClasses.dataModel

data class SuggestionsModel(val suggestions: String)
