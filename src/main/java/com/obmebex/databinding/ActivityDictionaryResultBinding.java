/*
 * Binds the activity_dictionary_result layout in the same way: inflate inflates the layout and
 * calls bind, and bind checks fourteen child ids in a fixed order before constructing the
 * instance. Two children, adLayoutBanner and nativeAdCard, are the roots of included layouts. For
 * these, bind finds the root view and wraps it in that layout's own binding class, and the binding
 * object, not the raw view, is stored in the field. Any absent id ends bind with a
 * NullPointerException that names it. The root must be a ConstraintLayout because of the final
 * cast.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityDictionaryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. The banner's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final BannerLayoutAppBinding adLayoutBanner;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final EditText dictionaryResultEt;

  @NonNull
  public final ConstraintLayout dictionaryResultHeader;

  @NonNull
  public final ProgressBar dictionaryResultProgressBar;

  @NonNull
  public final Toolbar dictionaryResultToolbar;

  @NonNull
  public final AppCompatImageView dictionaryResultToolbarBack;

  @NonNull
  public final RecyclerView dotsRv;

  @NonNull
  public final AppCompatImageView micButtonDictionaryResult;

  /**
   * Its type is imported from hindi.chat.keyboard.databinding rather than this package, so the
   * layout it expects is defined by that class.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final AppCompatImageView searchBtnDictionaryResult;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityDictionaryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutAppBinding adLayoutBanner,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView dataRv,
      @NonNull EditText dictionaryResultEt, @NonNull ConstraintLayout dictionaryResultHeader,
      @NonNull ProgressBar dictionaryResultProgressBar, @NonNull Toolbar dictionaryResultToolbar,
      @NonNull AppCompatImageView dictionaryResultToolbarBack, @NonNull RecyclerView dotsRv,
      @NonNull AppCompatImageView micButtonDictionaryResult,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewAttributes,
      @NonNull AppCompatImageView searchBtnDictionaryResult) {
    this.rootView = rootView;
    this.adLayoutBanner = adLayoutBanner;
    this.constraintLayout3 = constraintLayout3;
    this.dataRv = dataRv;
    this.dictionaryResultEt = dictionaryResultEt;
    this.dictionaryResultHeader = dictionaryResultHeader;
    this.dictionaryResultProgressBar = dictionaryResultProgressBar;
    this.dictionaryResultToolbar = dictionaryResultToolbar;
    this.dictionaryResultToolbarBack = dictionaryResultToolbarBack;
    this.dotsRv = dotsRv;
    this.micButtonDictionaryResult = micButtonDictionaryResult;
    this.nativeAdCard = nativeAdCard;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.searchBtnDictionaryResult = searchBtnDictionaryResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: the parent supplies LayoutParams only, and
    // attaching happens through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dictionary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id keeps the last id tried, so after a break the throw below names the view that was not
    // found. Lookups, and the nested binds between them, run strictly in this order.
    missingId: {
      id = R.id.adLayoutBanner;
      // Looked up as a plain View because this id marks the root of an included layout. Only
      // non-null is checked here; what the included layout needs is left to
      // BannerLayoutAppBinding.bind.
      View adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the next lookup. If
      // it throws, the exception leaves bind unchanged, the later ids are never checked, and no
      // NullPointerException naming an id is produced here.
      BannerLayoutAppBinding binding_adLayoutBanner = BannerLayoutAppBinding.bind(adLayoutBanner);

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.dictionaryResultEt;
      EditText dictionaryResultEt = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryResultEt == null) {
        break missingId;
      }

      id = R.id.dictionaryResultHeader;
      ConstraintLayout dictionaryResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryResultHeader == null) {
        break missingId;
      }

      id = R.id.dictionaryResultProgressBar;
      ProgressBar dictionaryResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryResultProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionaryResultToolbar;
      Toolbar dictionaryResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryResultToolbar == null) {
        break missingId;
      }

      id = R.id.dictionaryResultToolbarBack;
      AppCompatImageView dictionaryResultToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryResultToolbarBack == null) {
        break missingId;
      }

      id = R.id.dots_rv;
      RecyclerView dotsRv = ViewBindings.findChildViewById(rootView, id);
      if (dotsRv == null) {
        break missingId;
      }

      id = R.id.micButtonDictionaryResult;
      AppCompatImageView micButtonDictionaryResult = ViewBindings.findChildViewById(rootView, id);
      if (micButtonDictionaryResult == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Built at this point in the sequence, so a failure inside it stops bind before
      // recyclerLayout and the remaining ids are looked up.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.recyclerLayout;
      LinearLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.searchBtnDictionaryResult;
      AppCompatImageView searchBtnDictionaryResult = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnDictionaryResult == null) {
        break missingId;
      }

      // The two nested bindings, not their root views, go to the constructor. The cast requires
      // rootView to be a ConstraintLayout.
      return new ActivityDictionaryResultBinding((ConstraintLayout) rootView,
          binding_adLayoutBanner, constraintLayout3, dataRv, dictionaryResultEt,
          dictionaryResultHeader, dictionaryResultProgressBar, dictionaryResultToolbar,
          dictionaryResultToolbarBack, dotsRv, micButtonDictionaryResult, binding_nativeAdCard,
          recyclerLayout, recyclerViewAttributes, searchBtnDictionaryResult);
    }
    // Reached only through a break. Example: with nativeAdCard absent, id equals
    // R.id.nativeAdCard, and the message ends in id/nativeAdCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
