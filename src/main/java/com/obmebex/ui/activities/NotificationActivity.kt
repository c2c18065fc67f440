/*
 * Shows the last stored push notification: it reads a title, body and image URL from private
 * shared preferences, fills the text views, and shows either the notification card or an
 * empty-state icon and text. Glide loads the image URL as a bitmap, shows it, and writes it to a
 * JPEG in the app's external files directory. The share action later attaches that file through a
 * FileProvider URI. The copy and share buttons read the text views, not the stored fields. On stop
 * the "shownotification" flag is reset, and back navigation closes the whole task when the screen
 * was opened with the fromSplash extra.
 */
package com.obmebex.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.obmebex.R
import com.obmebex.databinding.ActivityNotificationBinding
import com.obmebex.ui.notification.FireBaseBroadcastReceiver
import com.obmebex.utils.copyText
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.setStatusBarGradient
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import hindi.chat.keyboard.helper.loadNativeAd
import hindi.chat.keyboard.helper.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationBinding
    private var fromSplash: Boolean = false
    private var imageBitmap: Bitmap? = null
    /**
     * Stays empty until a downloaded bitmap has been saved, and shareTexts uses that empty value
     * to decide whether to attach an image.
     */
    private var imagePath: String = ""
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * These three fields are assigned in initialization, so any code that reads them must run
     * after that call.
     */
    private lateinit var notificationTitle: String
    private lateinit var notificationBody: String
    private lateinit var notificationUrl: String

    /**
     * The binding is inflated before the three helper calls because each of them touches views
     * through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradient(this)
        binding =
            ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //initialization of views
        initialization()

        //click listeners
        clickListeners()

        //native ad
        showNativeAd()
    }

    private fun initialization() {

        binding.notificationToolbar.toolbarText.text = "Notification"
        binding.notificationToolbar.copyNotification.setImageResource(R.drawable.ic_copy_white)
        binding.notificationToolbar.shareNotification.setImageResource(R.drawable.ic_share_white)
        binding.notificationToolbar.copyNotification.visibility = View.VISIBLE
        binding.notificationToolbar.shareNotification.visibility = View.VISIBLE
        binding.notificationToolbar.backToolbar.visibility = View.VISIBLE

        // When the extra is missing, the value defaults to false and back navigation behaves
        // normally.
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        sharedPreferences = getSharedPreferences("shareprefrence", MODE_PRIVATE)

        //making textview scrollable
        binding.notificationTitleTv.movementMethod = ScrollingMovementMethod()
        binding.notificationBodyTv.movementMethod = ScrollingMovementMethod()

        //getting shared pref
        val sp = with(FireBaseBroadcastReceiver) { getPref() }
        sp.getBoolean("shownotification", false)
        // The empty default means a missing key gives an empty string, and the empty-state check
        // below relies on that.
        notificationTitle = sharedPreferences.getString("notificationTitle", "").toString()
        notificationBody = sharedPreferences.getString("notificationDetail", "").toString()
        notificationUrl = sharedPreferences.getString("notificationImage", "").toString()
        Log.d("notification", "$notificationTitle , $notificationBody")

        //set title and body
        binding.notificationTitleTv.text = notificationTitle
        binding.notificationBodyTv.text = notificationBody

        // download image (Glide starts its load from the main thread and decodes in the background)
        CoroutineScope(Dispatchers.Main).launch {
            downloadImage(notificationUrl)
        }

        //showing ui for notification
        if (notificationTitle.isEmpty() && notificationBody.isEmpty()) {
            binding.noNotiIcon.visibility = View.VISIBLE
            binding.noNotiTv.visibility = View.VISIBLE
            binding.notificationContainer.visibility = View.GONE
        } else {
            binding.noNotiIcon.visibility = View.GONE
            binding.noNotiTv.visibility = View.GONE
            binding.notificationContainer.visibility = View.VISIBLE
        }

    }

    private fun clickListeners() {

        // Mirrors onBackPressed so that the toolbar arrow and the system back key act the same
        // way.
        binding.notificationToolbar.backToolbar.setOnClickListener {
            if (fromSplash) {
                // finishAffinity closes this activity and those below it in the task, so when
                // opened from the splash screen, back leaves the app instead of returning to the
                // splash.
                finishAffinity()
            } else {
                super.onBackPressed()
            }
        }
        binding.notificationToolbar.copyNotification.setOnClickListener {
            // For title "Hi" and body "Sale", the copied text is "Hi \n Sale", with a space on
            // each side of the line break.
            val text = "${binding.notificationTitleTv.text} \n ${binding.notificationBodyTv.text}"
            this@NotificationActivity.copyText(text)
        }
        binding.notificationToolbar.shareNotification.setOnClickListener {
            // Only the title is checked, so a notification that has just a body shows the toast
            // instead of sharing.
            if (binding.notificationTitleTv.text.toString().isNotEmpty()) {
                shareTexts()
            } else {
                showToast(this, "no data to share")
            }
        }
    }

    private fun shareTexts() {
        try {
            // Any exception while building the file URI or starting the chooser is only logged.
            // Until an image has been saved, imagePath is empty and only the texts are shared.
            val photoURI = if (imagePath.isEmpty()) null else FileProvider.getUriForFile(
                this,
                "com.pelmerex.typing.hinditext.inputmethod.provider",
                File(imagePath)
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The wildcard type lets the chooser offer apps that can take both the text extras and
            // an attached JPEG stream.
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, notificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, notificationBody)
            // The stream extra is null when no image has been saved, and only the subject and text
            // are sent.
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //functions to download image in background
    private fun downloadImage(image: String) {

        Glide
            .with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Glide delivers this callback on the main thread, so the JPEG is written
                    // there synchronously before imagePath is set.
                    binding.notificationIv.setImageBitmap(resource)
                    imagePath = saveImage(resource)
                    imageBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // this is called when imageView is cleared on lifecycle call or for
                    // some other reason.
                    // if you are referencing the bitmap somewhere else too other than this imageView
                    // clear it here as you can no longer have the bitmap
                }
            })
    }

    //saving the bitmap into file
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // The result is the app-specific external files directory, which needs no storage
        // permission.
        val pathFile = (getExternalFilesDir("") as File?).toString()

        val storageDir = File(pathFile)
        // success stays true when the directory already exists; if mkdirs fails, the empty path is
        // returned and sharing sends text only.
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            // The fixed file name means each downloaded image overwrites the previous one.
            val imageFile = File(storageDir, "JPEG_FILE_NAME.jpg")
            // The path is recorded before writing, so it is returned even if the compress or close
            // below throws.
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    /**
     * Runs every time the screen leaves the foreground and clears the flag in this activity's
     * preferences; apply saves asynchronously.
     */
    override fun onStop() {
        super.onStop()
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean("shownotification", false)
        editor.apply()
    }

    private fun showNativeAd() {

        // Without a connection, the large ad container is hidden instead of keeping an empty
        // frame.
        if (this.isInternetAvailable()) {
            loadNativeAd(
                adFrame = binding.nativeAdCard.nativeAdFrame,
                adId = resources.getString(R.string.admob_native_ad_notification),
                isSmall = false
            )
        } else {
            binding.nativeAdCard.largeAdParent.visibility = View.GONE
        }
    }

    /**
     * Same rule as the toolbar back arrow.
     */
    override fun onBackPressed() {
        if (fromSplash) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

}
