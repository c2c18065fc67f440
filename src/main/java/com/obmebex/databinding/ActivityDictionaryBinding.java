/*
 * Ties the views of the activity_dictionary layout to typed final fields, so callers reach them
 * without separate findViewById calls. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up seventeen child ids under that root, stops at the first one that is
 * absent, and otherwise gives the found views to the private constructor. The root is kept private
 * and returned by getRoot, and each child view is a public final field set once. The root is cast
 * to ConstraintLayout, so the layout's top-level element has to be one.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to the concrete ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final FrameLayout adLayoutBanner;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final EditText dictionaryEt;

  @NonNull
  public final ConstraintLayout dictionaryHeader;

  @NonNull
  public final SwitchMaterial dictionaryLanguageSwitch;

  @NonNull
  public final ProgressBar dictionaryProgressBar;

  @NonNull
  public final Toolbar dictionaryToolbar;

  @NonNull
  public final AppCompatImageView dictionaryToolbarBack;

  @NonNull
  public final RecyclerView dotsRv;

  @NonNull
  public final AppCompatImageView micButtonDictionary;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final AppCompatImageView searchBtnDictionary;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final FrameLayout thesaurusFragmentLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null. Each parameter is stored in the public field of the same name.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull FrameLayout adLayoutBanner,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView dataRv,
      @NonNull EditText dictionaryEt, @NonNull ConstraintLayout dictionaryHeader,
      @NonNull SwitchMaterial dictionaryLanguageSwitch,
      @NonNull ProgressBar dictionaryProgressBar, @NonNull Toolbar dictionaryToolbar,
      @NonNull AppCompatImageView dictionaryToolbarBack, @NonNull RecyclerView dotsRv,
      @NonNull AppCompatImageView micButtonDictionary, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewAttributes, @NonNull AppCompatImageView searchBtnDictionary,
      @NonNull TextView switchText, @NonNull FrameLayout thesaurusFragmentLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayoutBanner = adLayoutBanner;
    this.constraintLayout3 = constraintLayout3;
    this.dataRv = dataRv;
    this.dictionaryEt = dictionaryEt;
    this.dictionaryHeader = dictionaryHeader;
    this.dictionaryLanguageSwitch = dictionaryLanguageSwitch;
    this.dictionaryProgressBar = dictionaryProgressBar;
    this.dictionaryToolbar = dictionaryToolbar;
    this.dictionaryToolbarBack = dictionaryToolbarBack;
    this.dotsRv = dotsRv;
    this.micButtonDictionary = micButtonDictionary;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.searchBtnDictionary = searchBtnDictionary;
    this.switchText = switchText;
    this.thesaurusFragmentLayout = thesaurusFragmentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received. For a binding made through inflate, that is the inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into LayoutParams, and
    // the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false here, and attaching is done by the explicit addView below, so the returned
    // root is the layout root itself in both cases. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that it still holds the last id tried after a
    // break. Every break jumps straight to the throw below, and only a full pass reaches the
    // return. Example: if dots_rv were absent, the first ten lookups succeed, id becomes
    // R.id.dots_rv, that check breaks out, and the message names dots_rv.
    missingId: {
      id = R.id.adContainerView;
      // findChildViewById searches the views under rootView, and a null result means no view there
      // has this id. Lookups run in this fixed order, so when several ids are absent only the
      // first in the sequence is reported.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.adLayoutBanner;
      FrameLayout adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }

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

      id = R.id.dictionaryEt;
      EditText dictionaryEt = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryEt == null) {
        break missingId;
      }

      id = R.id.dictionaryHeader;
      ConstraintLayout dictionaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryHeader == null) {
        break missingId;
      }

      id = R.id.dictionaryLanguageSwitch;
      SwitchMaterial dictionaryLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.dictionaryProgressBar;
      ProgressBar dictionaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionaryToolbar;
      Toolbar dictionaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryToolbar == null) {
        break missingId;
      }

      id = R.id.dictionaryToolbarBack;
      AppCompatImageView dictionaryToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryToolbarBack == null) {
        break missingId;
      }

      id = R.id.dots_rv;
      RecyclerView dotsRv = ViewBindings.findChildViewById(rootView, id);
      if (dotsRv == null) {
        break missingId;
      }

      id = R.id.micButtonDictionary;
      AppCompatImageView micButtonDictionary = ViewBindings.findChildViewById(rootView, id);
      if (micButtonDictionary == null) {
        break missingId;
      }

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

      id = R.id.searchBtnDictionary;
      AppCompatImageView searchBtnDictionary = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnDictionary == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.thesaurusFragmentLayout;
      FrameLayout thesaurusFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusFragmentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. bind is public,
      // so it can receive any view, not only one produced by inflate.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, adContainerView,
          adLayoutBanner, constraintLayout3, dataRv, dictionaryEt, dictionaryHeader,
          dictionaryLanguageSwitch, dictionaryProgressBar, dictionaryToolbar,
          dictionaryToolbarBack, dotsRv, micButtonDictionary, recyclerLayout, recyclerViewAttributes,
          searchBtnDictionary, switchText, thesaurusFragmentLayout);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/data_rv, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers either get every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
