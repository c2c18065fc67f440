/*
 * Inflates or wraps the small native ad frame layout and keeps typed references to its root and
 * the nativeAdFrameSmall child. Both inflate forms end in bind. bind finds the child by id and
 * returns a binding, or throws if the child is missing.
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
 * View references for R.layout.layout_native_ad_frame_small: the ad frame that the ad helpers fill, inside its parent.
 */
public final class LayoutNativeAdFrameSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrameSmall;

  @NonNull
  public final ConstraintLayout smallAdParent;

  private LayoutNativeAdFrameSmallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeAdFrameSmall,
      @NonNull ConstraintLayout smallAdParent) {
    this.rootView = rootView;
    this.nativeAdFrameSmall = nativeAdFrameSmall;
    this.smallAdParent = smallAdParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout's root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_native_ad_frame_small, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, since parent is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameSmallBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves this labelled block early, and the code after it builds the error
    // from id.
    missingId: {
      id = R.id.nativeAdFrameSmall;
      FrameLayout nativeAdFrameSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameSmall == null) {
        break missingId;
      }

      // smallAdParent and rootView are the same view, cast; any root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout smallAdParent = (ConstraintLayout) rootView;

      return new LayoutNativeAdFrameSmallBinding((ConstraintLayout) rootView, nativeAdFrameSmall, smallAdParent);
    }
    // The full resource name of the absent id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
