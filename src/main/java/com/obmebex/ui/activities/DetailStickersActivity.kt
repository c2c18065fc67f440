/*
 * Shows one sticker category chosen by intent extras, loads its stickers through the view model
 * and lets the user add or remove that category in the local sticker database. onCreate sets the
 * layout and a small native ad, reads the extras, checks the database and then wires the clicks.
 * initDb must run after initialization because it compares stored rows against categoryId. The
 * isAdded flag is shared by the database check, the add button and the button label, and each tap
 * flips it after a one-second delay.
 */
package com.obmebex.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obmebex.R
import com.obmebex.databinding.ActivityDetailStickersBinding
import com.obmebex.mvvm.model.DetailStickerModel
import com.obmebex.mvvm.viewmodel.StickerViewModel
import com.obmebex.ui.adapter.DetailStickerAdapter
import com.obmebex.utils.setStatusBarGradient
import com.obmebex.utils.showInterstitial
import com.pelmerex.typing.hinditext.inputmethod.sticker.StickerEntity
import hindi.chat.keyboard.database.StickerCategoryDao
import hindi.chat.keyboard.database.StickersDatabase
import hindi.chat.keyboard.helper.loadNativeAd
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailStickersActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityDetailStickersBinding.inflate(layoutInflater)
    }

    /**
     * Counts completed add or remove actions and resets to zero on the third, so an interstitial
     * shows after taps 3, 6, 9 and so on within this activity.
     */
    private var stickerAdCounter = 0
    private var stickerDao: StickerCategoryDao? = null
    /**
     * True when a stored row carries this categoryId; it decides whether the next tap inserts or
     * deletes, and which label the button shows.
     */
    private var isAdded = false
    private var stickerTitle: String? = null
    /**
     * Category index from the position extra, 0 when the extra is absent; it picks the icon and
     * sticker array and is the key for lookup, insert and delete.
     */
    private var categoryId = 0
    /**
     * Holds the row found in initDb or the one built on the last insert; a delete leaves it
     * unchanged.
     */
    var model: StickerEntity? = null

    private val stickersAdapter = DetailStickerAdapter {
        stickerAdapterClick(it)
    }


    private val stickersViewModel by viewModel<StickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        setContentView(binding.root)

        //ADS//
        val adFrame = binding.nativeAdCard.nativeAdFrameSmall
        val nativeId = resources.getString(R.string.admob_native_ad_stickers)
        loadNativeAd(adFrame = adFrame, adId = nativeId, isSmall = true)

        initialization()
        initDb()
        clickListeners()
    }

    private fun initialization() {
        stickerTitle = intent.getStringExtra("title")
        categoryId = intent.getIntExtra("position",0)
        val stickerText = intent.getStringExtra("body")


        //SET TITLE AND BODY TEXT
        binding.detailStickerToolbar.toolbarTitle.text = stickerTitle
        binding.detailStickerTitle.text = stickerTitle
        binding.detailStickerBody.text = stickerText


        // Indices 0 to 10 each pair one icon with one string array; any other value sets no icon
        // and requests no stickers.
        when(categoryId) {
            0 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.a_9)
                stickersViewModel.loadSticker(R.array.aunty_stickers)
            }
            1 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.cute_1)
                stickersViewModel.loadSticker(R.array.cute_stickers)
            }
            2 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.new_1)
                stickersViewModel.loadSticker(R.array.new_stickers)
            }
            3 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.comedy_6)
                stickersViewModel.loadSticker(R.array.comedy_stickers)
            }
            4 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.desi_6)
                stickersViewModel.loadSticker(R.array.desi_stickers)
            }
            5 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.animal8)
                stickersViewModel.loadSticker(com.pelmerex.typing.hinditext.inputmethod.R.array.birds_stickers)
            }
            6 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.romantic_5)
                stickersViewModel.loadSticker(R.array.romantic_couple_stickers)
            }
            7 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.heart_1)
                stickersViewModel.loadSticker(R.array.hearts_stickers)
            }
            8 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.love_7)
                stickersViewModel.loadSticker(R.array.love_stickers)
            }
            9 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.desi_s_4)
                stickersViewModel.loadSticker(R.array.desi_special_stickers)
            }
            10 -> {
                binding.detailStickerIcon.setImageResource(hindi.chat.keyboard.R.drawable.funny_8)
                stickersViewModel.loadSticker(R.array.funny_romantic_stickers)
            }
        }

        //ADAPTER
        binding.detailStickerRV.adapter = stickersAdapter

        //OBSERVER
        stickersViewModel.getDetailStickers().observe(this) {
            // Empty lists are ignored, so the adapter keeps what it last showed instead of being
            // cleared.
            if (it.isNotEmpty()) {
                stickersAdapter.submitList(it)
            }
        }
    }


    private fun stickerAdapterClick(stickerTheme: DetailStickerModel) {

    }

    private fun clickListeners() {
        binding.detailStickerToolbar.toolbarBack.setOnClickListener { super.onBackPressed() }

        binding.addStickersBtn.setOnClickListener {

            // Uses the looper of the thread handling the click, so the delayed block runs on that
            // same thread and can update views.
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                stickerAdCounter++
                if(stickerAdCounter == 3) {
                    stickerAdCounter = 0
                    this.showInterstitial()
                }
                binding.progressBar.visibility = View.GONE
                // Alternates insert and delete: starting from false, the first tap inserts a row
                // and sets the flag true, and the second deletes by category and sets it false.
                if (!isAdded) {
                    model = StickerEntity(
                        catId = categoryId,
                        title = stickerTitle!!
                    )
                    model?.let { stickerDao?.insertStickerId(it) }
                } else {
                    stickerDao?.deleteSticker(categoryId)
                }
                isAdded = !isAdded
                changeButtonText()

            }, 1000)
            // Shown right after posting, then hidden inside the callback a second later, so the
            // spinner covers the delay.
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun initDb() {
        val stickerDatabase = StickersDatabase.getDatabase(this)
        stickerDao = stickerDatabase.stickerCategoryDao()
        // Any matching row marks the category as added; if several rows match, the last one
        // becomes model.
        stickerDao?.getAllStickerId()?.forEach() {
            if (it.catId == categoryId) {
                isAdded = true
                model = it
            }
        }
        // Runs even when nothing matched, so the button always starts with a label that fits
        // isAdded.
        changeButtonText()
    }

    private fun changeButtonText() {
        if (!isAdded) {
            binding.addStickersBtn.text = getString(R.string.add_to_keyboard)
        } else {
            binding.addStickersBtn.text = getString(R.string.already_added)
        }
    }
}
