/*
 * Gives typed access to a themes index item layout with two text views and an icon. inflate builds
 * the view tree, and bind finds body, themesIcon and title in that order before calling the
 * private constructor. If any of them is absent, bind throws naming the first missing ID, so no
 * instance ever has a null field. The object only holds references and sets no text or image.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class IndexThemesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView themesIcon;

  @NonNull
  public final TextView title;

  private IndexThemesItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView themesIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.themesIcon = themesIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexThemesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexThemesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.index_themes_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexThemesItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // body is checked first, so if both body and title are absent, the message names body.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.themesIcon;
      ImageView themesIcon = ViewBindings.findChildViewById(rootView, id);
      if (themesIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new IndexThemesItemLayoutBinding((ConstraintLayout) rootView, body, themesIcon, title);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
