/*
 * Gives typed access to the notification screen's views by inflating activity_notification or by
 * wrapping an existing tree of that layout. bind checks nine ids in field order and stops at the
 * first one not found. It turns the native ad frame and the toolbar includes into their own
 * binding objects, and it passes everything to the private constructor only once all lookups
 * succeed. The resulting object only stores references, with no state of its own beyond them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView noNotiIcon;

  @NonNull
  public final TextView noNotiTv;

  @NonNull
  public final TextView notificationBodyTv;

  /**
   * Found by id below the root, so this is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final NotificationToolbarLayoutBinding notificationToolbar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull ImageView noNotiIcon, @NonNull TextView noNotiTv,
      @NonNull TextView notificationBodyTv, @NonNull ConstraintLayout notificationContainer,
      @NonNull ImageView notificationIv, @NonNull TextView notificationTitleTv,
      @NonNull NotificationToolbarLayoutBinding notificationToolbar) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.nativeAdCard = nativeAdCard;
    this.noNotiIcon = noNotiIcon;
    this.noNotiTv = noNotiTv;
    this.notificationBodyTv = notificationBodyTv;
    this.notificationContainer = notificationContainer;
    this.notificationIv = notificationIv;
    this.notificationTitleTv = notificationTitleTv;
    this.notificationToolbar = notificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the attach flag is applied below, and a true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated first each time, so the message names the
    // first gap; for example, a layout lacking noNotiTv passes guideline4, nativeAdCard and
    // noNotiIcon, then reports noNotiTv.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The found view is handed to LayoutNativeAdFrameBinding.bind, and the field exposes that
      // binding rather than the raw view.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.noNotiIcon;
      ImageView noNotiIcon = ViewBindings.findChildViewById(rootView, id);
      if (noNotiIcon == null) {
        break missingId;
      }

      id = R.id.noNotiTv;
      TextView noNotiTv = ViewBindings.findChildViewById(rootView, id);
      if (noNotiTv == null) {
        break missingId;
      }

      id = R.id.notificationBodyTv;
      TextView notificationBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationBodyTv == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.notificationTitleTv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      View notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }
      // The toolbar include is exposed the same way, through its own binding instead of a plain
      // View.
      NotificationToolbarLayoutBinding binding_notificationToolbar = NotificationToolbarLayoutBinding.bind(notificationToolbar);

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, guideline4,
          binding_nativeAdCard, noNotiIcon, noNotiTv, notificationBodyTv, notificationContainer,
          notificationIv, notificationTitleTv, binding_notificationToolbar);
    }
    // getResourceName gives a package-qualified name such as ...:id/noNotiTv, which is joined to
    // the fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
