/*
 * Binds the activity_search_teller layout, whose CoordinatorLayout root holds a search toolbar and
 * a refreshable content section. bind finds each section by id and wraps it in a nested binding.
 * It returns only when both are present; otherwise it throws with the missing id's resource name.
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

public final class ActivitySearchTellerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding over content_layout; its inner list views are read through this object.
   */
  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding contentLayout;

  /**
   * Uses ToolbarSearchBinding, a different toolbar binding from the one used by the
   * activity_search layout, even though both layouts use the id toolbar_view.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarView;

  public ActivitySearchTellerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding contentLayout,
      @NonNull ToolbarSearchBinding toolbarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_search_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is looked up before the toolbar, so it is the id named when both are
      // missing.
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }
      RecyclerviewWithSwipeRefreshBinding binding_contentLayout = RecyclerviewWithSwipeRefreshBinding.bind(contentLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // Wrapping follows the null check, so ToolbarSearchBinding.bind never receives null.
      ToolbarSearchBinding binding_toolbarView = ToolbarSearchBinding.bind(toolbarView);

      // The root cast comes last, so a root that is not a CoordinatorLayout fails only after both
      // lookups succeed.
      return new ActivitySearchTellerBinding((CoordinatorLayout) rootView,
          binding_contentLayout, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
