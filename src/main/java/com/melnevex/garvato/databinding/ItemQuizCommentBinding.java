/*
 * Wraps one inflated quiz comment row and exposes its LinearLayout root and five child views
 * (profile image, rating bar, comment text, relative time text and username) as final fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every child by ID and
 * builds the binding only when all five are found. If any is missing, it throws, naming the
 * resource of the first ID it could not find.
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

public final class ItemQuizCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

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

  public ItemQuizCommentBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgUserProfile,
      @NonNull RatingBar ratingBar, @NonNull TextView txtComment,
      @NonNull CustomRelativeTimeTextView txtTime, @NonNull TextView txtUsername) {
    this.rootLayout = rootLayout;
    this.imgUserProfile = imgUserProfile;
    this.ratingBar = ratingBar;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind cast to LinearLayout, so the root a caller adds to a
    // container is exactly the one holding the bound children.
    return rootLayout;
  }

  @NonNull
  public static ItemQuizCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done by hand below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quiz_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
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
      CustomRelativeTimeTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new ItemQuizCommentBinding((LinearLayout) rootView, imgUserProfile, ratingBar,
          txtComment, txtTime, txtUsername);
    }
    // Because id is overwritten before each lookup, it holds the first ID not found, in the order
    // img_user_profile, rating_bar, txt_comment, txt_time, txt_username. For example, a missing
    // rating bar is reported as rating_bar even when txt_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
