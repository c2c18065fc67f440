/*
 * Binds the fragment_led_themes layout, exposing its RecyclerView ledThemesRV and its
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

public final class FragmentLedThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ledThemesRV;

  private FragmentLedThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ledThemesRV) {
    this.rootView = rootView;
    this.ledThemesRV = ledThemesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives the root the parent's layout params but returns the root itself.
    // The explicit addView attaches it when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_led_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedThemesBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so reaching the throw means ledThemesRV is absent and the message
    // names it.
    missingId: {
      id = R.id.ledThemesRV;
      RecyclerView ledThemesRV = ViewBindings.findChildViewById(rootView, id);
      if (ledThemesRV == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentLedThemesBinding((ConstraintLayout) rootView, ledThemesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
