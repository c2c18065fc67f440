/*
 * Holds the dictionary API endpoint prefixes; baseurl adds the English path.
 */
package com.obmebex.ui.dictionary.constant

object Constant {

    const val url = "https://api.dictionaryapi.dev/api/v2/entries/"
    const val baseurl = "https://api.dictionaryapi.dev/api/v2/entries/en/"

}
