/*
 * Binds the layout_read_post_embed layout: a CardView, a LiveView and a FeedServiceArticleView,
 * under a ConstraintLayout root. inflate inflates the layout and then calls bind. bind resolves
 * the children by id and throws if one is missing. The embedRootView field is the root itself, not
 * a separately found child.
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
import com.melnevex.garvato.custom.view.FeedServiceArticleView;
import com.melnevex.garvato.custom.view.LiveView;

public final class LayoutReadPostEmbedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEmbedLiveView;

  @NonNull
  public final LiveView embedLiveView;

  /**
   * Points at the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout embedRootView;

  @NonNull
  public final FeedServiceArticleView embedServiceView;

  public LayoutReadPostEmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEmbedLiveView, @NonNull LiveView embedLiveView,
      @NonNull ConstraintLayout embedRootView, @NonNull FeedServiceArticleView embedServiceView) {
    this.rootView = rootView;
    this.cardEmbedLiveView = cardEmbedLiveView;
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
  public static LayoutReadPostEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only supplies LayoutParams;
    // attachToParent=true then needs that parent to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_read_post_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostEmbedBinding bind(@NonNull View rootView) {
    int id;
    // The id of the last attempted lookup is kept in id, so breaking out of this block lets the
    // code below report which view was absent.
    missingId: {
      id = R.id.card_embed_live_view;
      CardView cardEmbedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (cardEmbedLiveView == null) {
        break missingId;
      }

      id = R.id.embed_live_view;
      LiveView embedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (embedLiveView == null) {
        break missingId;
      }

      // Not looked up: the root fills this field by a cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before embed_service_view is checked.
      ConstraintLayout embedRootView = (ConstraintLayout) rootView;

      id = R.id.embed_service_view;
      FeedServiceArticleView embedServiceView = ViewBindings.findChildViewById(rootView, id);
      if (embedServiceView == null) {
        break missingId;
      }

      return new LayoutReadPostEmbedBinding((ConstraintLayout) rootView, cardEmbedLiveView,
          embedLiveView, embedRootView, embedServiceView);
    }
    // For example, if card_embed_live_view is missing, the later lookups are skipped and the
    // exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
