package com.obmebex.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obmebex.mvvm.model.CategoryStickerModel
import com.obmebex.mvvm.model.DetailStickerModel
import com.obmebex.mvvm.repository.StickersRepo

/**
 * The repository is a constructor argument, so creating this ViewModel needs a
 * ViewModelProvider.Factory.
 */
class StickerViewModel(var sticker: StickersRepo) : ViewModel() {

    fun loadSticker(arrayId: Int) {
        sticker.getStickerList(arrayId)
    }

    fun getSticker_2(): MutableLiveData<ArrayList<DetailStickerModel>> {
        return sticker.stickersLivedata
    }

    fun loadAllStickers(): MutableLiveData<List<CategoryStickerModel>> {
        return sticker.loadStickers()
    }
}
