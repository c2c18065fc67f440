/*
 * Callback contract that passes a selected integer position to its implementer.
 */
package com.obmebex.ui.dictionary.constant

interface changePosition {
    fun selectedPosition(pos:Int)
}
