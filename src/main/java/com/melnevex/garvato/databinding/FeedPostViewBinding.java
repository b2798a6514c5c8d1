/*
 * Wraps the feed_post_view layout, a LinearLayout root holding one RecyclerView, in a binding with
 * a field for each. Either inflate overload creates the layout and calls bind. bind finds the
 * RecyclerView by ID and throws if it is missing, so callers can rely on the field being non-null.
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

public final class FeedPostViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFeedPost;

  public FeedPostViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFeedPost) {
    this.rootView = rootView;
    this.recyclerViewFeedPost = recyclerViewFeedPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the same root view is
    // returned to bind whether or not it was attached.
    View root = inflater.inflate(R.layout.feed_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.recycler_view_feed_post;
      RecyclerView recyclerViewFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeedPost == null) {
        break missingId;
      }

      // Reached only when the RecyclerView lookup succeeds; the cast then requires the root to be
      // a LinearLayout.
      return new FeedPostViewBinding((LinearLayout) rootView, recyclerViewFeedPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
