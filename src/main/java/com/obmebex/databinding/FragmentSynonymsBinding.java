/*
 * Binds the fragment_synonyms layout, which exposes no child fields, only its FrameLayout root.
 * inflate builds the tree and bind wraps the root after a null check.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmebex.R;

public final class FragmentSynonymsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSynonymsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynonymsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSynonymsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, comes back. addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_synonyms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynonymsBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The FrameLayout cast
    // below throws if the root is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSynonymsBinding((FrameLayout) rootView);
  }
}
