/*
 * Binds theme_ad_layout, whose ConstraintLayout root contains one included ad frame, exposed as a
 * nested LayoutNativeAdFrameSmallBinding. inflate builds the tree detached and calls bind. bind
 * finds the include by ID, binds it, and throws an exception naming the ID if the include is
 * absent.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ThemeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  private ThemeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as this layout's own root for bind; attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.theme_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.nativeAdCard;
      // The include is fetched as a plain View because its typing belongs to the nested binding
      // built from it on the next step.
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged and skips the missing-ID
      // message below.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      return new ThemeAdLayoutBinding((ConstraintLayout) rootView, binding_nativeAdCard);
    }
    // nativeAdCard is the only ID that can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
