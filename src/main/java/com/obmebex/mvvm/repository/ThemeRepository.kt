/*
 * Builds three fixed theme catalogues as ThemesModel lists: 15 wallpapers, 10 LED themes and 50
 * gradients, each pointing at a JSON path named from its loop index. Each getter clears its own
 * list before refilling it, so repeated calls return the same list object without duplicates.
 */
package com.obmebex.mvvm.repository

import com.obmebex.mvvm.model.ThemesModel

class ThemeRepository {

    private val ledThemesList = ArrayList<ThemesModel>()
    private val wallpaperList = ArrayList<ThemesModel>()
    private val gradientList = ArrayList<ThemesModel>()
    fun getWallpapers(): List<ThemesModel> {
        wallpaperList.clear()
        // Ids are x + 300L, giving 310..324 for 15 wallpapers, apart from LED ids 101..110 and
        // gradient ids 405..454.
        for (x in 10..24) {
            wallpaperList.add(
                ThemesModel(
                    x + 300L,
                    "theme$x",
                    "/theme$x.json",
                    null,
                    0,
                    false,
                    false,
                    true,
                    false,
                    false
                )
            )
        }
        return wallpaperList
    }

    fun getLedThemes(): List<ThemesModel> {
        ledThemesList.clear()
        // Among the five booleans, LED themes set the first, gradients the second and wallpapers
        // the third; the last two stay false in all three lists.
        for (x in 1..10) {
            ledThemesList.add(
                ThemesModel(
                    x + 100L,
                    "neon$x",
                    "/neon$x.json",
                    null,
                    0,
                    true,
                    false,
                    false,
                    false,
                    false
                )
            )
        }
        return ledThemesList
    }

    fun getGradientThemes(): List<ThemesModel> {
        gradientList.clear()
        for (x in 1..50) {
            gradientList.add(
                ThemesModel(
                    x + 404L,
                    "gradiant$x",
                    "/gradient$x.json",
                    null,
                    0,
                    false,
                    true,
                    false,
                    false,
                    false
                )
            )
        }
        // Returns the internal list, so a list from an earlier call is emptied and refilled by the
        // next one.
        return gradientList
    }

}
