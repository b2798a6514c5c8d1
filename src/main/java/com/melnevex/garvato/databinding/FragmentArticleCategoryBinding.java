/*
 * Binds the fragment_article_category layout to a typed holder. inflate turns the layout into
 * views, and bind finds the one required child and wraps it, so callers reach the views through
 * final fields instead of repeated lookups. The included recycler-with-swipe-refresh section is
 * bound through its own binding class, so its views are reached through
 * incRecyclerWithSwipeRefresh.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentArticleCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding incRecyclerWithSwipeRefresh;

  public FragmentArticleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding incRecyclerWithSwipeRefresh) {
    this.rootView = rootView;
    this.incRecyclerWithSwipeRefresh = incRecyclerWithSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attachment is left to the next step. Because of that, attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleCategoryBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inc_recycler_with_swipe_refresh;
      View incRecyclerWithSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (incRecyclerWithSwipeRefresh == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws in the same way if
      // one of them is missing.
      RecyclerviewWithSwipeRefreshBinding binding_incRecyclerWithSwipeRefresh = RecyclerviewWithSwipeRefreshBinding.bind(incRecyclerWithSwipeRefresh);

      // The cast requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentArticleCategoryBinding((LinearLayout) rootView,
          binding_incRecyclerWithSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
