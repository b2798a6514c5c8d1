/*
 * Gives typed access to the views of the activity_user_achievement_badge layout, whose root is a
 * CoordinatorLayout holding an app bar, a list with a swipe-refresh container, an image, a text
 * view and an included centred-title toolbar. inflate creates the layout and hands its root to
 * bind, and bind resolves each id before building the instance. Unlike the other bindings here,
 * the nested toolbar binding is a CustomToolbarCenterTitleBinding, so its fields differ from those
 * of ToolbarMainBinding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityUserAchievementBadgeBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView62;

  /**
   * Holds the binding wrapped around the included toolbar view, not the view itself, so the
   * toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding toolbarView;

  /**
   * Typed as CoordinatorLayout because bind casts the view it receives to that type. A layout
   * whose top element is anything else fails with ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public ActivityUserAchievementBadgeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageView50,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView62, @NonNull CustomToolbarCenterTitleBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView50 = imageView50;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.textView62 = textView62;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAchievementBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAchievementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true it must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_user_achievement_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAchievementBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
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

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped last, just before the instance is built, so its binding is created
      // only once every other id has been found.
      CustomToolbarCenterTitleBinding binding_toolbarView = CustomToolbarCenterTitleBinding.bind(toolbarView);

      // This cast is where a root that is not a CoordinatorLayout fails, after all the child
      // lookups have passed.
      return new ActivityUserAchievementBadgeBinding((CoordinatorLayout) rootView, appBar,
          imageView50, recyclerView, swipeContainer, textView62, binding_toolbarView);
    }
    // For example, if swipe_container is absent, id is R.id.swipe_container here, and the message
    // names it; toolbar_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
