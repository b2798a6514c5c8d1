/*
 * Binds the activity_feed_view_media_list layout: a LinearLayout root holding a RecyclerView for
 * feed media and an included toolbar. bind resolves the RecyclerView first, then the toolbar
 * include, which it wraps in a ToolbarMainBinding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityFeedViewMediaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFeedMedia;

  /**
   * Binding of the included toolbar layout, built from the include's root View during bind.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityFeedViewMediaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFeedMedia, @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recyclerViewFeedMedia = recyclerViewFeedMedia;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedViewMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedViewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. Attaching is done separately.
    View root = inflater.inflate(R.layout.activity_feed_view_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedViewMediaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_feed_media;
      RecyclerView recyclerViewFeedMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeedMedia == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // The include is fetched as a plain View and handed to ToolbarMainBinding.bind, so this code
      // does not depend on the toolbar layout's root class.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      return new ActivityFeedViewMediaListBinding((LinearLayout) rootView, recyclerViewFeedMedia,
          binding_toolbarView);
    }
    // Reached only after a break. If recycler_view_feed_media exists but toolbar_view does not,
    // the message names toolbar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
