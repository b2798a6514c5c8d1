/*
 * Wraps the chat_review_question_view layout, exposing its RelativeLayout root plus seven
 * descendant views, among them a RatingBar, an ImageView and several grouping layouts. inflate
 * builds the layout without attaching it, optionally adds it to the parent, and passes the result
 * to bind. bind looks up each required view in turn and stops at the first one absent.
 * rootChatReview is the cast root, the same object as rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ChatReviewQuestionViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alertView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RelativeLayout groupChatNow;

  @NonNull
  public final LinearLayout groupCommentReview;

  @NonNull
  public final LinearLayout groupExtendQaServiceTimeout;

  @NonNull
  public final ImageView imgCloseAlert;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rootChatReview;

  public ChatReviewQuestionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alertView, @NonNull LinearLayout cardView,
      @NonNull RelativeLayout groupChatNow, @NonNull LinearLayout groupCommentReview,
      @NonNull LinearLayout groupExtendQaServiceTimeout, @NonNull ImageView imgCloseAlert,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rootChatReview) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.cardView = cardView;
    this.groupChatNow = groupChatNow;
    this.groupCommentReview = groupCommentReview;
    this.groupExtendQaServiceTimeout = groupExtendQaServiceTimeout;
    this.imgCloseAlert = imgCloseAlert;
    this.ratingBar = ratingBar;
    this.rootChatReview = rootChatReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReviewQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReviewQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here because LayoutInflater returns the parent, not the
    // inflated layout, when it attaches; adding the view manually keeps root equal to the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.chat_review_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReviewQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in a return, so control only falls out of it through a break.
    // Reaching the code after it therefore always means a lookup returned null.
    missingId: {
      id = R.id.alert_view;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. Its generic result is assigned straight to the declared type, so a view of another
      // class under this id throws ClassCastException.
      RelativeLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_chat_now;
      RelativeLayout groupChatNow = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNow == null) {
        break missingId;
      }

      id = R.id.group_comment_review;
      LinearLayout groupCommentReview = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentReview == null) {
        break missingId;
      }

      id = R.id.group_extend_qa_service_timeout;
      LinearLayout groupExtendQaServiceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (groupExtendQaServiceTimeout == null) {
        break missingId;
      }

      id = R.id.img_close_alert;
      ImageView imgCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAlert == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups. A missing child is therefore reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout rootChatReview = (RelativeLayout) rootView;

      return new ChatReviewQuestionViewBinding((RelativeLayout) rootView, alertView, cardView,
          groupChatNow, groupCommentReview, groupExtendQaServiceTimeout, imgCloseAlert, ratingBar,
          rootChatReview);
    }
    // getResourceName returns the package:type/entry form; for example, a missing rating_bar
    // yields a message ending in ":id/rating_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
