package com.obmebex.ui.activities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obmebex.databinding.CustomLoaderLayoutBinding

/**
 * The loader shown while a translation or a lookup runs; the screen that opened it dismisses it by
 * its tag. cancelable says whether back or a tap outside closes it.
 */
class LoadingDialog(private val cancelable: Boolean) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancelable
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return CustomLoaderLayoutBinding.inflate(inflater, container, false).root
    }
}
