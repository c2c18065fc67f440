/*
 * Pairs an Int image value with a mutable title and body text.
 */
package com.obmebex.ui.model

data class IndexThemeModel(val img : Int,var title : String,var body : String) {

}
