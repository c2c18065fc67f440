/*
 * Holds the views of notification_toolbar_layout: a back image, copy and share image views, and a
 * title text, all under a ConstraintLayout root. Both inflate overloads end in bind, which also
 * works on a tree that is already inflated. bind checks the four children in declaration order and
 * builds the object only when every one is present.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class NotificationToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToolbar;

  @NonNull
  public final AppCompatImageView copyNotification;

  @NonNull
  public final AppCompatImageView shareNotification;

  @NonNull
  public final TextView toolbarText;

  private NotificationToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToolbar, @NonNull AppCompatImageView copyNotification,
      @NonNull AppCompatImageView shareNotification, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.copyNotification = copyNotification;
    this.shareNotification = shareNotification;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives this layout's own root; with attachToRoot
    // true the inflater would return parent. When attachToParent is true the root is added
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.notification_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.backToolbar;
      ImageView backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      // copyNotification and shareNotification are typed AppCompatImageView, so the views with
      // these IDs must be that class or a subclass. Otherwise the assignment from the generic
      // lookup throws ClassCastException.
      id = R.id.copyNotification;
      AppCompatImageView copyNotification = ViewBindings.findChildViewById(rootView, id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.shareNotification;
      AppCompatImageView shareNotification = ViewBindings.findChildViewById(rootView, id);
      if (shareNotification == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new NotificationToolbarLayoutBinding((ConstraintLayout) rootView, backToolbar,
          copyNotification, shareNotification, toolbarText);
    }
    // The exception type is NullPointerException even though the cause is a layout that lacks a
    // view, so callers that catch failures must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
