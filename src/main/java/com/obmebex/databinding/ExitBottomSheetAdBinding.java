/*
 * Binds the exit_bottom_sheet_ad layout under a ConstraintLayout root. It exposes two
 * AppCompatButtons, a features ConstraintLayout, an ImageView, a kbTitle TextView and a nested
 * binding for the native ad frame. inflate builds the tree and passes its root to bind, which
 * resolves the views one by one in a fixed order and throws on the first that is missing. The ad
 * frame is found as a plain View and then handed to LayoutNativeAdFrameBinding.bind, so that view
 * must also satisfy whatever that binding requires.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ExitBottomSheetAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kbTitle;

  /**
   * Unlike the other fields, this is a binding object rather than a view; bind builds it from the
   * view with id nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  private ExitBottomSheetAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton exitBtn,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView kbTitle,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.features = features;
    this.icon = icon;
    this.kbTitle = kbTitle;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is returned unattached. It is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_bottom_sheet_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each miss breaks out with id set to that view. If both
    // buttons are present but features is absent, the error names features and the later views are
    // never checked.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here instead of producing the
      // missingId message below.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ExitBottomSheetAdBinding((ConstraintLayout) rootView, cancelBtn, exitBtn, features,
          icon, kbTitle, binding_nativeAdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
