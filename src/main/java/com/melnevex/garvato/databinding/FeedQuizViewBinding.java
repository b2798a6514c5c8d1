/*
 * Maps the feed_quiz_view layout to a binding with one final field per view: a LinearLayout root,
 * a group, an image, a RecyclerView and three TextViews. inflate builds the layout and passes it
 * to bind. bind resolves six child IDs in order and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find. The IDs group_more, img_more,
 * recycler_view and txt_title_service match those the question-service and schedule-live bindings
 * look up.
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

public final class FeedQuizViewBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; the child fields all refer to views under
   * this root.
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
  public final TextView txtNoQuiz;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final TextView txtViewMore;

  public FeedQuizViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupMore,
      @NonNull ImageView imgMore, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtNoQuiz, @NonNull TextView txtTitleService,
      @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtNoQuiz = txtNoQuiz;
    this.txtTitleService = txtTitleService;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given params from a container; add getRoot
    // to a parent afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true the root is added by
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.feed_quiz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedQuizViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // Checks run in field order, so when several views are absent only the earliest in that order,
    // starting at group_more, is reported.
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

      id = R.id.txt_no_quiz;
      TextView txtNoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (txtNoQuiz == null) {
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

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException here.
      return new FeedQuizViewBinding((LinearLayout) rootView, groupMore, imgMore, recyclerView,
          txtNoQuiz, txtTitleService, txtViewMore);
    }
    // For example, if only txt_view_more is missing, all earlier lookups pass and id is
    // R.id.txt_view_more when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
