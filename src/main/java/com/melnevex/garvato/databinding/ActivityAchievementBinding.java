/*
 * Binds the activity_achievement layout, with a CoordinatorLayout root, to typed fields for the
 * app bar, an image, the point progress bar, the RecyclerView, the swipe-refresh container, the
 * point balance text and an included center-title toolbar. inflate creates the tree and passes it
 * to bind. bind looks up the views one after another, wraps the toolbar in its own binding, and
 * stops at the first absent id with a NullPointerException that names it.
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

public final class ActivityAchievementBinding implements ViewBinding {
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

  @NonNull
  public final CustomToolbarCenterTitleBinding toolbarView;

  @NonNull
  public final TextView txtPointBalance;

  public ActivityAchievementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageView50,
      @NonNull ProgressBar pointProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CustomToolbarCenterTitleBinding toolbarView, @NonNull TextView txtPointBalance) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView50 = imageView50;
    this.pointProgressBar = pointProgressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
    this.txtPointBalance = txtPointBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attachment is done by hand
    // afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block leaves id pointing
    // at the first view that was not found.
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
      // Only the include's root is located here, as a plain View. Its own children are resolved by
      // the nested binding below rather than becoming fields of this class.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested binding is created before txt_point_balance is checked, so a problem inside the
      // toolbar surfaces ahead of a missing balance text.
      CustomToolbarCenterTitleBinding binding_toolbarView =
          CustomToolbarCenterTitleBinding.bind(toolbarView);

      id = R.id.txt_point_balance;
      TextView txtPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPointBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a CoordinatorLayout.
      return new ActivityAchievementBinding((CoordinatorLayout) rootView, appBar, imageView50,
          pointProgressBar, recyclerView, swipeContainer, binding_toolbarView, txtPointBalance);
    }
    // The numeric id is turned into its resource name for the message. For example, a missing
    // swipe_container produces a message ending in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
