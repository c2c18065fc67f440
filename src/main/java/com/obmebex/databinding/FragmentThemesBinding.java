/*
 * Binds the fragment_themes layout: an EditText, a ViewPager2 and a TabLayout inside a
 * ConstraintLayout root. inflate builds the tree and bind resolves the three children in order,
 * throwing on the first missing one. The binding only holds references; linking the tab layout to
 * the pager is left to whoever uses them.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obmebex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText kbEt;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout themesTabLayout;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText kbEt,
      @NonNull ViewPager2 pager, @NonNull TabLayout themesTabLayout) {
    this.rootView = rootView;
    this.kbEt = kbEt;
    this.pager = pager;
    this.themesTabLayout = themesTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, and the root, not the parent, is
    // returned. It is attached by addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If kbEt exists but pager does not, id still holds pager's id
    // and themesTabLayout is never searched.
    missingId: {
      id = R.id.kbEt;
      EditText kbEt = ViewBindings.findChildViewById(rootView, id);
      if (kbEt == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.themesTabLayout;
      TabLayout themesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentThemesBinding((ConstraintLayout) rootView, kbEt, pager, themesTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
