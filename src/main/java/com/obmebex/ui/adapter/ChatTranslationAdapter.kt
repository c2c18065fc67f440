/*
 * Renders ChatModel translation entries as chat bubbles, each showing the input and output text
 * with language flags. Menu, speak and row taps are passed on to the SheetDialog callback owner.
 * Rows whose checkMic is true get the left bubble background, and all others get the right one. A
 * NativeAd can be assigned at any time, and its setter rebinds every row so that rows 1, 3 and 5
 * pick it up when the device reports internet access.
 */
package com.obmebex.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obmebex.R
import com.obmebex.database.roomdatabase.model.ChatModel
import com.obmebex.databinding.ChatTranslatorItemLayoutBinding
import com.obmebex.utils.isInternetAvailable
import com.obmebex.utils.setFlags
import com.google.android.gms.ads.nativead.NativeAd
import hindi.chat.keyboard.helper.showLoadedAd

class ChatTranslationAdapter(
    var chatList: MutableList<ChatModel>,
    var context: Activity,
    var sheetDialog: SheetDialog
) : RecyclerView.Adapter<ChatTranslationAdapter.ViewHolder>() {

    /**
     * The host screen implements this, and the adapter never acts on taps itself. It only passes
     * the tapped ChatModel to these methods, and for the menu it also passes the position.
     */
    interface SheetDialog {
        fun showDialog(list: ChatModel, position: Int)

        fun speakText(text: String, langCode: String)

        fun showResult(list: ChatModel)
    }

    /**
     * Assigning an ad calls notifyDataSetChanged, so rows that are already bound are rebound with
     * the new ad, while rows other than 1, 3 and 5 ignore it.
     */
    var nativeAd: NativeAd? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val chatBinding: ChatTranslatorItemLayoutBinding) :
        RecyclerView.ViewHolder(chatBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val chatBinding =
            ChatTranslatorItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            );
        return ViewHolder(chatBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (chatList[position].checkMic) {
            holder.chatBinding.chatContainer.background =
                context.resources.getDrawable(R.drawable.left_chat_bg)
        } else {
            holder.chatBinding.chatContainer.background =
                context.resources.getDrawable(R.drawable.right_chat_bg)
        }

        holder.chatBinding.chatInputText.text = chatList[position].inputText
        holder.chatBinding.chatOutputText.text = chatList[position].outPutText

        // setFlags maps a language name to a drawable id, and the flag image is set only when a
        // non-null id comes back.
        setFlags(
            context,
            chatList[position].outPutLanguageName
        )?.let {
            holder.chatBinding.outPutFlag.setImageResource(it)
        }
        setFlags(
            context,
            chatList[position].inputLanguageName
        )?.let {
            holder.chatBinding.inputFlag.setImageResource(it)
        }
        holder.chatBinding.chatMenu.setOnClickListener {
            sheetDialog.showDialog(chatList[position], position)
        }

        holder.chatBinding.speakChatText.setOnClickListener {
            // This speaks the translated text, not the input, using the output language code.
            sheetDialog.speakText(
                chatList[position].outPutText,
                chatList[position].outPutLngCode
            )
        }

        holder.itemView.setOnClickListener {
            sheetDialog.showResult(chatList[position])
        }

        showNativeAd(holder, position)
    }

    // Ads are shown only in rows 1, 3 and 5
    private fun showNativeAd(holder: ViewHolder, position: Int) {
        if (position == 1 || position == 3 || position == 5) {
            if (nativeAd != null) {
                // With no connection the ad container is hidden even though an ad is loaded.
                if (context.isInternetAvailable()) {
                    holder.chatBinding.nativeAdCard.smallAdParent.isVisible = true
                    showLoadedAd(
                        context, nativeAd!!, holder.chatBinding.nativeAdCard.nativeAdFrameSmall, true
                    )
                } else {
                    holder.chatBinding.nativeAdCard.smallAdParent.isVisible = false
                }
            }
        } else {
            holder.chatBinding.nativeAdCard.smallAdParent.isVisible = false
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }


}
