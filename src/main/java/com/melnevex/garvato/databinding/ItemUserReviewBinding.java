/*
 * Binds the item_user_review layout, a LinearLayout root holding an image, a RatingBar, two
 * TextViews and a CustomRelativeTimeTextView. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up the five children by id and returns an immutable binding when
 * all are present. If any child is missing, it throws a NullPointerException naming the first
 * missing one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;

public final class ItemUserReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final CustomRelativeTimeTextView txtTime;

  @NonNull
  public final TextView txtUsername;

  public ItemUserReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserProfile,
      @NonNull RatingBar ratingBar, @NonNull TextView txtComment,
      @NonNull CustomRelativeTimeTextView txtTime, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.ratingBar = ratingBar;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with no container layout params; adding it to a
    // parent is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is always the inflated root;
    // addView below handles attaching, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each null result breaks out early, so views after the first missing one are not looked up at
    // all.
    missingId: {
      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_time;
      // The view found under txt_time must be a CustomRelativeTimeTextView; a plain TextView there
      // would cause a ClassCastException on this assignment.
      CustomRelativeTimeTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Every child is non-null by this point, which keeps the constructor's @NonNull contract;
      // the root must be a LinearLayout or this cast throws.
      return new ItemUserReviewBinding((LinearLayout) rootView, imgUserProfile, ratingBar,
          txtComment, txtTime, txtUsername);
    }
    // The numeric id left by the failing lookup becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
