/*
 * Gives typed, final references to the views of the activity_chat_translator layout: a
 * RecyclerView, a Lottie animation view, two Spinners with their containers, several image and
 * text views, a Guideline and three included layouts. inflate builds the layout and hands its root
 * to bind, which can also be used on a root inflated elsewhere. bind resolves seventeen child IDs
 * in a fixed order and wraps the three includes in their own binding classes. It throws, naming
 * the first missing ID, and the private constructor sets each field once.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;
import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityChatTranslatorBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view, looked up by ID in the same way as the plain views.
   */
  @NonNull
  public final LottieAnimationView chatProgressBar;

  @NonNull
  public final RecyclerView chatRV;

  /**
   * Binding for the included toolbar layout rather than a View; its children are reached through
   * this object.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding chatTranslatorToolbar;

  @NonNull
  public final AppCompatImageView emptyChatIv;

  @NonNull
  public final TextView emptyChatTV;

  /**
   * A ConstraintLayout Guideline held like any other view, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView inputMic;

  @NonNull
  public final Spinner inputSpinner;

  @NonNull
  public final ConstraintLayout inputSpinnerContainer;

  @NonNull
  public final ConstraintLayout languagesContainer;

  @NonNull
  public final TextView loadinTV;

  /**
   * The two ad fields use different binding classes: LayoutNativeAdFrameBinding here and the small
   * variant below, each built from the view found under its own ID.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCardSmall;

  @NonNull
  public final AppCompatImageView outPutMic;

  @NonNull
  public final Spinner outPutSpinner;

  @NonNull
  public final ConstraintLayout outPutSpinnerContainer;

  @NonNull
  public final AppCompatImageView swipeLanguages;

  /**
   * Private, so instances come only from bind after every argument has been found non-null.
   */
  private ActivityChatTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chatProgressBar, @NonNull RecyclerView chatRV,
      @NonNull ActivityToolbarLayoutBinding chatTranslatorToolbar,
      @NonNull AppCompatImageView emptyChatIv, @NonNull TextView emptyChatTV,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView inputMic,
      @NonNull Spinner inputSpinner, @NonNull ConstraintLayout inputSpinnerContainer,
      @NonNull ConstraintLayout languagesContainer, @NonNull TextView loadinTV,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCardSmall,
      @NonNull AppCompatImageView outPutMic, @NonNull Spinner outPutSpinner,
      @NonNull ConstraintLayout outPutSpinnerContainer,
      @NonNull AppCompatImageView swipeLanguages) {
    this.rootView = rootView;
    this.chatProgressBar = chatProgressBar;
    this.chatRV = chatRV;
    this.chatTranslatorToolbar = chatTranslatorToolbar;
    this.emptyChatIv = emptyChatIv;
    this.emptyChatTV = emptyChatTV;
    this.guideline2 = guideline2;
    this.inputMic = inputMic;
    this.inputSpinner = inputSpinner;
    this.inputSpinnerContainer = inputSpinnerContainer;
    this.languagesContainer = languagesContainer;
    this.loadinTV = loadinTV;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdCardSmall = nativeAdCardSmall;
    this.outPutMic = outPutMic;
    this.outPutSpinner = outPutSpinner;
    this.outPutSpinnerContainer = outPutSpinnerContainer;
    this.swipeLanguages = swipeLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, while the
    // parent, if present, still provides layout params. The root is then added by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTranslatorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing ID. Order decides the
    // report: if both chatProgressBar and loadinTV are absent, only chatProgressBar is named,
    // since it is checked first and the block exits at once.
    missingId: {
      id = R.id.chatProgressBar;
      LottieAnimationView chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.chatRV;
      RecyclerView chatRV = ViewBindings.findChildViewById(rootView, id);
      if (chatRV == null) {
        break missingId;
      }

      id = R.id.chatTranslatorToolbar;
      View chatTranslatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslatorToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its binding class before the next ID is looked up.
      ActivityToolbarLayoutBinding binding_chatTranslatorToolbar = ActivityToolbarLayoutBinding.bind(chatTranslatorToolbar);

      id = R.id.emptyChatIv;
      AppCompatImageView emptyChatIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatIv == null) {
        break missingId;
      }

      id = R.id.emptyChatTV;
      TextView emptyChatTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatTV == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.inputMic;
      AppCompatImageView inputMic = ViewBindings.findChildViewById(rootView, id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.inputSpinner;
      Spinner inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.inputSpinnerContainer;
      ConstraintLayout inputSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      ConstraintLayout languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.loadinTV;
      TextView loadinTV = ViewBindings.findChildViewById(rootView, id);
      if (loadinTV == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.nativeAdCardSmall;
      View nativeAdCardSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCardSmall == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCardSmall = LayoutNativeAdFrameSmallBinding.bind(nativeAdCardSmall);

      id = R.id.outPutMic;
      AppCompatImageView outPutMic = ViewBindings.findChildViewById(rootView, id);
      if (outPutMic == null) {
        break missingId;
      }

      id = R.id.outPutSpinner;
      Spinner outPutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outPutSpinner == null) {
        break missingId;
      }

      id = R.id.outPutSpinnerContainer;
      ConstraintLayout outPutSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (outPutSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.swipeLanguages;
      AppCompatImageView swipeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (swipeLanguages == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast raises ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityChatTranslatorBinding((ConstraintLayout) rootView, chatProgressBar, chatRV,
          binding_chatTranslatorToolbar, emptyChatIv, emptyChatTV, guideline2, inputMic,
          inputSpinner, inputSpinnerContainer, languagesContainer, loadinTV, binding_nativeAdCard,
          binding_nativeAdCardSmall, outPutMic, outPutSpinner, outPutSpinnerContainer,
          swipeLanguages);
    }
    // Reached only after a break. getResourceName gives the package:type/entry form of the ID so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
