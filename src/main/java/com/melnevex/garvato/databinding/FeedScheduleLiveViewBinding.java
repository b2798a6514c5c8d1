/*
 * Binds the feed_schedule_live_view layout, a LinearLayout root with a group, an image, a
 * RecyclerView and three TextViews, to final fields. Inflating always ends in bind, which looks up
 * six IDs in a fixed order. bind returns a full binding only if every ID is found and otherwise
 * throws a NullPointerException naming the first that is missing. Apart from txt_no_schedule_live,
 * the IDs match those in the question-service binding, so renaming a shared ID in the layouts
 * affects several binding classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedScheduleLiveViewBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; all other fields refer to views found beneath it by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtNoScheduleLive;

  @NonNull
  public final TextView txtTitleService;

  public FeedScheduleLiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtEdit,
      @NonNull TextView txtNoScheduleLive, @NonNull TextView txtTitleService) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtEdit = txtEdit;
    this.txtNoScheduleLive = txtNoScheduleLive;
    this.txtTitleService = txtTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedScheduleLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedScheduleLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the root
    // passed to bind is the inflated layout root either way; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.feed_schedule_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedScheduleLiveViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // The first failed lookup exits the block, so later IDs are not checked and only one missing
    // ID is ever reported.
    missingId: {
      id = R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule_live;
      TextView txtNoScheduleLive = ViewBindings.findChildViewById(rootView, id);
      if (txtNoScheduleLive == null) {
        break missingId;
      }

      id = R.id.txt_title_service;
      TextView txtTitleService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the order of the arguments follows
      // the constructor's parameters exactly.
      return new FeedScheduleLiveViewBinding((LinearLayout) rootView, groupMore, imgMore,
          recyclerView, txtEdit, txtNoScheduleLive, txtTitleService);
    }
    // id keeps the value of the failed lookup, e.g. a missing txt_edit is reported as
    // "com.melnevex.garvato:id/txt_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
