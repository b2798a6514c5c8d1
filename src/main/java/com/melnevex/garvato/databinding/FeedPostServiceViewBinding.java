/*
 * Holds typed references to the views of the feed_post_service_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up five child views by ID in a fixed order and stops with a NullPointerException that names the
 * first ID it cannot find. A finished binding keeps final references to the views it found, so
 * callers reach them through its fields and never search again.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedPostServiceViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, and it is the view a caller
   * adds to a container or sets as content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupManyService;

  @NonNull
  public final LinearLayout groupOneService;

  @NonNull
  public final ImageView imgServiceCover;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final TextView txtSeeMoreService;

  public FeedPostServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupManyService, @NonNull LinearLayout groupOneService,
      @NonNull ImageView imgServiceCover, @NonNull RecyclerView recyclerViewService,
      @NonNull TextView txtSeeMoreService) {
    this.rootView = rootView;
    this.groupManyService = groupManyService;
    this.groupOneService = groupOneService;
    this.imgServiceCover = imgServiceCover;
    this.recyclerViewService = recyclerViewService;
    this.txtSeeMoreService = txtSeeMoreService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root; attaching happens only through the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_post_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostServiceViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // Lookups run in field order, so if several views are absent, only the first in that order is
    // reported, starting with group_many_service.
    missingId: {
      id = R.id.group_many_service;
      LinearLayout groupManyService = ViewBindings.findChildViewById(rootView, id);
      if (groupManyService == null) {
        break missingId;
      }

      id = R.id.group_one_service;
      LinearLayout groupOneService = ViewBindings.findChildViewById(rootView, id);
      if (groupOneService == null) {
        break missingId;
      }

      id = R.id.img_service_cover;
      ImageView imgServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCover == null) {
        break missingId;
      }

      id = R.id.recycler_view_service;
      RecyclerView recyclerViewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.txt_see_more_service;
      TextView txtSeeMoreService = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMoreService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child ID is found.
      return new FeedPostServiceViewBinding((ConstraintLayout) rootView, groupManyService,
          groupOneService, imgServiceCover, recyclerViewService, txtSeeMoreService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
