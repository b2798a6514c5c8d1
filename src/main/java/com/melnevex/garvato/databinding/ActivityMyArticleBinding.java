/*
 * Holds the my-article screen's two included layouts, a toolbar and a list wrapped in
 * pull-to-refresh, as nested bindings under a LinearLayout root. Both inflate overloads inflate
 * activity_my_article and pass its root to bind. bind finds each include by the id on its include
 * tag and hands that view to the included layout's own bind, which then resolves the inner views.
 * No check is made in this method itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melnevex.garvato.R;

/**
 * The views of R.layout.activity_my_article (generated-code stand-in, written from the layout and the screen
 * that binds it).
 */
public final class ActivityMyArticleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * This field is a nested binding, so the toolbar's inner views are reached through it rather
   * than directly from this class.
   */
  @NonNull
  public final com.melnevex.garvato.databinding.ToolbarMainBinding toolbarView;
  @NonNull
  public final com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding incRecyclerViewLayout;

  private ActivityMyArticleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.melnevex.garvato.databinding.ToolbarMainBinding toolbarView, @NonNull com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding incRecyclerViewLayout) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.incRecyclerViewLayout = incRecyclerViewLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleBinding bind(@NonNull View rootView) {
    // The include's root is found by the id set on the include tag, R.id.toolbar_view, and is
    // passed straight to ToolbarMainBinding.bind. That call does whatever checking there is for
    // the toolbar's inner views.
    com.melnevex.garvato.databinding.ToolbarMainBinding toolbarView = com.melnevex.garvato.databinding.ToolbarMainBinding.bind(rootView.findViewById(R.id.toolbar_view));
    com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding incRecyclerViewLayout = com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding.bind(rootView.findViewById(R.id.inc_recycler_view_layout));
    // The nested bindings are built before the root cast. If the root is not a LinearLayout, the
    // cast throws only after both includes have been bound.
    return new ActivityMyArticleBinding((android.widget.LinearLayout) rootView, toolbarView, incRecyclerViewLayout);
  }
}
