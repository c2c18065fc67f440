/*
 * Binds the fragment_thesaurus layout under a FrameLayout root. It exposes a RecyclerView named
 * alphabets, a ListView named dictionaryWords and a TextView named noWordsMessage. The inflate
 * overloads create the tree and pass its root to bind, which resolves the three children in that
 * order and throws NullPointerException naming the first absent id. Two list widgets of different
 * kinds are held side by side, and configuring them is up to the caller.
 */
package com.obmebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmebex.R;

public final class FragmentThesaurusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView alphabets;

  @NonNull
  public final ListView dictionaryWords;

  @NonNull
  public final TextView noWordsMessage;

  private FragmentThesaurusBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView alphabets, @NonNull ListView dictionaryWords,
      @NonNull TextView noWordsMessage) {
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.dictionaryWords = dictionaryWords;
    this.noWordsMessage = noWordsMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThesaurusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThesaurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, and the root itself is returned. It is
    // attached by addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_thesaurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThesaurusBinding bind(@NonNull View rootView) {
    int id;
    // A layout lacking noWordsMessage gets through the first two lookups, breaks out with that id,
    // and the message below reports its resource name.
    missingId: {
      id = R.id.alphabets;
      RecyclerView alphabets = ViewBindings.findChildViewById(rootView, id);
      if (alphabets == null) {
        break missingId;
      }

      id = R.id.dictionaryWords;
      ListView dictionaryWords = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWords == null) {
        break missingId;
      }

      id = R.id.noWordsMessage;
      TextView noWordsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noWordsMessage == null) {
        break missingId;
      }

      // All three children were found by this point; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentThesaurusBinding((FrameLayout) rootView, alphabets, dictionaryWords,
          noWordsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
