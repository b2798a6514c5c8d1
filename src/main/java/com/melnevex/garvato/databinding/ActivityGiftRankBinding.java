/*
 * Binds the gift-rank layout, whose CoordinatorLayout root contains an app bar, a ViewPager, a
 * Strip view and an included toolbar. inflate inflates without attaching, attaches by hand when
 * asked, then lets bind resolve each child by id. The toolbar include is turned into a
 * ToolbarMainBinding, so callers reach it through toolbarView rather than as a raw view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.Strip;

public final class ActivityGiftRankBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  /**
   * Nested binding built by ToolbarMainBinding.bind from the view with id toolbar_view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityGiftRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager pager, @NonNull Strip tabLayoutStrip,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayoutStrip = tabLayoutStrip;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add getRoot to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout_strip;
      Strip tabLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStrip == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Checked for presence first, so ToolbarMainBinding.bind is only reached with a non-null
      // view.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // All four lookups succeeded; the cast needs the layout root to be a CoordinatorLayout.
      return new ActivityGiftRankBinding((CoordinatorLayout) rootView, appBar, pager, tabLayoutStrip,
          binding_toolbarView);
    }
    // With pager missing, id holds R.id.pager at the break and the message ends in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
