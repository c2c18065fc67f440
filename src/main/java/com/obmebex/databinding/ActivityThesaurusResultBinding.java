/*
 * Gives typed access to the thesaurus result screen by inflating activity_thesaurus_result or by
 * binding an existing tree. bind looks up nine ids in field order, and three of them are includes:
 * a banner, a native ad frame and the toolbar. It wraps each include in its own binding, and the
 * toolbar is bound with ActivityToolbarLayoutBinding, so that include must satisfy that class's
 * lookups too. Any missing id ends the process with a NullPointerException naming it, and no
 * partial binding is returned.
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

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityThesaurusResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutAppBinding adLayoutBanner;

  /**
   * Typed as AppCompatImageView, while the other icons are plain ImageView, so this field alone
   * exposes the AppCompat methods directly.
   */
  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final ImageView copyText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final TextView outPutText;

  /**
   * Built by ActivityToolbarLayoutBinding.bind, so it carries that include's back icon, toolbar
   * and title.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding resultToolbar;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final ImageView speakText;

  private ActivityThesaurusResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutAppBinding adLayoutBanner, @NonNull AppCompatImageView clearText,
      @NonNull ImageView copyText, @NonNull TextView inputText,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull TextView outPutText,
      @NonNull ActivityToolbarLayoutBinding resultToolbar, @NonNull ImageView shareText,
      @NonNull ImageView speakText) {
    this.rootView = rootView;
    this.adLayoutBanner = adLayoutBanner;
    this.clearText = clearText;
    this.copyText = copyText;
    this.inputText = inputText;
    this.nativeAdCard = nativeAdCard;
    this.outPutText = outPutText;
    this.resultToolbar = resultToolbar;
    this.shareText = shareText;
    this.speakText = speakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThesaurusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThesaurusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thesaurus_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThesaurusResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id before searching, so the exception reports the first failure; for
    // example, with outPutText absent, the five earlier lookups succeed and the message names
    // outPutText.
    missingId: {
      id = R.id.adLayoutBanner;
      View adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }
      BannerLayoutAppBinding binding_adLayoutBanner = BannerLayoutAppBinding.bind(adLayoutBanner);

      id = R.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.copyText;
      ImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.outPutText;
      TextView outPutText = ViewBindings.findChildViewById(rootView, id);
      if (outPutText == null) {
        break missingId;
      }

      id = R.id.resultToolbar;
      View resultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultToolbar == null) {
        break missingId;
      }
      // ActivityToolbarLayoutBinding.bind casts this include's root to ConstraintLayout and then
      // requires toolbarBack, toolbarContainer and toolbarTitle beneath it, throwing its own
      // exception naming the first one missing.
      ActivityToolbarLayoutBinding binding_resultToolbar = ActivityToolbarLayoutBinding.bind(resultToolbar);

      id = R.id.shareText;
      ImageView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.speakText;
      ImageView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityThesaurusResultBinding((ConstraintLayout) rootView, binding_adLayoutBanner,
          clearText, copyText, inputText, binding_nativeAdCard, outPutText, binding_resultToolbar,
          shareText, speakText);
    }
    // The resource name is package-qualified, for example ...:id/outPutText, and is appended to
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
