/*
 * Binds the activity_enable_keyboard_screen layout: inflate inflates it and calls bind, which
 * checks twelve child ids in order and then builds the instance. Three children are roots of
 * included layouts: the banner, the small native ad frame and the toolbar. Each is wrapped in its
 * own binding class as soon as it is found. An absent id produces a NullPointerException naming
 * it, and the root must be a ConstraintLayout.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityEnableKeyboardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutAppBinding adLayoutBanner;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed ConstraintLayout. The lookup result is cast to this type on assignment in bind, so the
   * view with id linearLayout must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final TextView settingButton;

  /**
   * A nested binding for the included toolbar layout. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView topTV;

  private ActivityEnableKeyboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutAppBinding adLayoutBanner, @NonNull TextView bottomTV,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout linearLayout2,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull TextView settingButton,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView topTV) {
    this.rootView = rootView;
    this.adLayoutBanner = adLayoutBanner;
    this.bottomTV = bottomTV;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nativeAdCard = nativeAdCard;
    this.settingButton = settingButton;
    this.toolbar = toolbar;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_keyboard_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id holds the last id tried, so a break leads to an exception that names the first absent
    // view in this order.
    missingId: {
      id = R.id.adLayoutBanner;
      View adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }
      BannerLayoutAppBinding binding_adLayoutBanner = BannerLayoutAppBinding.bind(adLayoutBanner);

      id = R.id.bottomTV;
      TextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Wrapped immediately after the null check. If the nested bind throws, that exception leaves
      // bind and the later ids are not checked.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.settingButton;
      TextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar root is wrapped in ActivityToolbarLayoutBinding, and that object, not the raw
      // view, is stored in the toolbar field.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // Receives the three nested bindings in the positions of their fields. The cast requires
      // rootView to be a ConstraintLayout.
      return new ActivityEnableKeyboardScreenBinding((ConstraintLayout) rootView,
          binding_adLayoutBanner, bottomTV, dot1, dot2, dot3, imageView, linearLayout,
          linearLayout2, binding_nativeAdCard, settingButton, binding_toolbar, topTV);
    }
    // Turns the int id into a package:id/entry name for the message. For example, a missing topTV
    // gives a name ending in id/topTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
