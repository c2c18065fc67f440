/*
 * Gives typed, final references to the views of the activity_detail_stickers layout: a Material
 * button, title and body text views, image views, a RecyclerView, a ProgressBar, a toolbar include
 * and a small ad frame include. inflate builds the layout and passes its root to bind, and bind
 * also works on a root inflated elsewhere. bind resolves nine child IDs in a fixed order, wraps
 * the two includes in their binding classes, and throws naming the first missing ID. Fields are
 * set once by the private constructor.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;
import com.google.android.material.button.MaterialButton;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityDetailStickersBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind obtains it by casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components button, bound by ID like the plain views.
   */
  @NonNull
  public final MaterialButton addStickersBtn;

  @NonNull
  public final TextView detailStickerBody;

  @NonNull
  public final AppCompatImageView detailStickerIcon;

  @NonNull
  public final RecyclerView detailStickerRV;

  @NonNull
  public final TextView detailStickerTitle;

  /**
   * Binding of the included toolbar layout rather than a View; its children are reached through
   * it.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding detailStickerToolbar;

  @NonNull
  public final AppCompatImageView line4;

  /**
   * Holds LayoutNativeAdFrameSmallBinding, the small ad frame class, which bind builds from the
   * view with ID nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityDetailStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addStickersBtn, @NonNull TextView detailStickerBody,
      @NonNull AppCompatImageView detailStickerIcon, @NonNull RecyclerView detailStickerRV,
      @NonNull TextView detailStickerTitle,
      @NonNull ActivityToolbarLayoutBinding detailStickerToolbar, @NonNull AppCompatImageView line4,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addStickersBtn = addStickersBtn;
    this.detailStickerBody = detailStickerBody;
    this.detailStickerIcon = detailStickerIcon;
    this.detailStickerRV = detailStickerRV;
    this.detailStickerTitle = detailStickerTitle;
    this.detailStickerToolbar = detailStickerToolbar;
    this.line4 = line4;
    this.nativeAdCard = nativeAdCard;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root and not the parent, while any
    // parent still provides layout params. Attaching happens by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailStickersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each lookup first stores its ID in id, so a break reports the one that failed. If
    // addStickersBtn resolves but detailStickerBody does not, the message names detailStickerBody
    // and the remaining seven IDs are never checked.
    missingId: {
      id = R.id.addStickersBtn;
      MaterialButton addStickersBtn = ViewBindings.findChildViewById(rootView, id);
      if (addStickersBtn == null) {
        break missingId;
      }

      id = R.id.detailStickerBody;
      TextView detailStickerBody = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerBody == null) {
        break missingId;
      }

      id = R.id.detailStickerIcon;
      AppCompatImageView detailStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerIcon == null) {
        break missingId;
      }

      id = R.id.detailStickerRV;
      RecyclerView detailStickerRV = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerRV == null) {
        break missingId;
      }

      id = R.id.detailStickerTitle;
      TextView detailStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerTitle == null) {
        break missingId;
      }

      id = R.id.detailStickerToolbar;
      View detailStickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailStickerToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its binding class before continuing with line4.
      ActivityToolbarLayoutBinding binding_detailStickerToolbar = ActivityToolbarLayoutBinding.bind(detailStickerToolbar);

      id = R.id.line4;
      AppCompatImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityDetailStickersBinding((ConstraintLayout) rootView, addStickersBtn,
          detailStickerBody, detailStickerIcon, detailStickerRV, detailStickerTitle,
          binding_detailStickerToolbar, line4, binding_nativeAdCard, progressBar);
    }
    // Only reached after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
