/*
 * Click callback carrying a position and a string item.
 */
package com.obmebex.ui.dictionary.interfaces

interface AttributesInterface {
    fun onAttributeClick(position: Int, item: String)
}
