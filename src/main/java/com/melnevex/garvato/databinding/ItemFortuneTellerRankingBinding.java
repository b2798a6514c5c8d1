/*
 * Holds typed references to the views of the item_fortune_teller_ranking layout: a rank area with
 * crown, background circle and rank text, plus a follow button, profile frame, badge and text
 * fields. inflate builds the tree and routes through bind, which resolves thirteen IDs in
 * declaration order. It hands them, with the root passed twice, to the constructor. The
 * constructor itself does no checks, so bind is what guarantees each non-null field, and a caller
 * constructing the object directly must supply real views.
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
import com.melnevex.garvato.custom.view.FollowButtonView;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFortuneTellerRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FollowButtonView btnFollowView;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgRankBgCircle;

  @NonNull
  public final RelativeLayout rankLayout;

  /**
   * Not a separate view: it is rootView cast again, the same object as root.
   */
  @NonNull
  public final LinearLayout rootTopTellerItem;

  @NonNull
  public final LinearLayout tellerInfoContainer;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserSignature;

  @NonNull
  public final SimpleProfileWithFrameView userProfileWithFrame;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Parameters follow field order, the same order bind passes them in. Swapping two views of the
   * same type here would compile and bind the wrong widgets.
   */
  public ItemFortuneTellerRankingBinding(@NonNull LinearLayout root,
      @NonNull FollowButtonView btnFollowView, @NonNull ImageView imgCrown,
      @NonNull ImageView imgRankBgCircle, @NonNull RelativeLayout rankLayout,
      @NonNull LinearLayout rootTopTellerItem, @NonNull LinearLayout tellerInfoContainer,
      @NonNull TextView txtAnswerCount, @NonNull TextView txtFollowerCount,
      @NonNull TextView txtRank, @NonNull TextView txtRating, @NonNull TextView txtUserName,
      @NonNull TextView txtUserSignature, @NonNull SimpleProfileWithFrameView userProfileWithFrame,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.btnFollowView = btnFollowView;
    this.imgCrown = imgCrown;
    this.imgRankBgCircle = imgRankBgCircle;
    this.rankLayout = rankLayout;
    this.rootTopTellerItem = rootTopTellerItem;
    this.tellerInfoContainer = tellerInfoContainer;
    this.txtAnswerCount = txtAnswerCount;
    this.txtFollowerCount = txtFollowerCount;
    this.txtRank = txtRank;
    this.txtRating = txtRating;
    this.txtUserName = txtUserName;
    this.txtUserSignature = txtUserSignature;
    this.userProfileWithFrame = userProfileWithFrame;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFortuneTellerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneTellerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed as attachToRoot so the returned root is the inflated view itself rather than
    // the parent. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fortune_teller_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneTellerRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every lookup sets id first and then breaks out on null, so after the block id is exactly the
    // first required ID that had no matching descendant.
    missingId: {
      id = R.id.btn_follow_view;
      FollowButtonView btnFollowView = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowView == null) {
        break missingId;
      }

      id = R.id.img_crown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.img_rank_bg_circle;
      ImageView imgRankBgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBgCircle == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      // The view under rank_layout must be a RelativeLayout. The generic lookup casts on
      // assignment, so another class throws ClassCastException here rather than breaking out.
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      // The search never matches rootView itself, hence the cast; the top element of the layout
      // has to be a LinearLayout.
      LinearLayout rootTopTellerItem = (LinearLayout) rootView;

      id = R.id.teller_info_container;
      LinearLayout tellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tellerInfoContainer == null) {
        break missingId;
      }

      id = R.id.txt_answer_count;
      TextView txtAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_follower_count;
      TextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_signature;
      TextView txtUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSignature == null) {
        break missingId;
      }

      id = R.id.user_profile_with_frame;
      SimpleProfileWithFrameView userProfileWithFrame = ViewBindings.findChildViewById(rootView, id);
      if (userProfileWithFrame == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      return new ItemFortuneTellerRankingBinding((LinearLayout) rootView, btnFollowView, imgCrown,
          imgRankBgCircle, rankLayout, rootTopTellerItem, tellerInfoContainer, txtAnswerCount,
          txtFollowerCount, txtRank, txtRating, txtUserName, txtUserSignature, userProfileWithFrame,
          verifiedBadgeView);
    }
    // With img_crown absent, for example, the block exits after the second lookup with id set to
    // R.id.img_crown, and the exception reports package:id/img_crown; the eleven lookups after it
    // are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
