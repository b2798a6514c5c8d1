/*
 * Binds the fragment_search_suggest layout: a LinearLayout root holding one required RecyclerView.
 * inflate builds the tree, and bind either finds the list or throws with its id name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentSearchSuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewSearchSuggest;

  public FragmentSearchSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewSearchSuggest) {
    this.rootView = rootView;
    this.recycleViewSearchSuggest = recycleViewSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycle_view_search_suggest;
      // findChildViewById searches the root's children rather than the root itself, so this id
      // must belong to a view inside the layout.
      RecyclerView recycleViewSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearchSuggest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after the list lookup has already succeeded.
      return new FragmentSearchSuggestBinding((LinearLayout) rootView, recycleViewSearchSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
