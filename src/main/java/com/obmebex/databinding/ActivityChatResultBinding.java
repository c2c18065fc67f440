/*
 * Gives typed, final references to the views of the activity_chat_result layout so callers do not
 * repeat ID lookups. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves eleven child IDs in a fixed order and wraps
 * the toolbar and native ad includes in their own binding classes. It throws, naming the first ID
 * it cannot find, and the private constructor then sets every field once, so the references never
 * change after binding.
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

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityChatResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatLine;

  /**
   * A binding for the included toolbar layout, not a View; the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding chatResutToolbar;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final ImageView copyText;

  @NonNull
  public final ImageView inputFlags;

  @NonNull
  public final TextView inputText;

  /**
   * Binding for the included native ad frame layout, built from the view found under this ID.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView outPutFlags;

  @NonNull
  public final TextView outPutText;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final ImageView speakText;

  private ActivityChatResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatLine,
      @NonNull ActivityToolbarLayoutBinding chatResutToolbar, @NonNull AppCompatImageView clearText,
      @NonNull ImageView copyText, @NonNull ImageView inputFlags, @NonNull TextView inputText,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull ImageView outPutFlags,
      @NonNull TextView outPutText, @NonNull ImageView shareText, @NonNull ImageView speakText) {
    this.rootView = rootView;
    this.chatLine = chatLine;
    this.chatResutToolbar = chatResutToolbar;
    this.clearText = clearText;
    this.copyText = copyText;
    this.inputFlags = inputFlags;
    this.inputText = inputText;
    this.nativeAdCard = nativeAdCard;
    this.outPutFlags = outPutFlags;
    this.outPutText = outPutText;
    this.shareText = shareText;
    this.speakText = speakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. If
    // chatLine and chatResutToolbar resolve but clearText does not, the message names clearText
    // and no later ID is checked.
    missingId: {
      id = R.id.chatLine;
      ImageView chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.chatResutToolbar;
      View chatResutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatResutToolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_chatResutToolbar = ActivityToolbarLayoutBinding.bind(chatResutToolbar);

      id = R.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.copyText;
      ImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.inputFlags;
      ImageView inputFlags = ViewBindings.findChildViewById(rootView, id);
      if (inputFlags == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.outPutFlags;
      ImageView outPutFlags = ViewBindings.findChildViewById(rootView, id);
      if (outPutFlags == null) {
        break missingId;
      }

      id = R.id.outPutText;
      TextView outPutText = ViewBindings.findChildViewById(rootView, id);
      if (outPutText == null) {
        break missingId;
      }

      id = R.id.shareText;
      ImageView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.speakText;
      ImageView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityChatResultBinding((ConstraintLayout) rootView, chatLine,
          binding_chatResutToolbar, clearText, copyText, inputFlags, inputText, binding_nativeAdCard,
          outPutFlags, outPutText, shareText, speakText);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
