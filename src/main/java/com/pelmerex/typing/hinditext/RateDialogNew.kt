/*
 * Shows a star-rating dialog and sends the user on by the stars they choose: five stars opens the
 * store listing, and anything lower opens a feedback email. The rating listener only records the
 * choice and relabels the submit button. The submit click acts on that recorded choice, saves a
 * flag that rating was done, then either dismisses the dialog or finishes every activity in the
 * task. Views are found only in createRateUsDialog, so the listener changes nothing before that
 * call.
 */
package com.pelmerex.typing.hinditext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.cydabex.customkeyboard.dialog.getMyPreferences
import com.cydabex.customkeyboard.dialog.rateUs
import com.cydabex.customkeyboard.dialog.sentEmail
import com.pelmerex.typing.hinditext.inputmethod.R
import com.pelmerex.typing.hinditext.inputmethod.constants.Constants

class RateDialogNew(var context: Activity): RatingBar.OnRatingBarChangeListener {
    /**
     * Starts false, so submitting without touching the stars takes the email path.
     */
    private var isRateUs = false
    private var dialog: Dialog? = null
    private var submitRatingBtn: TextView? = null
    private var notNowButton: TextView? = null
    private var rating: RatingBar? = null
    private var rateTxt: TextView? = null

    /**
     * closeApp decides whether each button also ends the app through finishAffinity instead of
     * only dismissing the dialog.
     */
    fun createRateUsDialog(closeApp: Boolean) {
        dialog = Dialog(context)

        if(dialog != null){
            dialog!!.setContentView(R.layout.custom_ratebar)
            dialog!!.setCancelable(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            submitRatingBtn=dialog!!.findViewById(R.id.submitRating)
            notNowButton=dialog!!.findViewById(R.id.notNowButton)
            rating=dialog!!.findViewById(R.id.pdfRatingBar)
            rateTxt=dialog!!.findViewById(R.id.rateMsgText)
            // Registered before show, so the first star change already updates the label.
            rating?.onRatingBarChangeListener=this
            notNowButton!!.setOnClickListener {
                  if (closeApp){
                      dialog?.dismiss()
                      context.finishAffinity()
                  }else{
                      dialog!!.dismiss()
                  }

            }
            submitRatingBtn!!.setOnClickListener {
                if (closeApp){
                    if (isRateUs) {
                        context.rateUs()

                    } else {
                        sentEmail(context)

                    }
                    context.finishAffinity()
                }else{
                    if (isRateUs) {
                        context.rateUs()

                    } else {
                        sentEmail(context)

                    }
                    dialog?.dismiss()
                }

                // Written after either launch on both paths, so the flag is set even when the
                // launch ended in a toast.
                val editor = context.getMyPreferences().edit()
                editor.putBoolean(Constants.isRatingDoneFirstTime,true)
                editor.apply()

            }

            dialog!!.show()


        }
    }
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 4.5 stars gives 4 and stays on feedback; only a full 5 reaches the
        // store path.
        if (rating.toInt() <= 4)
        {
            isRateUs=false
            submitRatingBtn?.setText("Feedback")
            rateTxt?.visibility=View.GONE
        }
        else
        {
            isRateUs=true
            rateTxt?.visibility=View.VISIBLE
            submitRatingBtn?.setText("Continue")
        }
    }
}
