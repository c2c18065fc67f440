/*
 * Gives typed access to the fragment_wallpaper layout, whose only required child is the
 * wallpaperRV RecyclerView. inflate builds the tree, and bind checks for that child before the
 * private constructor runs. An instance therefore always pairs a ConstraintLayout root with a
 * non-null list view.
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

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wallpaperRV;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wallpaperRV) {
    this.rootView = rootView;
    this.wallpaperRV = wallpaperRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable LayoutParams; attaching is done
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.wallpaperRV;
      // The generic result is cast to RecyclerView, so a view of another class under this ID
      // throws ClassCastException rather than returning null.
      RecyclerView wallpaperRV = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRV == null) {
        break missingId;
      }

      return new FragmentWallpaperBinding((ConstraintLayout) rootView, wallpaperRV);
    }
    // wallpaperRV is the only lookup, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
