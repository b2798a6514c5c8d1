/*
 * Binds the article category layout: a coordinator root holding a pager, a tab strip and an
 * included toolbar. Inflation goes through bind, which resolves the three children by id in that
 * order and wraps the toolbar in its own binding. It returns an object whose fields are final, and
 * the first missing view ends in a NullPointerException naming its id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EnhancedWrapContentViewPager;
import com.melnevex.garvato.custom.Strip;

public final class ActivityArticleCategoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EnhancedWrapContentViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityArticleCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EnhancedWrapContentViewPager pager, @NonNull Strip tabLayoutStrip,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayoutStrip = tabLayoutStrip;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches directly, so bind always gets the
    // layout's own root. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.pager;
      EnhancedWrapContentViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout_strip;
      Strip tabLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStrip == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The field keeps the toolbar's binding, not its view.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The cast to CoordinatorLayout runs last, after all three children are found.
      return new ActivityArticleCategoryBinding((CoordinatorLayout) rootView, pager, tabLayoutStrip,
          binding_toolbarView);
    }
    // For example, with pager present but tab_layout_strip absent, id holds R.id.tab_layout_strip
    // and toolbar_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
