/*
 * Passes calls straight through to the StickersRepo given to the constructor. loadSticker returns
 * nothing, so callers observe getDetailStickers, which hands back the repository's own
 * detailStickersLiveData object.
 */
package com.obmebex.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obmebex.mvvm.model.CategoryStickerModel
import com.obmebex.mvvm.model.DetailStickerModel
import com.obmebex.mvvm.repository.StickersRepo

class StickerViewModel(var stickersRepo: StickersRepo) : ViewModel() {

    fun loadSticker(arrayId: Int) {
        stickersRepo.getStickerList(arrayId)
    }

    fun getDetailStickers(): MutableLiveData<ArrayList<DetailStickerModel>> {
        return stickersRepo.detailStickersLiveData
    }

    /**
     * Returns the repository's MutableLiveData as it is, so callers can also write to it.
     */
    fun loadAllStickers(): MutableLiveData<List<CategoryStickerModel>> {
        return stickersRepo.loadStickers()
    }
}
