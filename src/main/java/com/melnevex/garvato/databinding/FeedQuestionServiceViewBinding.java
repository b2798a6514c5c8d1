/*
 * Gives typed access to the feed_question_service_view layout: a LinearLayout root with a group,
 * an image, a RecyclerView and four TextViews. inflate creates the layout and always delegates to
 * bind, which searches the root for seven IDs in a fixed order. It builds the binding only when
 * all seven are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * IDs group_more, img_more, recycler_view and txt_title_service are also used by the quiz and
 * schedule-live bindings, so a change to one of these IDs in the layouts affects all three
 * classes.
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

public final class FeedQuestionServiceViewBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is the view to add to a container after inflate(inflater)
   * or inflate(inflater, parent, false).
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
  public final TextView txtNoService;

  @NonNull
  public final TextView txtResponseRate;

  @NonNull
  public final TextView txtTitleService;

  public FeedQuestionServiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtEdit,
      @NonNull TextView txtNoService, @NonNull TextView txtResponseRate,
      @NonNull TextView txtTitleService) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtEdit = txtEdit;
    this.txtNoService = txtNoService;
    this.txtResponseRate = txtResponseRate;
    this.txtTitleService = txtTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedQuestionServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root in
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedQuestionServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive the root's layout params; the root is attached, if
    // at all, by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.feed_question_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedQuestionServiceViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // Seven lookups run in the order of the constructor's parameters, and the first miss skips the
    // rest, so the error names only one ID even if several are absent.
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

      id = R.id.txt_no_service;
      TextView txtNoService = ViewBindings.findChildViewById(rootView, id);
      if (txtNoService == null) {
        break missingId;
      }

      id = R.id.txt_response_rate;
      TextView txtResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseRate == null) {
        break missingId;
      }

      id = R.id.txt_title_service;
      TextView txtTitleService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleService == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's order of parameters; the casts of
      // rootView need the layout root to be a LinearLayout.
      return new FeedQuestionServiceViewBinding((LinearLayout) rootView, groupMore, imgMore,
          recyclerView, txtEdit, txtNoService, txtResponseRate, txtTitleService);
    }
    // getResourceName returns the package:type/name form, e.g. "com.melnevex.garvato:id/txt_edit"
    // when the txt_edit lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so every field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
