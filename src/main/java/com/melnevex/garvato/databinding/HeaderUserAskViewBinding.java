/*
 * Binds the header_user_ask_view layout by keeping typed references to eleven required child
 * views, among them custom price, relative-time and verified-badge views. The inflate methods
 * build the tree, and bind looks up the children by id in a fixed order. Once all of them are
 * found, bind builds the binding around the root LinearLayout. The root is reachable both through
 * root, which getRoot returns, and through rootView, which bind fills with the same object. A
 * missing child ends binding with a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.GarvatoPriceView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

/**
 * Two fields, root and rootView, refer to the root; code that uses rootView gets the same
 * LinearLayout that getRoot returns, as long as the instance came from bind.
 */
public final class HeaderUserAskViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final ImageView imgQuestionType;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgYourProfile;

  @NonNull
  public final RelativeLayout ripple;

  /**
   * The same object as root when built by bind; the constructor itself does not enforce this.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAskingName;

  @NonNull
  public final TextView txtKeywordName;

  @NonNull
  public final TextView txtQuestionType;

  /**
   * Typed as the custom subclass rather than TextView, so callers get its extra members without a
   * cast; the plain TextView txtTimeNormal sits beside it.
   */
  @NonNull
  public final CustomRelativeTimeTextView txtTime;

  @NonNull
  public final TextView txtTimeNormal;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Assigns the thirteen arguments in order; root and rootView are separate parameters, so a
   * direct caller could pass two different views, unlike bind.
   */
  public HeaderUserAskViewBinding(@NonNull LinearLayout root,
      @NonNull GarvatoPriceView garvatoPriceView, @NonNull ImageView imgQuestionType,
      @NonNull ImageView imgStatus, @NonNull ImageView imgYourProfile,
      @NonNull RelativeLayout ripple, @NonNull LinearLayout rootView,
      @NonNull TextView txtAskingName, @NonNull TextView txtKeywordName,
      @NonNull TextView txtQuestionType, @NonNull CustomRelativeTimeTextView txtTime,
      @NonNull TextView txtTimeNormal, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.garvatoPriceView = garvatoPriceView;
    this.imgQuestionType = imgQuestionType;
    this.imgStatus = imgStatus;
    this.imgYourProfile = imgYourProfile;
    this.ripple = ripple;
    this.rootView = rootView;
    this.txtAskingName = txtAskingName;
    this.txtKeywordName = txtKeywordName;
    this.txtQuestionType = txtQuestionType;
    this.txtTime = txtTime;
    this.txtTimeNormal = txtTimeNormal;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderUserAskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserAskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached through addView; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_user_ask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserAskViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.garvato_price_view;
      // Lookups stop at the first null: if img_status is absent, the block exits with id equal to
      // R.id.img_status and the later views are never searched.
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.img_question_type;
      ImageView imgQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionType == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_your_profile;
      ImageView imgYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgYourProfile == null) {
        break missingId;
      }

      id = R.id.ripple;
      RelativeLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      // The root itself fills the rootView field. It is cast before the remaining lookups, so a
      // root that is not a LinearLayout throws a ClassCastException here even if later ids are
      // also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.txt_asking_name;
      TextView txtAskingName = ViewBindings.findChildViewById(rootView, id);
      if (txtAskingName == null) {
        break missingId;
      }

      id = R.id.txt_keyword_name;
      TextView txtKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordName == null) {
        break missingId;
      }

      id = R.id.txt_question_type;
      TextView txtQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomRelativeTimeTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_normal;
      TextView txtTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeNormal == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same root, cast to LinearLayout.
      return new HeaderUserAskViewBinding((LinearLayout) rootView, garvatoPriceView, imgQuestionType,
          imgStatus, imgYourProfile, ripple, rootView1, txtAskingName, txtKeywordName,
          txtQuestionType, txtTime, txtTimeNormal, verifiedBadgeView);
    }
    // getResourceName resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
