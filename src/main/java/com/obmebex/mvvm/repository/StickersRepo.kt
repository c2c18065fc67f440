/*
 * Feeds sticker screens through LiveData. loadStickers publishes a fixed set of eleven categories,
 * and getStickerList turns one array resource of drawables into DetailStickerModel items posted to
 * detailStickersLiveData. The two paths share no state, and each call replaces the value it last
 * published.
 */
package com.obmebex.mvvm.repository

import android.app.Application
import android.content.res.TypedArray

import androidx.lifecycle.MutableLiveData

import com.obmebex.mvvm.model.CategoryStickerModel
import com.obmebex.mvvm.model.DetailStickerModel

import hindi.chat.keyboard.R

class StickersRepo(context: Application) {
    var context = context
    val detailStickersLiveData  = MutableLiveData<ArrayList<DetailStickerModel>>()
    private val stickerList: ArrayList<CategoryStickerModel> = ArrayList()
    private val categoriesLiveData: MutableLiveData<List<CategoryStickerModel>>
    init {
        categoriesLiveData = MutableLiveData()
    }

    /**
     * imageArray must be the id of a typed array resource whose items reference drawables; each
     * item becomes one model holding its index, the loaded drawable and its resource id.
     */
    fun getStickerList(imageArray: Int) {
        val array = ArrayList<DetailStickerModel>()
        val ta: TypedArray = context.resources.obtainTypedArray(imageArray)
        val n: Int = ta.length()
        if (n > 0) {
            var u = 0
            var i = 0
            do {
                // u keeps the index from before i++ advances, so getResourceId and getDrawable
                // read the same item; three items give models at indices 0, 1 and 2.
                u=i
                val id: Int = ta.getResourceId(i++, 0)
                val drawable = ta.getDrawable(u)
                array.add(DetailStickerModel(u,drawable, id))
            } while (i < n)
        }
        // Recycling comes only after every item is read; an empty array skips the loop and posts
        // an empty list.
        ta.recycle()
        detailStickersLiveData.postValue(array)

    }

    fun loadStickers(): MutableLiveData<List<CategoryStickerModel>> {
        stickerList.clear()
        stickerList.add(CategoryStickerModel(0,"Aunty Stickers", R.drawable.a_2, "10 Stickers"))
        stickerList.add(CategoryStickerModel(1,"Punjabi Stickers", R.drawable.cute_1, "8 Stickers"))
        stickerList.add(CategoryStickerModel(2,"Couple Stickers", R.drawable.new_8, "8 Stickers"))
        stickerList.add(CategoryStickerModel(3,"Comedy Stickers", R.drawable.comedy_6, "12 Stickers"))
        stickerList.add(CategoryStickerModel(4,"Desi Stickers", R.drawable.desi_6, "10 Stickers"))
        stickerList.add(CategoryStickerModel(5,"Birds Stickers", R.drawable.animal8, "9 Stickers"))
        stickerList.add(CategoryStickerModel(6,"Romantic Stickers", R.drawable.romantic_5, "10 Stickers"))
        stickerList.add(CategoryStickerModel(7,"Heart Stickers", R.drawable.heart_1, "10 Stickers"))
        stickerList.add(CategoryStickerModel(8,"Love Stickers", R.drawable.love_7, "12 Stickers"))
        stickerList.add(CategoryStickerModel(9,"Desi Special", R.drawable.desi_s_4, "10 Stickers"))
        stickerList.add(CategoryStickerModel(10,"Funny Romantic", R.drawable.funny_8, "10 Stickers"))
        // setValue, unlike the postValue above, must run on the main thread. The "N Stickers"
        // counts are fixed text, not computed from any array.
        categoriesLiveData.value = stickerList
        return categoriesLiveData
    }

}
