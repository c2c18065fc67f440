/*
 * Binds the led_themes_item_layout tree into one object whose public fields are its views: a card
 * and two image views under a ConstraintLayout root. inflate builds the tree without attaching it
 * and passes it to bind. bind looks up each child by ID in a fixed order, then either returns the
 * binding or throws, naming the first view that was not found.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class LedThemesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ledThemeCardView;

  @NonNull
  public final ImageView ledThemeItem;

  @NonNull
  public final ImageView ledThemesSelector;

  private LedThemesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ledThemeCardView, @NonNull ImageView ledThemeItem,
      @NonNull ImageView ledThemesSelector) {
    this.rootView = rootView;
    this.ledThemeCardView = ledThemeCardView;
    this.ledThemeItem = ledThemeItem;
    this.ledThemesSelector = ledThemesSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedThemesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedThemesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while parent still supplies layout
    // parameters. When attachToParent is true the root is added by hand, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.led_themes_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedThemesItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run card, then item, then selector. If both the card and the selector are absent,
      // the error names ledThemeCardView, because the block exits at the first null.
      id = R.id.ledThemeCardView;
      CardView ledThemeCardView = ViewBindings.findChildViewById(rootView, id);
      if (ledThemeCardView == null) {
        break missingId;
      }

      id = R.id.ledThemeItem;
      ImageView ledThemeItem = ViewBindings.findChildViewById(rootView, id);
      if (ledThemeItem == null) {
        break missingId;
      }

      id = R.id.ledThemesSelector;
      ImageView ledThemesSelector = ViewBindings.findChildViewById(rootView, id);
      if (ledThemesSelector == null) {
        break missingId;
      }

      return new LedThemesItemLayoutBinding((ConstraintLayout) rootView, ledThemeCardView,
          ledThemeItem, ledThemesSelector);
    }
    // This is reached only through a break, so id still holds the ID of the view that was not
    // found. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
