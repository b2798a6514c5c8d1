/*
 * Binds the activity_review_service layout, whose LinearLayout root holds a main toolbar and a
 * content section. bind looks up each section by id and wraps each one in its own nested binding.
 * It returns only when both are found, and otherwise throws with the missing id's resource name.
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

public final class ActivityReviewServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the view with id content_layout, so its child views are reached through
   * this object rather than by a second lookup.
   */
  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding contentLayout;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityReviewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding contentLayout,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; attaching only happens through
    // addView when the caller asks for it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the failure path can name the view that was not found.
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }
      // Built only after the null check; if content_layout is missing, the break skips this and
      // the toolbar lookup.
      RecyclerviewWithSwipeRefreshBinding binding_contentLayout = RecyclerviewWithSwipeRefreshBinding.bind(contentLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and
      // that happens only after both lookups succeed.
      return new ActivityReviewServiceBinding((LinearLayout) rootView, binding_contentLayout,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
