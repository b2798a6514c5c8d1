/*
 * Binds the feed_live_replay_view layout, a LinearLayout root holding a more group, a more image,
 * a RecyclerView and three text views. Both inflate overloads build the tree and pass it to bind.
 * bind resolves the six children by ID in order and constructs the binding only if every one is
 * found; otherwise it throws and names the first missing ID.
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

public final class FeedLiveReplayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoLiveReplay;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final TextView txtViewMore;

  public FeedLiveReplayViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtNoLiveReplay,
      @NonNull TextView txtTitleService, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtNoLiveReplay = txtNoLiveReplay;
    this.txtTitleService = txtTitleService;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLiveReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveReplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is this layout's root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.feed_live_replay_view, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLiveReplayViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first child not found. Example: with recycler_view absent,
    // group_more and img_more resolve, then the break leaves id equal to R.id.recycler_view.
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

      id = R.id.txt_no_live_replay;
      TextView txtNoLiveReplay = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLiveReplay == null) {
        break missingId;
      }

      id = R.id.txt_title_service;
      TextView txtTitleService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleService == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FeedLiveReplayViewBinding((LinearLayout) rootView, groupMore, imgMore,
          recyclerView, txtNoLiveReplay, txtTitleService, txtViewMore);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
