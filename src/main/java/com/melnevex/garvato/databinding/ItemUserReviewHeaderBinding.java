/*
 * Binds the item_user_review_header layout: a LinearLayout root with a RatingBar and two TextViews
 * for comment count and rating. Both inflate overloads create the tree and pass its root to bind.
 * bind looks up the three children by id in a fixed order. It either returns an immutable binding
 * or throws naming the first absent child.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemUserReviewHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtRating;

  public ItemUserReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCommentCount,
      @NonNull TextView txtRating) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.txtCommentCount = txtCommentCount;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the parent only shapes layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReviewHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The rating bar is looked up under R.id.ratingBar, and a null result there, or at either text
    // view, ends the block with id naming that child.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // Only reached with all three children found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemUserReviewHeaderBinding((LinearLayout) rootView, ratingBar, txtCommentCount,
          txtRating);
    }
    // Turns the last assigned id, the one that failed, into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
