/*
 * Gives typed access to the splash screen's views by inflating activity_splash_screen or by
 * binding an existing tree. bind resolves the start button, the animation image, the native ad
 * frame include, the progress bar and the inner container in that order. It converts the include
 * into its own binding and constructs the object only when all five are present; otherwise it
 * throws, naming the missing id.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;
import com.google.android.material.button.MaterialButton;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getStartedBtn;

  /**
   * Typed as a plain ImageView, so only ImageView methods are reachable here without a cast.
   */
  @NonNull
  public final ImageView lottieView;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by id below the root, so this is distinct from the root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout splashContainer;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStartedBtn, @NonNull ImageView lottieView,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.lottieView = lottieView;
    this.nativeAdCard = nativeAdCard;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the thrown message names the first absent view; for example,
    // if progressBar is missing, the first three checks pass and the error reports progressBar.
    missingId: {
      id = R.id.getStartedBtn;
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.lottieView;
      ImageView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The ad frame is exposed through its own binding object rather than as the raw view.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, getStartedBtn, lottieView,
          binding_nativeAdCard, progressBar, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
