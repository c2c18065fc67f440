/*
 * Gives typed access to the views of the word-pronounce screen layout. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id and wraps the banner, native-ad and toolbar includes in their own binding classes. It then
 * hands every reference to the private constructor. Callers read the public final fields and use
 * getRoot as the screen content, so a binding stays tied to the one view tree it was built from.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityWordPronounceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included banner layout rather than a bare view, so the banner's own
   * children are reached through this object.
   */
  @NonNull
  public final BannerLayoutAppBinding adLayoutBanner;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final ImageView copyText;

  @NonNull
  public final SeekBar frequencySeekbar;

  @NonNull
  public final TextView frequencyText;

  /**
   * Binding for the included native ad frame, whose class lives in another databinding package;
   * bind builds it from the view found under nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final SeekBar pitchSeekbar;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final AppCompatImageView pronounceMic;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final ImageView speakText;

  /**
   * A ConstraintLayout inside the root, found by its own id, distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout wordPronounceContainer;

  @NonNull
  public final EditText wordPronounceET;

  /**
   * Toolbar include, wrapped like the two ad includes so its inner views come through
   * ActivityToolbarLayoutBinding.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding wordPronounceToolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ActivityWordPronounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutAppBinding adLayoutBanner, @NonNull AppCompatImageView clearText,
      @NonNull ImageView copyText, @NonNull SeekBar frequencySeekbar,
      @NonNull TextView frequencyText, @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull SeekBar pitchSeekbar, @NonNull TextView pitchText,
      @NonNull AppCompatImageView pronounceMic, @NonNull ImageView shareText,
      @NonNull ImageView speakText, @NonNull ConstraintLayout wordPronounceContainer,
      @NonNull EditText wordPronounceET, @NonNull ActivityToolbarLayoutBinding wordPronounceToolbar) {
    this.rootView = rootView;
    this.adLayoutBanner = adLayoutBanner;
    this.clearText = clearText;
    this.copyText = copyText;
    this.frequencySeekbar = frequencySeekbar;
    this.frequencyText = frequencyText;
    this.nativeAdCard = nativeAdCard;
    this.pitchSeekbar = pitchSeekbar;
    this.pitchText = pitchText;
    this.pronounceMic = pronounceMic;
    this.shareText = shareText;
    this.speakText = speakText;
    this.wordPronounceContainer = wordPronounceContainer;
    this.wordPronounceET = wordPronounceET;
    this.wordPronounceToolbar = wordPronounceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityWordPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true, inflate would return the parent
    // instead of the layout root, and bind needs the layout root; the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.activity_word_pronounce, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPronounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the missing view's id; only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.adLayoutBanner;
      View adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, which checks that layout's own children
      // and throws the same way if one is missing.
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

      id = R.id.frequencySeekbar;
      SeekBar frequencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (frequencySeekbar == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.pitchSeekbar;
      SeekBar pitchSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pitchSeekbar == null) {
        break missingId;
      }

      id = R.id.pitchText;
      TextView pitchText = ViewBindings.findChildViewById(rootView, id);
      if (pitchText == null) {
        break missingId;
      }

      id = R.id.pronounceMic;
      AppCompatImageView pronounceMic = ViewBindings.findChildViewById(rootView, id);
      if (pronounceMic == null) {
        break missingId;
      }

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

      id = R.id.wordPronounceContainer;
      ConstraintLayout wordPronounceContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounceContainer == null) {
        break missingId;
      }

      id = R.id.wordPronounceET;
      EditText wordPronounceET = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounceET == null) {
        break missingId;
      }

      id = R.id.wordPronounceToolbar;
      View wordPronounceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounceToolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_wordPronounceToolbar = ActivityToolbarLayoutBinding.bind(wordPronounceToolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityWordPronounceBinding((ConstraintLayout) rootView, binding_adLayoutBanner,
          clearText, copyText, frequencySeekbar, frequencyText, binding_nativeAdCard,
          pitchSeekbar, pitchText, pronounceMic, shareText, speakText, wordPronounceContainer,
          wordPronounceET, binding_wordPronounceToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource entry
    // name, so a missing pitchText gives a message ending in id/pitchText instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
