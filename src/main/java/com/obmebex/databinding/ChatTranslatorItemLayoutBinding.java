/*
 * Binds one chat-translator list item: an input text and an output text with their flag images, a
 * menu icon, a speak icon, a line image and a small native ad frame. bind looks up nine children
 * by id; the ad frame is wrapped by calling LayoutNativeAdFrameSmallBinding.bind. All the
 * references go to the private constructor together. Any missing child, including one inside the
 * ad frame, makes bind throw instead of returning a partial binding.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ChatTranslatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final TextView chatInputText;

  @NonNull
  public final AppCompatImageView chatMenu;

  @NonNull
  public final TextView chatOutputText;

  @NonNull
  public final AppCompatImageView inputFlag;

  @NonNull
  public final ImageView line;

  /**
   * Uses the small ad frame binding, unlike the screen bindings that use the full-size frame; its
   * children are reached through this field.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  /**
   * Field for the view whose id is outPutFlag; the name is kept with that capitalisation.
   */
  @NonNull
  public final AppCompatImageView outPutFlag;

  @NonNull
  public final AppCompatImageView speakChatText;

  /**
   * Called only from bind with every view already found, so all nine fields and the root are set
   * and non-null.
   */
  private ChatTranslatorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatContainer, @NonNull TextView chatInputText,
      @NonNull AppCompatImageView chatMenu, @NonNull TextView chatOutputText,
      @NonNull AppCompatImageView inputFlag, @NonNull ImageView line,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull AppCompatImageView outPutFlag,
      @NonNull AppCompatImageView speakChatText) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatInputText = chatInputText;
    this.chatMenu = chatMenu;
    this.chatOutputText = chatOutputText;
    this.inputFlag = inputFlag;
    this.line = line;
    this.nativeAdCard = nativeAdCard;
    this.outPutFlag = outPutFlag;
    this.speakChatText = speakChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, which matters for list rows that are inflated
    // against a parent they are not yet attached to.
    View root = inflater.inflate(R.layout.chat_translator_item_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break skips the remaining lookups, and id keeps the failed id for the
    // message after this block.
    missingId: {
      id = R.id.chatContainer;
      ConstraintLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatInputText;
      TextView chatInputText = ViewBindings.findChildViewById(rootView, id);
      if (chatInputText == null) {
        break missingId;
      }

      id = R.id.chatMenu;
      AppCompatImageView chatMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatMenu == null) {
        break missingId;
      }

      id = R.id.chatOutputText;
      TextView chatOutputText = ViewBindings.findChildViewById(rootView, id);
      if (chatOutputText == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      AppCompatImageView inputFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputFlag == null) {
        break missingId;
      }

      // The id is line and the type is ImageView; if the layout changes its type, the generic
      // lookup here fails with ClassCastException.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The include is found as a plain View because its binding, not the view, is what gets
      // stored.
      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Throws from inside the nested bind if a child of the ad frame is missing, before
      // speakChatText and outPutFlag are checked.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.outPutFlag;
      AppCompatImageView outPutFlag = ViewBindings.findChildViewById(rootView, id);
      if (outPutFlag == null) {
        break missingId;
      }

      id = R.id.speakChatText;
      AppCompatImageView speakChatText = ViewBindings.findChildViewById(rootView, id);
      if (speakChatText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ChatTranslatorItemLayoutBinding((ConstraintLayout) rootView, chatContainer,
          chatInputText, chatMenu, chatOutputText, inputFlag, line, binding_nativeAdCard,
          outPutFlag, speakChatText);
    }
    // Converts the numeric id to its resource entry name, so the message names the layout id that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
