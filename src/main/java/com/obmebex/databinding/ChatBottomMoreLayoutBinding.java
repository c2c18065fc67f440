/*
 * Binds a small menu layout with copy, delete and share labels, an icon and an inner
 * ConstraintLayout. inflate creates the tree and bind checks the five children in a fixed order.
 * It stops at the first absent one and throws with that view's resource name. Otherwise the
 * private constructor stores the views as final fields for callers to attach listeners to.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class ChatBottomMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyChat;

  @NonNull
  public final TextView deleteChat;

  /**
   * An inner ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView shareChat;

  /**
   * Private; only bind creates instances, so every field is non-null once constructed.
   */
  private ChatBottomMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyChat, @NonNull TextView deleteChat,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView shareChat) {
    this.rootView = rootView;
    this.copyChat = copyChat;
    this.deleteChat = deleteChat;
    this.features = features;
    this.icon = icon;
    this.shareChat = shareChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.chat_bottom_more_layout, parent, false);
    // attachToParent set to true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order copyChat, deleteChat, features, icon, shareChat decides which id is named
    // when several are absent: with both deleteChat and icon missing, the message names
    // deleteChat.
    missingId: {
      id = R.id.copyChat;
      TextView copyChat = ViewBindings.findChildViewById(rootView, id);
      if (copyChat == null) {
        break missingId;
      }

      id = R.id.deleteChat;
      TextView deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shareChat;
      TextView shareChat = ViewBindings.findChildViewById(rootView, id);
      if (shareChat == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so the layout's root must be of that type.
      return new ChatBottomMoreLayoutBinding((ConstraintLayout) rootView, copyChat, deleteChat,
          features, icon, shareChat);
    }
    // Only a break reaches this, and id then holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
