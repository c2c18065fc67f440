/*
 * Gives typed access to the single ImageView in the detail_sticker_item_layout layout and to its
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind, which also
 * works on a root inflated elsewhere from that layout.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class DetailStickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailStickerImg;

  private DetailStickerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailStickerImg) {
    this.rootView = rootView;
    this.detailStickerImg = detailStickerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailStickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailStickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets the parent's layout params
    // while the root itself is returned. Attaching is done explicitly, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_sticker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailStickerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, breaking out of this block always means detailStickerImg was not
    // found, and the exception names its id.
    missingId: {
      id = R.id.detailStickerImg;
      ImageView detailStickerImg = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DetailStickerItemLayoutBinding((ConstraintLayout) rootView, detailStickerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
