/*
 * Binds the rating_dialog layout and exposes its views as final fields: yes and no buttons,
 * heading, description and message texts, a MaterialRatingBar and two images. inflate creates the
 * tree detached and hands it to bind, the one place where views are resolved. bind walks eight IDs
 * in order and throws on the first one absent, so a returned binding has every field set.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final ImageView topLine;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonNo,
      @NonNull AppCompatButton buttonYes, @NonNull TextView description,
      @NonNull TextView heading, @NonNull TextView rateMsgText,
      @NonNull MaterialRatingBar ratingBar, @NonNull ImageView ratingImg,
      @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.description = description;
    this.heading = heading;
    this.rateMsgText = rateMsgText;
    this.ratingBar = ratingBar;
    this.ratingImg = ratingImg;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the dialog layout's own root, which is what
    // bind expects. The root is added to parent only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error. If both buttonNo and topLine were absent, id would still
      // hold buttonNo's ID at the break, so only that view is reported.
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // ratingBar must be a MaterialRatingBar. A plain RatingBar under this ID passes the null
      // check but fails the implicit cast with ClassCastException.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingImg;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.topLine;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Casting the root assumes the top-level element of rating_dialog is a ConstraintLayout,
      // which getRoot then returns with that type.
      return new RatingDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes, description,
          heading, rateMsgText, ratingBar, ratingImg, topLine);
    }
    // id is the last value set before the break, which is the view that could not be found.
    // getResourceName expands it to the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
