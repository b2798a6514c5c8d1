/*
 * Binds the embed layout used while creating a post: a ConstraintLayout root holding a live-view
 * card, a default content view, a LiveView and a service article view. bind resolves the children
 * one by one in a fixed order and stops at the first absent one, throwing with that id. Otherwise
 * it returns a binding whose fields all point into the same inflated tree. embedRootView is not
 * looked up but is the root itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.DefaultContentCreatePostView;
import com.melnevex.garvato.custom.view.FeedServiceArticleView;
import com.melnevex.garvato.custom.view.LiveView;

public final class LayoutCreatePostEmbedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEmbedLiveView;

  @NonNull
  public final DefaultContentCreatePostView defaultView;

  @NonNull
  public final LiveView embedLiveView;

  /**
   * Same object as rootView; bind stores the cast root here.
   */
  @NonNull
  public final ConstraintLayout embedRootView;

  @NonNull
  public final FeedServiceArticleView embedServiceView;

  public LayoutCreatePostEmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEmbedLiveView, @NonNull DefaultContentCreatePostView defaultView,
      @NonNull LiveView embedLiveView, @NonNull ConstraintLayout embedRootView,
      @NonNull FeedServiceArticleView embedServiceView) {
    this.rootView = rootView;
    this.cardEmbedLiveView = cardEmbedLiveView;
    this.defaultView = defaultView;
    this.embedLiveView = embedLiveView;
    this.embedRootView = embedRootView;
    this.embedServiceView = embedServiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; adding is done below only on request.
    View root = inflater.inflate(R.layout.layout_create_post_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostEmbedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters for the error: if default_view is absent, the message names default_view, and
    // embed_live_view and embed_service_view are never searched.
    missingId: {
      id = R.id.card_embed_live_view;
      CardView cardEmbedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (cardEmbedLiveView == null) {
        break missingId;
      }

      id = R.id.default_view;
      DefaultContentCreatePostView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.embed_live_view;
      LiveView embedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (embedLiveView == null) {
        break missingId;
      }

      // The root is not searched as one of its own children, so this field takes the cast root; id
      // keeps its last value because no lookup happens here.
      ConstraintLayout embedRootView = (ConstraintLayout) rootView;

      id = R.id.embed_service_view;
      FeedServiceArticleView embedServiceView = ViewBindings.findChildViewById(rootView, id);
      if (embedServiceView == null) {
        break missingId;
      }

      return new LayoutCreatePostEmbedBinding((ConstraintLayout) rootView, cardEmbedLiveView,
          defaultView, embedLiveView, embedRootView, embedServiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
