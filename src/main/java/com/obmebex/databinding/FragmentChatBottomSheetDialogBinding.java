/*
 * Wraps the fragment_chat_bottom_sheet_dialog layout, whose root is a CardView. It exposes three
 * TextViews (copyChat, deleteChat, shareChat) and the ImageView sheetLine. inflate creates the
 * tree and bind resolves the four children by id, failing on the first absent one. bind can be
 * used on its own with a root inflated from the same layout.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class FragmentChatBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView copyChat;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final TextView shareChat;

  @NonNull
  public final ImageView sheetLine;

  private FragmentChatBottomSheetDialogBinding(@NonNull CardView rootView,
      @NonNull TextView copyChat, @NonNull TextView deleteChat, @NonNull TextView shareChat,
      @NonNull ImageView sheetLine) {
    this.rootView = rootView;
    this.copyChat = copyChat;
    this.deleteChat = deleteChat;
    this.shareChat = shareChat;
    this.sheetLine = sheetLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. The root itself is
    // returned and is attached by the addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_chat_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If copyChat and deleteChat resolve but shareChat does not,
    // the break leaves id as shareChat's id and the exception names it.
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

      id = R.id.shareChat;
      TextView shareChat = ViewBindings.findChildViewById(rootView, id);
      if (shareChat == null) {
        break missingId;
      }

      id = R.id.sheetLine;
      ImageView sheetLine = ViewBindings.findChildViewById(rootView, id);
      if (sheetLine == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root that is not a CardView throws
      // ClassCastException on this cast.
      return new FragmentChatBottomSheetDialogBinding((CardView) rootView, copyChat, deleteChat,
          shareChat, sheetLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
