/*
 * Binds the video_call_rating_view layout to typed fields, including a custom EditTextCounter and
 * a RatingBar. inflate builds the layout and hands its root to bind. bind looks up the seven
 * required children by id in order and throws with the name of the first missing one; otherwise it
 * calls the constructor. The root is a ConstraintLayout and is stored twice, as rootView and as
 * rootVideoCallReview.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EditTextCounter;

public final class VideoCallRatingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextCounter edtReviewComment;

  @NonNull
  public final LinearLayout groupCommentReview;

  @NonNull
  public final ImageView imgReviewBgProfileBlur;

  @NonNull
  public final RatingBar ratingBarVideoCall;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout rootVideoCallReview;

  @NonNull
  public final TextView txtReviewButton;

  @NonNull
  public final TextView txtReviewRate;

  @NonNull
  public final TextView txtSkipReview;

  public VideoCallRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCounter edtReviewComment, @NonNull LinearLayout groupCommentReview,
      @NonNull ImageView imgReviewBgProfileBlur, @NonNull RatingBar ratingBarVideoCall,
      @NonNull ConstraintLayout rootVideoCallReview, @NonNull TextView txtReviewButton,
      @NonNull TextView txtReviewRate, @NonNull TextView txtSkipReview) {
    this.rootView = rootView;
    this.edtReviewComment = edtReviewComment;
    this.groupCommentReview = groupCommentReview;
    this.imgReviewBgProfileBlur = imgReviewBgProfileBlur;
    this.ratingBarVideoCall = ratingBarVideoCall;
    this.rootVideoCallReview = rootVideoCallReview;
    this.txtReviewButton = txtReviewButton;
    this.txtReviewRate = txtReviewRate;
    this.txtSkipReview = txtSkipReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so no parent is used to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, which bind expects; attaching to
    // a non-null parent happens just below when asked.
    View root = inflater.inflate(R.layout.video_call_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallRatingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_review_comment;
      // The result is typed as EditTextCounter. If the view with this id is of another class, the
      // assignment throws a ClassCastException instead of reaching the missing-view message.
      EditTextCounter edtReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (edtReviewComment == null) {
        break missingId;
      }

      id = R.id.group_comment_review;
      LinearLayout groupCommentReview = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentReview == null) {
        break missingId;
      }

      id = R.id.img_review_bg_profile_blur;
      ImageView imgReviewBgProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewBgProfileBlur == null) {
        break missingId;
      }

      id = R.id.rating_bar_video_call;
      RatingBar ratingBarVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarVideoCall == null) {
        break missingId;
      }

      // A cast and not a lookup, so id is left alone here. The next step sets id again before its
      // own check, so error reporting stays correct.
      ConstraintLayout rootVideoCallReview = (ConstraintLayout) rootView;

      id = R.id.txt_review_button;
      TextView txtReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewButton == null) {
        break missingId;
      }

      id = R.id.txt_review_rate;
      TextView txtReviewRate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewRate == null) {
        break missingId;
      }

      id = R.id.txt_skip_review;
      TextView txtSkipReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipReview == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as the already cast rootVideoCallReview.
      return new VideoCallRatingViewBinding((ConstraintLayout) rootView, edtReviewComment,
          groupCommentReview, imgReviewBgProfileBlur, ratingBarVideoCall, rootVideoCallReview,
          txtReviewButton, txtReviewRate, txtSkipReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txt_skip_review is absent, all six earlier lookups pass, id ends as
    // R.id.txt_skip_review, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
