/*
 * Holds typed references to the views of the video-call log detail screen, so callers read fields
 * instead of looking views up by id. Callers get an instance from inflate, which builds the
 * activity_video_call_log_detail layout and hands its root to bind, or by calling bind on a root
 * that is already inflated. bind looks up each required id below the root and wraps the three
 * included sub-layouts in their own bindings. It then either returns a fully populated instance or
 * throws, naming the first id it could not find. All fields are final and set once in the
 * constructor, so an instance never changes after creation.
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

/**
 * Besides the public constructor, instances come only from bind, directly or through inflate, and
 * bind reaches the constructor only after every lookup has returned a non-null view.
 */
public final class ActivityVideoCallLogDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupReview;

  @NonNull
  public final LinearLayout groupReviewButton;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * Binding for an included sub-layout, so views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ProfileChatAndVideocallViewBinding profileChatAndVideoCallView;

  @NonNull
  public final QuestionReportViewBinding questionReportView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtCallPrice;

  @NonNull
  public final TextView txtEditComment;

  @NonNull
  public final TextView txtEmptyReview;

  @NonNull
  public final TextView txtNoComment;

  @NonNull
  public final TextView txtPricePerMin;

  @NonNull
  public final TextView txtRatingTitle;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtVideoCallComment;

  @NonNull
  public final TextView txtVideoCallDate;

  public ActivityVideoCallLogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupReview, @NonNull LinearLayout groupReviewButton,
      @NonNull ImageView imgUserProfile,
      @NonNull ProfileChatAndVideocallViewBinding profileChatAndVideoCallView,
      @NonNull QuestionReportViewBinding questionReportView, @NonNull RatingBar ratingBar,
      @NonNull TextView textView32, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtCallPrice, @NonNull TextView txtEditComment,
      @NonNull TextView txtEmptyReview, @NonNull TextView txtNoComment,
      @NonNull TextView txtPricePerMin, @NonNull TextView txtRatingTitle,
      @NonNull TextView txtReview, @NonNull TextView txtUsername,
      @NonNull TextView txtVideoCallComment, @NonNull TextView txtVideoCallDate) {
    this.rootView = rootView;
    this.groupReview = groupReview;
    this.groupReviewButton = groupReviewButton;
    this.imgUserProfile = imgUserProfile;
    this.profileChatAndVideoCallView = profileChatAndVideoCallView;
    this.questionReportView = questionReportView;
    this.ratingBar = ratingBar;
    this.textView32 = textView32;
    this.toolbarView = toolbarView;
    this.txtCallPrice = txtCallPrice;
    this.txtEditComment = txtEditComment;
    this.txtEmptyReview = txtEmptyReview;
    this.txtNoComment = txtNoComment;
    this.txtPricePerMin = txtPricePerMin;
    this.txtRatingTitle = txtRatingTitle;
    this.txtReview = txtReview;
    this.txtUsername = txtUsername;
    this.txtVideoCallComment = txtVideoCallComment;
    this.txtVideoCallDate = txtVideoCallDate;
  }

  /**
   * Returns the root with the narrower LinearLayout type, so callers get it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent, which bind
    // needs, while parent, if given, still shapes the root's layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_video_call_log_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallLogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block runs only on failure. For example, if txt_review is missing, every id
    // checked before it passed and the message names txt_review.
    missingId: {
      id = R.id.group_review;
      LinearLayout groupReview = ViewBindings.findChildViewById(rootView, id);
      if (groupReview == null) {
        break missingId;
      }

      id = R.id.group_review_button;
      LinearLayout groupReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewButton == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.profile_chat_and_video_call_view;
      View viewprofileChatAndVideoCallView = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileChatAndVideoCallView == null) {
        break missingId;
      }
      // The included layout's bind runs its own lookups and can throw for an id inside that
      // sub-layout before the remaining ids here are checked.
      ProfileChatAndVideocallViewBinding profileChatAndVideoCallView = ProfileChatAndVideocallViewBinding.bind(viewprofileChatAndVideoCallView);

      id = R.id.question_report_view;
      View viewquestionReportView = ViewBindings.findChildViewById(rootView, id);
      if (viewquestionReportView == null) {
        break missingId;
      }
      QuestionReportViewBinding questionReportView = QuestionReportViewBinding.bind(viewquestionReportView);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View viewtoolbarView = ViewBindings.findChildViewById(rootView, id);
      if (viewtoolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding toolbarView = ToolbarMainBinding.bind(viewtoolbarView);

      id = R.id.txt_call_price;
      TextView txtCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCallPrice == null) {
        break missingId;
      }

      id = R.id.txt_edit_comment;
      TextView txtEditComment = ViewBindings.findChildViewById(rootView, id);
      if (txtEditComment == null) {
        break missingId;
      }

      id = R.id.txt_empty_review;
      TextView txtEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyReview == null) {
        break missingId;
      }

      id = R.id.txt_no_comment;
      TextView txtNoComment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoComment == null) {
        break missingId;
      }

      id = R.id.txt_price_per_min;
      TextView txtPricePerMin = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePerMin == null) {
        break missingId;
      }

      id = R.id.txt_rating_title;
      TextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_video_call_comment;
      TextView txtVideoCallComment = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallComment == null) {
        break missingId;
      }

      id = R.id.txt_video_call_date;
      TextView txtVideoCallDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-id message.
      return new ActivityVideoCallLogDetailBinding((LinearLayout) rootView, groupReview,
          groupReviewButton, imgUserProfile, profileChatAndVideoCallView, questionReportView,
          ratingBar, textView32, toolbarView, txtCallPrice, txtEditComment, txtEmptyReview,
          txtNoComment, txtPricePerMin, txtRatingTitle, txtReview, txtUsername, txtVideoCallComment,
          txtVideoCallDate);
    }
    // getResourceName turns the failing integer into a package:type/entry name, for example ending
    // in id/txt_review, which reads better in a crash log than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
