/*
 * Gives typed access to one gradient theme item layout with three required children: an image, a
 * CardView and a selector image. inflate builds the tree, and bind finds each child in a fixed
 * order, throwing at the first one that is absent. When all three are present, the private
 * constructor stores them with the ConstraintLayout root. The object holds no other state, so the
 * caller does any filling or showing of the selector.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class GradientThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradiantImage;

  @NonNull
  public final CardView gradientCardView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout's element with this ID must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView gradientThemeSelector;

  private GradientThemeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradiantImage, @NonNull CardView gradientCardView,
      @NonNull AppCompatImageView gradientThemeSelector) {
    this.rootView = rootView;
    this.gradiantImage = gradiantImage;
    this.gradientCardView = gradientCardView;
    this.gradientThemeSelector = gradientThemeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching happens explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gradient_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientThemeItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // The lookups run in field order, so if both gradiantImage and gradientThemeSelector are
    // absent, the message names gradiantImage.
    missingId: {
      id = R.id.gradiantImage;
      ImageView gradiantImage = ViewBindings.findChildViewById(rootView, id);
      if (gradiantImage == null) {
        break missingId;
      }

      id = R.id.gradientCardView;
      CardView gradientCardView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardView == null) {
        break missingId;
      }

      id = R.id.gradientThemeSelector;
      // The lookup's generic result is cast to AppCompatImageView, so a plain ImageView under this
      // ID fails with ClassCastException rather than with the missing-view error.
      AppCompatImageView gradientThemeSelector = ViewBindings.findChildViewById(rootView, id);
      if (gradientThemeSelector == null) {
        break missingId;
      }

      // All three children were found by this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new GradientThemeItemLayoutBinding((ConstraintLayout) rootView, gradiantImage,
          gradientCardView, gradientThemeSelector);
    }
    // getResourceName turns the int held in id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
