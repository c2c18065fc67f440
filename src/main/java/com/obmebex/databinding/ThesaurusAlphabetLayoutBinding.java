/*
 * Wraps the thesaurus_alphabet_layout layout, whose root view is itself the only TextView, so the
 * same view is returned by getRoot and held in the alphabet field. Both inflate overloads inflate
 * the view detached, may then add it to a parent, and finish in bind.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmebex.R;

public final class ThesaurusAlphabetLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView alphabet;

  private ThesaurusAlphabetLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView alphabet) {
    this.rootView = rootView;
    this.alphabet = alphabet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThesaurusAlphabetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThesaurusAlphabetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thesaurus_alphabet_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThesaurusAlphabetLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView alphabet = (TextView) rootView;

    return new ThesaurusAlphabetLayoutBinding((TextView) rootView, alphabet);
  }
}
