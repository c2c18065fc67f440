/*
 * Gives typed access to the views of the activity_main layout, either by inflating that layout or
 * by wrapping a view tree that is already inflated. Both inflate overloads end in bind. bind looks
 * up each required child by id, wraps the two included layouts in their own binding objects, and
 * throws if any lookup fails. Every field is final and set once, so an instance is tied to a
 * single view tree.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutAppBinding adLayoutBanner;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * This is the same object as the root view: bind casts rootView and does not search for a child.
   */
  @NonNull
  public final ConstraintLayout mainParentLayout;

  @NonNull
  public final ToolbarLayoutBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutAppBinding adLayoutBanner, @NonNull BottomNavigationView bottomNav,
      @NonNull ConstraintLayout mainParentLayout, @NonNull ToolbarLayoutBinding mainToolbar,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adLayoutBanner = adLayoutBanner;
    this.bottomNav = bottomNav;
    this.mainParentLayout = mainParentLayout;
    this.mainToolbar = mainToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the parent only supplies layout
    // parameters; attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the first missing
    // view; for example, a tree without bottom_nav passes the banner check, stops at the second
    // check, and the message names bottom_nav.
    missingId: {
      id = R.id.adLayoutBanner;
      View adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }
      BannerLayoutAppBinding binding_adLayoutBanner = BannerLayoutAppBinding.bind(adLayoutBanner);

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainParentLayout = (ConstraintLayout) rootView;

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_mainToolbar = ToolbarLayoutBinding.bind(mainToolbar);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_adLayoutBanner,
          bottomNav, mainParentLayout, binding_mainToolbar, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
