/*
 * Gives typed access to the views of the activity_point_history layout, whose root is a
 * CoordinatorLayout. Both inflate overloads create the tree and pass it to bind, and bind can also
 * be called on a tree that already exists. bind resolves eight child views in a fixed order, wraps
 * the included toolbar in its own binding, and then builds the instance. The first view it cannot
 * find ends the method with a NullPointerException naming that resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityPointHistoryBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. bind obtains it by casting the view it receives.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ProgressBar pointProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds the binding for the included toolbar layout, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding toolbarView;

  @NonNull
  public final TextView txtEmptyList;

  @NonNull
  public final TextView txtPointBalance;

  /**
   * Assigns the references with no checks, so a caller using this constructor directly must supply
   * non-null views.
   */
  public ActivityPointHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageView50,
      @NonNull ProgressBar pointProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull CustomToolbarCenterTitleBinding toolbarView,
      @NonNull TextView txtEmptyList, @NonNull TextView txtPointBalance) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView50 = imageView50;
    this.pointProgressBar = pointProgressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
    this.txtEmptyList = txtEmptyList;
    this.txtPointBalance = txtPointBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent.
    // Attaching happens separately, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the failure path can report which view was absent.
    int id;
    // Any null lookup breaks out of this block. If the block is left that way, the code after it
    // runs. The first missing id in this order, for example app_bar before recycler_view, is the
    // one reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.point_progress_bar;
      ProgressBar pointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View because it roots an included layout, which is then wrapped in
      // CustomToolbarCenterTitleBinding.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      CustomToolbarCenterTitleBinding binding_toolbarView = CustomToolbarCenterTitleBinding.bind(toolbarView);

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      id = R.id.txt_point_balance;
      TextView txtPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPointBalance == null) {
        break missingId;
      }

      // The view passed in must be a CoordinatorLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new ActivityPointHistoryBinding((CoordinatorLayout) rootView, appBar, imageView50,
          pointProgressBar, recyclerView, swipeContainer, binding_toolbarView, txtEmptyList,
          txtPointBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
