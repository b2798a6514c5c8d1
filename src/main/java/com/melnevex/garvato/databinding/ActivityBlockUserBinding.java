/*
 * Binds the block-user layout, which has two included sub-layouts: a list with swipe refresh and a
 * main toolbar. bind finds each include by ID and wraps it in its own binding. If either is
 * missing, or a view inside one is missing, bind ends in a NullPointerException.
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

public final class ActivityBlockUserBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind; a root that is not a LinearLayout fails with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding contentView;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityBlockUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding contentView,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The content include is bound before the toolbar is looked up, so a fault inside it is
      // reported first.
      RecyclerviewWithSwipeRefreshBinding binding_contentView = RecyclerviewWithSwipeRefreshBinding.bind(contentView);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // Both includes were found, so the binding holds two non-null nested bindings.
      return new ActivityBlockUserBinding((LinearLayout) rootView, binding_contentView,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
