/*
 * Holds typed references to the views of the widget_ranking_campaign_view layout, so callers reach
 * them as fields instead of looking each one up by id. The two inflate overloads build the layout
 * and hand its root to bind. bind looks up 25 child views by id in a fixed order and passes them,
 * together with the root, to the constructor. The root is stored twice, as rootView and
 * rootLayout, which are the same object. bind never returns a partly filled binding: the first
 * missing child ends it with a NullPointerException naming that id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.campaign.ranking.view.CountdownView;

/**
 * Every field is public and final, so callers read views straight off the binding and the
 * references stay fixed for the binding's lifetime.
 */
public final class WidgetRankingCampaignViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ConstraintLayout groupUserOne;

  @NonNull
  public final LinearLayout groupUserRanking;

  @NonNull
  public final ConstraintLayout groupUserThree;

  @NonNull
  public final ConstraintLayout groupUserTwo;

  @NonNull
  public final ImageView imgCampaignCover;

  @NonNull
  public final ImageView imgNextIcon;

  @NonNull
  public final ImageView imgUserBgOvalOne;

  @NonNull
  public final ImageView imgUserBgOvalThree;

  @NonNull
  public final ImageView imgUserBgOvalTwo;

  @NonNull
  public final ImageView imgUserCrownOne;

  @NonNull
  public final ImageView imgUserCrownThree;

  @NonNull
  public final ImageView imgUserCrownTwo;

  @NonNull
  public final ImageView imgUserRankOne;

  @NonNull
  public final ImageView imgUserRankOneFrame;

  @NonNull
  public final ImageView imgUserRankThree;

  @NonNull
  public final ImageView imgUserRankThreeFrame;

  @NonNull
  public final ImageView imgUserRankTwo;

  @NonNull
  public final ImageView imgUserRankTwoFrame;

  /**
   * Same object as rootView: bind sets it by casting the root itself rather than by a lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView txtCampaignStatus;

  @NonNull
  public final TextView txtCampaignTitle;

  @NonNull
  public final TextView txtPageNum;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewCampaignExpire;

  public WidgetRankingCampaignViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ConstraintLayout groupUserOne,
      @NonNull LinearLayout groupUserRanking, @NonNull ConstraintLayout groupUserThree,
      @NonNull ConstraintLayout groupUserTwo, @NonNull ImageView imgCampaignCover,
      @NonNull ImageView imgNextIcon, @NonNull ImageView imgUserBgOvalOne,
      @NonNull ImageView imgUserBgOvalThree, @NonNull ImageView imgUserBgOvalTwo,
      @NonNull ImageView imgUserCrownOne, @NonNull ImageView imgUserCrownThree,
      @NonNull ImageView imgUserCrownTwo, @NonNull ImageView imgUserRankOne,
      @NonNull ImageView imgUserRankOneFrame, @NonNull ImageView imgUserRankThree,
      @NonNull ImageView imgUserRankThreeFrame, @NonNull ImageView imgUserRankTwo,
      @NonNull ImageView imgUserRankTwoFrame, @NonNull ConstraintLayout rootLayout,
      @NonNull Space space1, @NonNull Space space2, @NonNull TextView txtCampaignStatus,
      @NonNull TextView txtCampaignTitle, @NonNull TextView txtPageNum,
      @NonNull View viewCampaignExpire) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.groupUserOne = groupUserOne;
    this.groupUserRanking = groupUserRanking;
    this.groupUserThree = groupUserThree;
    this.groupUserTwo = groupUserTwo;
    this.imgCampaignCover = imgCampaignCover;
    this.imgNextIcon = imgNextIcon;
    this.imgUserBgOvalOne = imgUserBgOvalOne;
    this.imgUserBgOvalThree = imgUserBgOvalThree;
    this.imgUserBgOvalTwo = imgUserBgOvalTwo;
    this.imgUserCrownOne = imgUserCrownOne;
    this.imgUserCrownThree = imgUserCrownThree;
    this.imgUserCrownTwo = imgUserCrownTwo;
    this.imgUserRankOne = imgUserRankOne;
    this.imgUserRankOneFrame = imgUserRankOneFrame;
    this.imgUserRankThree = imgUserRankThree;
    this.imgUserRankThreeFrame = imgUserRankThreeFrame;
    this.imgUserRankTwo = imgUserRankTwo;
    this.imgUserRankTwoFrame = imgUserRankTwoFrame;
    this.rootLayout = rootLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.txtCampaignStatus = txtCampaignStatus;
    this.txtCampaignTitle = txtCampaignTitle;
    this.txtPageNum = txtPageNum;
    this.viewCampaignExpire = viewCampaignExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static WidgetRankingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRankingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToRoot true, inflate would return the parent
    // instead of the layout root, and bind needs the layout's own root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.widget_ranking_campaign_view, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRankingCampaignViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Each findChildViewById call searches only the children of rootView, not the root itself, and
    // returns the first match. If the matched view is not of its variable's type, the generic
    // result's cast throws ClassCastException instead of reaching the missing-view error.
    missingId: {
      // Ids are checked in this order, so when several are missing the message names only the
      // first. For example, with both img_next_icon and space1 absent it reports img_next_icon.
      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.group_user_one;
      ConstraintLayout groupUserOne = ViewBindings.findChildViewById(rootView, id);
      if (groupUserOne == null) {
        break missingId;
      }

      id = R.id.group_user_ranking;
      LinearLayout groupUserRanking = ViewBindings.findChildViewById(rootView, id);
      if (groupUserRanking == null) {
        break missingId;
      }

      id = R.id.group_user_three;
      ConstraintLayout groupUserThree = ViewBindings.findChildViewById(rootView, id);
      if (groupUserThree == null) {
        break missingId;
      }

      id = R.id.group_user_two;
      ConstraintLayout groupUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserTwo == null) {
        break missingId;
      }

      id = R.id.img_campaign_cover;
      ImageView imgCampaignCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignCover == null) {
        break missingId;
      }

      id = R.id.img_next_icon;
      ImageView imgNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNextIcon == null) {
        break missingId;
      }

      id = R.id.img_user_bg_oval_one;
      ImageView imgUserBgOvalOne = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBgOvalOne == null) {
        break missingId;
      }

      id = R.id.img_user_bg_oval_three;
      ImageView imgUserBgOvalThree = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBgOvalThree == null) {
        break missingId;
      }

      id = R.id.img_user_bg_oval_two;
      ImageView imgUserBgOvalTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBgOvalTwo == null) {
        break missingId;
      }

      id = R.id.img_user_crown_one;
      ImageView imgUserCrownOne = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCrownOne == null) {
        break missingId;
      }

      id = R.id.img_user_crown_three;
      ImageView imgUserCrownThree = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCrownThree == null) {
        break missingId;
      }

      id = R.id.img_user_crown_two;
      ImageView imgUserCrownTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCrownTwo == null) {
        break missingId;
      }

      id = R.id.img_user_rank_one;
      ImageView imgUserRankOne = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankOne == null) {
        break missingId;
      }

      id = R.id.img_user_rank_one_frame;
      ImageView imgUserRankOneFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankOneFrame == null) {
        break missingId;
      }

      id = R.id.img_user_rank_three;
      ImageView imgUserRankThree = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankThree == null) {
        break missingId;
      }

      id = R.id.img_user_rank_three_frame;
      ImageView imgUserRankThreeFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankThreeFrame == null) {
        break missingId;
      }

      id = R.id.img_user_rank_two;
      ImageView imgUserRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankTwo == null) {
        break missingId;
      }

      id = R.id.img_user_rank_two_frame;
      ImageView imgUserRankTwoFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRankTwoFrame == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out of the block. A root of another type throws
      // ClassCastException here, before the remaining six lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.txt_campaign_status;
      TextView txtCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCampaignStatus == null) {
        break missingId;
      }

      id = R.id.txt_campaign_title;
      TextView txtCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCampaignTitle == null) {
        break missingId;
      }

      id = R.id.txt_page_num;
      TextView txtPageNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNum == null) {
        break missingId;
      }

      id = R.id.view_campaign_expire;
      View viewCampaignExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewCampaignExpire == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; rootView and rootLayout receive the same
      // object.
      return new WidgetRankingCampaignViewBinding((ConstraintLayout) rootView, countdownView,
          groupUserOne, groupUserRanking, groupUserThree, groupUserTwo, imgCampaignCover,
          imgNextIcon, imgUserBgOvalOne, imgUserBgOvalThree, imgUserBgOvalTwo, imgUserCrownOne,
          imgUserCrownThree, imgUserCrownTwo, imgUserRankOne, imgUserRankOneFrame, imgUserRankThree,
          imgUserRankThreeFrame, imgUserRankTwo, imgUserRankTwoFrame, rootLayout, space1, space2,
          txtCampaignStatus, txtCampaignTitle, txtPageNum, viewCampaignExpire);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable
    // package:type/name string, e.g. com.melnevex.garvato:id/space1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
