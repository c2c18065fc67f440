/*
 * Wraps the wallpapers_item_layout layout: a ConstraintLayout root with three ImageViews and a
 * CardView, all required. Inflation inflates detached, optionally adds the view to the parent,
 * then calls bind, which resolves each child by id in a fixed order. The first lookup that returns
 * null stops the sequence and is reported by its resource name, so the binding is only built when
 * all four views exist.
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

public final class WallpapersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyboardView;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final ImageView themeItem;

  @NonNull
  public final CardView wallpapersThemeCardView;

  private WallpapersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView keyboardView, @NonNull ImageView selector, @NonNull ImageView themeItem,
      @NonNull CardView wallpapersThemeCardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.selector = selector;
    this.themeItem = themeItem;
    this.wallpapersThemeCardView = wallpapersThemeCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wallpapers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // The order of the lookups decides which id the error names: if selector and themeItem are
    // both absent, the message names selector, because themeItem is never looked up.
    missingId: {
      id = R.id.keyboardView;
      ImageView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.themeItem;
      ImageView themeItem = ViewBindings.findChildViewById(rootView, id);
      if (themeItem == null) {
        break missingId;
      }

      id = R.id.wallpapersThemeCardView;
      // The element type is inferred from the assignment, so a view with this id that is not a
      // CardView raises ClassCastException here rather than the missing-view error.
      CardView wallpapersThemeCardView = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersThemeCardView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root cast assumes a ConstraintLayout.
      return new WallpapersItemLayoutBinding((ConstraintLayout) rootView, keyboardView, selector,
          themeItem, wallpapersThemeCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
