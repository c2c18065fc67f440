/*
 * Wraps the custom_loader_layout view tree in an object with typed fields for its text view and
 * its LottieAnimationView. Either inflate overload builds the tree and passes the root to bind,
 * which finds each child by id and throws if one is absent. bind can also be called on its own
 * with a root already inflated from that layout.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obmebex.R;

public final class CustomLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadinTV;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private CustomLoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadinTV, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadinTV = loadinTV;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params yet
    // return the root itself, not the parent. The addView below then attaches it only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the
    // message names the first missing view. If loadinTV is found but loadingAnimation is not, the
    // error names loadingAnimation.
    missingId: {
      id = R.id.loadinTV;
      TextView loadinTV = ViewBindings.findChildViewById(rootView, id);
      if (loadinTV == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new CustomLoaderLayoutBinding((ConstraintLayout) rootView, loadinTV, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
