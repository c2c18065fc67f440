/*
 * Gives typed access to the fragment_tools layout. inflate builds the view tree, and bind looks up
 * nineteen required children by ID and passes them to the private constructor. The resulting
 * object keeps the root plus one final field per child. The constructor is reached only through
 * bind, so an instance exists only when every child was found; otherwise bind throws before any
 * object is made. The nativeAdCard child is not stored as a View but wrapped in its own nested
 * binding, so the ad frame's views are reached through that object. Instances hold no other state
 * and do no work after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * This is the layout's root, kept private and exposed through getRoot with the ConstraintLayout
   * type that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatTranslator;

  @NonNull
  public final ImageView dicIv;

  @NonNull
  public final ConstraintLayout dictionary;

  @NonNull
  public final ConstraintLayout enableKeyboard;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ConstraintLayout itemsShortCut;

  /**
   * Unlike every other field, this is a nested binding for the ad frame, not a View, so that
   * frame's child views are reached through the nested object's own fields.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ImageView spellCheckerIv;

  @NonNull
  public final ImageView sticker1;

  @NonNull
  public final ImageView sticker2;

  @NonNull
  public final ConstraintLayout stickersHeader;

  @NonNull
  public final TextView stickersIV;

  @NonNull
  public final ConstraintLayout themeHeader;

  @NonNull
  public final TextView themeIV;

  @NonNull
  public final RecyclerView themesRV;

  @NonNull
  public final TextView viewAllStickers;

  @NonNull
  public final TextView viewAllThemes;

  @NonNull
  public final ConstraintLayout wordPronounce;

  @NonNull
  public final ImageView wordPronounceIv;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that no argument is null. Its parameter order must match the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatTranslator, @NonNull ImageView dicIv,
      @NonNull ConstraintLayout dictionary, @NonNull ConstraintLayout enableKeyboard,
      @NonNull ImageView favoriteIv, @NonNull ConstraintLayout itemsShortCut,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull ImageView spellCheckerIv,
      @NonNull ImageView sticker1, @NonNull ImageView sticker2,
      @NonNull ConstraintLayout stickersHeader, @NonNull TextView stickersIV,
      @NonNull ConstraintLayout themeHeader, @NonNull TextView themeIV,
      @NonNull RecyclerView themesRV, @NonNull TextView viewAllStickers,
      @NonNull TextView viewAllThemes, @NonNull ConstraintLayout wordPronounce,
      @NonNull ImageView wordPronounceIv) {
    this.rootView = rootView;
    this.chatTranslator = chatTranslator;
    this.dicIv = dicIv;
    this.dictionary = dictionary;
    this.enableKeyboard = enableKeyboard;
    this.favoriteIv = favoriteIv;
    this.itemsShortCut = itemsShortCut;
    this.nativeAdCard = nativeAdCard;
    this.spellCheckerIv = spellCheckerIv;
    this.sticker1 = sticker1;
    this.sticker2 = sticker2;
    this.stickersHeader = stickersHeader;
    this.stickersIV = stickersIV;
    this.themeHeader = themeHeader;
    this.themeIV = themeIV;
    this.themesRV = themesRV;
    this.viewAllStickers = viewAllStickers;
    this.viewAllThemes = viewAllThemes;
    this.wordPronounce = wordPronounce;
    this.wordPronounceIv = wordPronounceIv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which is the same object that bind
   * cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn the root element's layout_* attributes
   * into LayoutParams. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching. Attaching is done separately below, so both inflate paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the children in the fixed order below and stops at the first one that is absent. For
   * example, if chatTranslator exists but dicIv does not, id holds R.id.dicIv at the break, and
   * the message names dicIv even if later children are missing too. rootView must be a
   * ConstraintLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // Each id is assigned before its lookup rather than after, so that on failure the variable
      // already names the missing view.
      id = R.id.chatTranslator;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException here.
      ConstraintLayout chatTranslator = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslator == null) {
        break missingId;
      }

      id = R.id.dicIv;
      ImageView dicIv = ViewBindings.findChildViewById(rootView, id);
      if (dicIv == null) {
        break missingId;
      }

      id = R.id.dictionary;
      ConstraintLayout dictionary = ViewBindings.findChildViewById(rootView, id);
      if (dictionary == null) {
        break missingId;
      }

      id = R.id.enableKeyboard;
      ConstraintLayout enableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboard == null) {
        break missingId;
      }

      id = R.id.favoriteIv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.itemsShortCut;
      ConstraintLayout itemsShortCut = ViewBindings.findChildViewById(rootView, id);
      if (itemsShortCut == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      // This child is looked up as a plain View because only the binding built from it is stored.
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the children after it
      // in this layout are never checked.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.spellCheckerIv;
      ImageView spellCheckerIv = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckerIv == null) {
        break missingId;
      }

      id = R.id.sticker1;
      ImageView sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }

      id = R.id.sticker2;
      ImageView sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (sticker2 == null) {
        break missingId;
      }

      id = R.id.stickersHeader;
      ConstraintLayout stickersHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickersHeader == null) {
        break missingId;
      }

      id = R.id.stickersIV;
      TextView stickersIV = ViewBindings.findChildViewById(rootView, id);
      if (stickersIV == null) {
        break missingId;
      }

      id = R.id.themeHeader;
      ConstraintLayout themeHeader = ViewBindings.findChildViewById(rootView, id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.themeIV;
      TextView themeIV = ViewBindings.findChildViewById(rootView, id);
      if (themeIV == null) {
        break missingId;
      }

      id = R.id.themesRV;
      RecyclerView themesRV = ViewBindings.findChildViewById(rootView, id);
      if (themesRV == null) {
        break missingId;
      }

      id = R.id.viewAllStickers;
      TextView viewAllStickers = ViewBindings.findChildViewById(rootView, id);
      if (viewAllStickers == null) {
        break missingId;
      }

      id = R.id.viewAllThemes;
      TextView viewAllThemes = ViewBindings.findChildViewById(rootView, id);
      if (viewAllThemes == null) {
        break missingId;
      }

      id = R.id.wordPronounce;
      ConstraintLayout wordPronounce = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounce == null) {
        break missingId;
      }

      id = R.id.wordPronounceIv;
      ImageView wordPronounceIv = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounceIv == null) {
        break missingId;
      }

      // Reaching this point means all nineteen lookups succeeded, so every argument is non-null.
      return new FragmentToolsBinding((ConstraintLayout) rootView, chatTranslator, dicIv,
          dictionary, enableKeyboard, favoriteIv, itemsShortCut, binding_nativeAdCard, spellCheckerIv,
          sticker1, sticker2, stickersHeader, stickersIV, themeHeader, themeIV, themesRV,
          viewAllStickers, viewAllThemes, wordPronounce, wordPronounceIv);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // even though only its int ID was kept. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
