/*
 * Binds the feed_live_suggest_view layout, a LinearLayout root holding a see-more group, a more
 * image, a ProgressBar, a RecyclerView and an error text view. inflate builds the tree and passes
 * it to bind. bind finds the five children by ID in a fixed order and returns a binding only when
 * all exist; otherwise it throws with the name of the first missing ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedLiveSuggestViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupSeeMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSomethingWentWrong;

  public FeedLiveSuggestViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSeeMore, @NonNull ImageView imgMore,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtSomethingWentWrong) {
    this.rootView = rootView;
    this.groupSeeMore = groupSeeMore;
    this.imgMore = imgMore;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtSomethingWentWrong = txtSomethingWentWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLiveSuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the root, not the parent, is what gets bound; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.feed_live_suggest_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLiveSuggestViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break carries the first missing one to the
    // throw below. Example: if progressBar is absent, group_see_more and img_more are found and
    // the message names progressBar.
    missingId: {
      id = R.id.group_see_more;
      LinearLayout groupSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeMore == null) {
        break missingId;
      }

      // img_more is also used by the live replay binding. Sharing the ID is harmless because the
      // search covers only this root's subtree.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // This ID is referenced as progressBar, so the layout must declare a view under exactly that
      // name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_something_went_wrong;
      TextView txtSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtSomethingWentWrong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeedLiveSuggestViewBinding((LinearLayout) rootView, groupSeeMore, imgMore,
          progressBar, recyclerView, txtSomethingWentWrong);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
