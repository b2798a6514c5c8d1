/*
 * Binds the daily revenue layout, whose CoordinatorLayout root holds an app bar, a daily list and
 * two includes. The includes use the same header and centered-title toolbar binding classes as
 * ActivityRevenueBinding. Both inflate overloads pass the inflated tree to bind. bind looks up
 * four required children in order, wraps the includes in their binding classes and throws on the
 * first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityRevenueDailyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView dailyRevenueRecycleview;

  /**
   * The same HeaderRevenueViewBinding type serves here under the id header_view, so code written
   * against that binding can be handed either screen's header.
   */
  @NonNull
  public final HeaderRevenueViewBinding headerView;

  @NonNull
  public final CustomToolbarCenterTitleBinding toolbarView;

  public ActivityRevenueDailyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView dailyRevenueRecycleview,
      @NonNull HeaderRevenueViewBinding headerView,
      @NonNull CustomToolbarCenterTitleBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dailyRevenueRecycleview = dailyRevenueRecycleview;
    this.headerView = headerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root, which the
    // CoordinatorLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_revenue_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar shares its name with the revenue screen's app bar. The lookup is scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.daily_revenue_recycleview;
      RecyclerView dailyRevenueRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (dailyRevenueRecycleview == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderRevenueViewBinding binding_headerView = HeaderRevenueViewBinding.bind(headerView);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      CustomToolbarCenterTitleBinding binding_toolbarView = CustomToolbarCenterTitleBinding.bind(toolbarView);

      // The order of lookups above fixes which id is reported: with both header_view and
      // toolbar_view absent, the message names header_view.
      return new ActivityRevenueDailyBinding((CoordinatorLayout) rootView, appBar,
          dailyRevenueRecycleview, binding_headerView, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
