/*
 * Binds the activity_schedule_live layout, whose root is a CoordinatorLayout holding a main
 * toolbar and a refreshable list section. bind finds each section by id and wraps it in a nested
 * binding. The binding is created only when both are present; otherwise the resource name of the
 * first missing id is put in a NullPointerException.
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

public final class ActivityScheduleLiveBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding over the view with id recycler_view_with_swipe_refresh; the list views inside
   * it are read through this object.
   */
  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding recyclerViewWithSwipeRefresh;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityScheduleLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding recyclerViewWithSwipeRefresh,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recyclerViewWithSwipeRefresh = recyclerViewWithSwipeRefresh;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_schedule_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both this view and the toolbar are missing, the error names
      // recycler_view_with_swipe_refresh.
      id = R.id.recycler_view_with_swipe_refresh;
      View recyclerViewWithSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.recycler_view_with_swipe_refresh);
      if (recyclerViewWithSwipeRefresh == null) {
        break missingId;
      }
      // Wrapping waits until the view is known to exist, so the nested bind never receives null.
      RecyclerviewWithSwipeRefreshBinding binding_recyclerViewWithSwipeRefresh = RecyclerviewWithSwipeRefreshBinding.bind(recyclerViewWithSwipeRefresh);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The cast happens only after both lookups succeed; a root that is not a CoordinatorLayout
      // fails there with ClassCastException instead of the missing-view error.
      return new ActivityScheduleLiveBinding((CoordinatorLayout) rootView,
          binding_recyclerViewWithSwipeRefresh, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
