/*
 * Gives typed access to the views of the feed_article_view layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the six required children by ID, casts the
 * root to LinearLayout and calls the constructor. The resulting object holds only those final
 * references, and getRoot returns the root that bind received.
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

public final class FeedArticleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoArticle;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Only stores what it is given and checks nothing; bind is the path that takes every child from
   * one root.
   */
  public FeedArticleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupMore,
      @NonNull ImageView imgMore, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtNoArticle, @NonNull TextView txtTitleService,
      @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtNoArticle = txtNoArticle;
    this.txtTitleService = txtTitleService;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater build layout params for the root, while false
    // keeps it detached. Attaching is then done by hand, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.feed_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedArticleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if group_more is found but img_more is not, id is R.id.img_more and the message
    // carries its full resource name.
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

      id = R.id.txt_no_article;
      TextView txtNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoArticle == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FeedArticleViewBinding((LinearLayout) rootView, groupMore, imgMore, recyclerView,
          txtNoArticle, txtTitleService, txtViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
