/*
 * Binds the chat_calling_result layout, whose LinearLayout root holds a CardView, a RelativeLayout
 * group, a LinearLayout review-button group, a status ImageView and two TextViews. The inflate
 * overloads inflate the layout and hand its root to bind, which resolves each child by id in a
 * fixed order and builds this holder. The root is exposed twice, as rootView and as
 * rootVideoCallView. A child missing from the layout makes bind throw a NullPointerException
 * carrying that child's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ChatCallingResultBinding implements ViewBinding {
  @NonNull
  public final CardView cardViewVideoCall;

  @NonNull
  public final RelativeLayout groupCallingResult;

  @NonNull
  public final LinearLayout groupReviewButton;

  @NonNull
  public final ImageView imgCallingStatus;

  /**
   * Same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final LinearLayout rootVideoCallView;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayout rootView;

  public ChatCallingResultBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewVideoCall, @NonNull RelativeLayout groupCallingResult,
      @NonNull LinearLayout groupReviewButton, @NonNull ImageView imgCallingStatus,
      @NonNull LinearLayout rootVideoCallView, @NonNull TextView txtReview,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardViewVideoCall = cardViewVideoCall;
    this.groupCallingResult = groupCallingResult;
    this.groupReviewButton = groupReviewButton;
    this.imgCallingStatus = imgCallingStatus;
    this.rootVideoCallView = rootVideoCallView;
    this.txtReview = txtReview;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCallingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is laid out with default params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCallingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, not parent; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.chat_calling_result, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCallingResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it set to the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one, starting
      // with card_view_video_call, is reported.
      id = R.id.card_view_video_call;
      CardView cardViewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideoCall == null) {
        break missingId;
      }

      id = R.id.group_calling_result;
      RelativeLayout groupCallingResult = ViewBindings.findChildViewById(rootView, id);
      if (groupCallingResult == null) {
        break missingId;
      }

      id = R.id.group_review_button;
      LinearLayout groupReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewButton == null) {
        break missingId;
      }

      id = R.id.img_calling_status;
      ImageView imgCallingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCallingStatus == null) {
        break missingId;
      }

      // The root itself is used here, so this view is never looked up and cannot be reported as
      // missing; a non-LinearLayout root fails this cast with ClassCastException.
      LinearLayout rootVideoCallView = (LinearLayout) rootView;

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ChatCallingResultBinding((LinearLayout) rootView, cardViewVideoCall,
          groupCallingResult, groupReviewButton, imgCallingStatus, rootVideoCallView, txtReview,
          txtTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
