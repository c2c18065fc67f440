/*
 * Pairs a checked word with its list of spelling suggestions.
 */
package com.lantavel.amharickeyboard.SpellCheckerClasses.dataModel

data class SpellCheckModel(val string: String, val suggestionsList: List<String>)
