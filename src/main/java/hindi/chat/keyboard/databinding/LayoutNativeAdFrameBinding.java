/*
 * Inflates or wraps the native ad frame layout and keeps typed references to its root and its
 * nativeAdFrame child. inflate always builds the view detached and adds it to parent only when
 * asked. It then hands the view to bind, which finds the child and throws if the child is absent.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

/**
 * View references for R.layout.layout_native_ad_frame: the ad frame that the ad helpers fill, inside its parent.
 */
public final class LayoutNativeAdFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ConstraintLayout largeAdParent;

  private LayoutNativeAdFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeAdFrame,
      @NonNull ConstraintLayout largeAdParent) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.largeAdParent = largeAdParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below, rather than through the inflater, keeps root as the layout's own
    // root instead of parent.
    View root = inflater.inflate(R.layout.layout_native_ad_frame, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, the code breaks out of this labelled block to the error path, with
    // id still holding the id it looked for.
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // largeAdParent is the root itself, cast; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout largeAdParent = (ConstraintLayout) rootView;

      return new LayoutNativeAdFrameBinding((ConstraintLayout) rootView, nativeAdFrame, largeAdParent);
    }
    // getResourceName gives the missing id's full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
