/*
 * Binds the fragment_gradient_theme layout, exposing its RecyclerView gradientRV and its
 * ConstraintLayout root. The inflate overloads create the tree and pass the root to bind, which
 * finds the RecyclerView by id. The binding only holds the views and leaves adapters and data to
 * callers.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class FragmentGradientThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gradientRV;

  private FragmentGradientThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gradientRV) {
    this.rootView = rootView;
    this.gradientRV = gradientRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradientThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradientThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives the root the parent's layout params but returns the root itself.
    // The explicit addView attaches it when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gradient_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradientThemeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so reaching the throw means gradientRV is absent and the message
    // names it.
    missingId: {
      id = R.id.gradientRV;
      RecyclerView gradientRV = ViewBindings.findChildViewById(rootView, id);
      if (gradientRV == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentGradientThemeBinding((ConstraintLayout) rootView, gradientRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
