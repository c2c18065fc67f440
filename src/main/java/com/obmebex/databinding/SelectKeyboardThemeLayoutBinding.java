/*
 * Binds select_keyboard_theme_layout, whose ConstraintLayout root holds images, a bottom-sheet
 * card, a progress bar and an included ad frame. inflate produces the detached tree and calls
 * bind. bind resolves six children by ID in order, wraps the included frame in its own
 * LayoutNativeAdFrameSmallBinding, and builds the result only if every lookup succeeded. A missing
 * child stops it with an exception that names the child.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class SelectKeyboardThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView bottomSheetCardView;

  @NonNull
  public final ImageView getThemes;

  @NonNull
  public final ImageView kbKeys;

  /**
   * Unlike the other fields, this holds a nested binding object, not a View.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdLayout;

  @NonNull
  public final ProgressBar progressBar;

  private SelectKeyboardThemeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull CardView bottomSheetCardView,
      @NonNull ImageView getThemes, @NonNull ImageView kbKeys,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bottomSheetCardView = bottomSheetCardView;
    this.getThemes = getThemes;
    this.kbKeys = kbKeys;
    this.nativeAdLayout = nativeAdLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own root for bind. addView then
    // attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_keyboard_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bottomSheetCardView;
      CardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.getThemes;
      ImageView getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.kbKeys;
      ImageView kbKeys = ViewBindings.findChildViewById(rootView, id);
      if (kbKeys == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // This is looked up as a plain View because its typing is left to the nested binding, which
      // is built from it on the next step.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // This runs before progressBar is checked, so the nested binding is built even when a later
      // lookup breaks out and the result is thrown away.
      LayoutNativeAdFrameSmallBinding binding_nativeAdLayout = LayoutNativeAdFrameSmallBinding.bind(nativeAdLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SelectKeyboardThemeLayoutBinding((ConstraintLayout) rootView, backgroundImg,
          bottomSheetCardView, getThemes, kbKeys, binding_nativeAdLayout, progressBar);
    }
    // id holds whichever ID broke the block, so a missing nativeAdLayout is reported here. Any
    // exception thrown by the nested bind propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
