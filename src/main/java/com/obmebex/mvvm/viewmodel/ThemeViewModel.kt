/*
 * Holds theme lists and selection state shared between screens. Three theme lists are fetched once
 * at construction, and each one seeds its own LiveData. The toggle methods post a rebuilt list
 * with one entry's checked flag changed. The two click callbacks start as null and are only stored
 * here.
 */
package com.obmebex.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obmebex.mvvm.model.ThemesModel
import com.obmebex.mvvm.repository.ThemeRepository

class ThemeViewModel : ViewModel() {

    var onViewStickerBtnClickCallback:(()-> Unit)? = null
    var onViewThemesBtnClickCallback:(()-> Unit)? = null

    var themesposition = MutableLiveData<Int>()
    var themesFragmentposition = MutableLiveData<Boolean>()
    var themeRepository = ThemeRepository()

    /**
     * These are read once, when the ViewModel is built, and every toggle method maps from these
     * original lists rather than from the LiveData's current value.
     */
    val wallpaperThemeList: List<ThemesModel> = themeRepository.getWallpapers()
    val ledThemeList: List<ThemesModel> = themeRepository.getLedThemes()
    val gradientThemeList: List<ThemesModel> = themeRepository.getGradientThemes()

    val unselectThemeAllData = MutableLiveData<Boolean>()

    val ledThemesLiveData = MutableLiveData(ledThemeList)

    val wallpaperLiveData = MutableLiveData(wallpaperThemeList)

    val gradientThemesLiveData = MutableLiveData(gradientThemeList)

    fun themePosition(type: Int) {
        themesposition.value = type
    }

    fun themeFragmentPosition(type: Boolean) {
        themesFragmentposition.value = type
    }

    fun toggleThemeStatus(id: Long, themeStatus: Boolean) {
        // Because it maps from wallpaperThemeList, each call drops earlier toggles: toggling id 1
        // and then id 2 leaves only id 2 changed. An unknown id posts the list unchanged.
        // postValue allows calls from any thread.
        wallpaperLiveData.postValue(wallpaperThemeList.map { theme ->
            if (theme.id == id) {
                theme.copy(isThemeChecked = themeStatus)
            } else {
                theme
            }
        })
    }

    fun toggleLedStatus(id: Long, themeStatus: Boolean) {
        // Follows the same rule as toggleThemeStatus, applied to ledThemeList.
        ledThemesLiveData.postValue(ledThemeList.map { theme ->
            if (theme.id == id) {
                theme.copy(isThemeChecked = themeStatus)
            } else {
                theme
            }
        })
    }
fun toggleGradientStatus(id:Long, themeStatus: Boolean){
    // Follows the same rule again, applied to gradientThemeList.
    gradientThemesLiveData.postValue(gradientThemeList.map{
         themes->
        if(themes.id==id){
            themes.copy(isThemeChecked = themeStatus)
        }else{
            themes
        }
    })
}


}
