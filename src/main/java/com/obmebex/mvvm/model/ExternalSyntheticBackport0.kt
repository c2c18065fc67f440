/*
 * Declares an empty class with no members; nothing in it runs.
 */
package com.obmebex.mvvm.model

class `GradientThemeModel$$ExternalSyntheticBackport0` {
}
