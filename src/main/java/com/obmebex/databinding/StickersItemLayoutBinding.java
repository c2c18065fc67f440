/*
 * Binds stickers_item_layout: a ConstraintLayout root containing a card background, two cards, a
 * frame for native content, title and body texts, an icon and a view-all button. Both inflate
 * paths and direct callers end in bind, which looks up the eight children by ID one after another.
 * An absent child stops the lookup and raises an exception naming its resource, so a constructed
 * binding never has an unset field.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class StickersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardBg is a ConstraintLayout nested under the root and is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final CardView listNativeCard;

  @NonNull
  public final CardView stickerLayout;

  @NonNull
  public final FrameLayout stickerNativeFrame;

  @NonNull
  public final TextView stickerTitle;

  @NonNull
  public final TextView stickersBody;

  @NonNull
  public final AppCompatImageView stickersIcon;

  @NonNull
  public final AppCompatButton viewAllBtn;

  private StickersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBg, @NonNull CardView listNativeCard,
      @NonNull CardView stickerLayout, @NonNull FrameLayout stickerNativeFrame,
      @NonNull TextView stickerTitle, @NonNull TextView stickersBody,
      @NonNull AppCompatImageView stickersIcon, @NonNull AppCompatButton viewAllBtn) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.listNativeCard = listNativeCard;
    this.stickerLayout = stickerLayout;
    this.stickerNativeFrame = stickerNativeFrame;
    this.stickerTitle = stickerTitle;
    this.stickersBody = stickersBody;
    this.stickersIcon = stickersIcon;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // needs for its cast. When attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.stickers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cardBg;
      ConstraintLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      // This ID uses an underscore form, unlike its neighbours. The field is still named
      // listNativeCard, and the layout must keep list_native_card as the ID.
      id = R.id.list_native_card;
      CardView listNativeCard = ViewBindings.findChildViewById(rootView, id);
      if (listNativeCard == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      CardView stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.stickerNativeFrame;
      // stickerNativeFrame must be a FrameLayout or a subclass. The generic lookup casts silently
      // at this assignment, so a view of another type throws ClassCastException instead of
      // returning null.
      FrameLayout stickerNativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (stickerNativeFrame == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      TextView stickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerTitle == null) {
        break missingId;
      }

      id = R.id.stickersBody;
      TextView stickersBody = ViewBindings.findChildViewById(rootView, id);
      if (stickersBody == null) {
        break missingId;
      }

      id = R.id.stickersIcon;
      AppCompatImageView stickersIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickersIcon == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      AppCompatButton viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. A different root
      // would throw ClassCastException even after all eight children were found.
      return new StickersItemLayoutBinding((ConstraintLayout) rootView, cardBg, listNativeCard,
          stickerLayout, stickerNativeFrame, stickerTitle, stickersBody, stickersIcon,
          viewAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
