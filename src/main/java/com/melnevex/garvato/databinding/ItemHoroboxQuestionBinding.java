/*
 * Binds the item_horobox_question row layout to typed fields, so a caller reaches its 24 named
 * child views without doing its own lookups. A caller either inflates the layout, which funnels
 * into bind, or passes an already inflated root straight to bind. bind resolves each child by id
 * in a fixed order and stops at the first one it cannot find, throwing with that view's resource
 * name. Only when every lookup succeeds does it build the binding, whose fields are all final and
 * set once by the constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemHoroboxQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object for this field and for rootView, so
   * when built through bind the two fields hold one object.
   */
  public final RelativeLayout root;

  @NonNull
  public final Barrier barrierFirstLineBottom;

  @NonNull
  public final Barrier barrierInfoStart;

  @NonNull
  public final RelativeLayout groupImgMore;

  @NonNull
  public final LinearLayout groupStatus;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgHoroType;

  @NonNull
  public final ImageView imgHoroTypeRead;

  @NonNull
  public final ImageView imgQuestionType;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgYourProfile;

  @NonNull
  public final LinearLayout layoutPriorityIndicator;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Filled from the second RelativeLayout argument; bind supplies the root itself here, not a
   * child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout rowFG;

  @NonNull
  public final TextView txtAskingName;

  @NonNull
  public final TextView txtQuestionType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final CustomRelativeTimeTextView txtTime;

  @NonNull
  public final TextView txtTimeNormal;

  @NonNull
  public final TextView txtTitleQuestion;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemHoroboxQuestionBinding(RelativeLayout root,
      @NonNull Barrier barrierFirstLineBottom, @NonNull Barrier barrierInfoStart,
      @NonNull RelativeLayout groupImgMore, @NonNull LinearLayout groupStatus,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgCoin, @NonNull ImageView imgHoroType,
      @NonNull ImageView imgHoroTypeRead, @NonNull ImageView imgQuestionType,
      @NonNull ImageView imgRead, @NonNull ImageView imgStatus, @NonNull ImageView imgYourProfile,
      @NonNull LinearLayout layoutPriorityIndicator, @NonNull LinearLayout layoutStatus,
      @NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout rowFG, @NonNull TextView txtAskingName,
      @NonNull TextView txtQuestionType, @NonNull TextView txtStatus,
      @NonNull CustomRelativeTimeTextView txtTime, @NonNull TextView txtTimeNormal,
      @NonNull TextView txtTitleQuestion, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.barrierFirstLineBottom = barrierFirstLineBottom;
    this.barrierInfoStart = barrierInfoStart;
    this.groupImgMore = groupImgMore;
    this.groupStatus = groupStatus;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imgCoin = imgCoin;
    this.imgHoroType = imgHoroType;
    this.imgHoroTypeRead = imgHoroTypeRead;
    this.imgQuestionType = imgQuestionType;
    this.imgRead = imgRead;
    this.imgStatus = imgStatus;
    this.imgYourProfile = imgYourProfile;
    this.layoutPriorityIndicator = layoutPriorityIndicator;
    this.layoutStatus = layoutStatus;
    this.rootView = rootView;
    this.rowFG = rowFG;
    this.txtAskingName = txtAskingName;
    this.txtQuestionType = txtQuestionType;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTimeNormal = txtTimeNormal;
    this.txtTitleQuestion = txtTitleQuestion;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  /**
   * Returns the top of the inflated hierarchy, the one view a caller places on screen; every other
   * view field was found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout params against, so only
   * the XML's own attributes apply.
   */
  @NonNull
  public static ItemHoroboxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the parent is then
   * dereferenced to add the view.
   */
  @NonNull
  public static ItemHoroboxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below: the parent still lets LayoutInflater
    // build fitting layout params for the root, while deferring the add makes inflate return the
    // layout root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_horobox_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind, so a missing child throws here even after
    // the root may already sit in the parent.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere; rootView must be a RelativeLayout, or the
   * cast further down throws ClassCastException.
   */
  @NonNull
  public static ItemHoroboxQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is a single exit for failures: each lookup sets id before searching, so
    // when a search returns null the break leaves id holding exactly the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both img_coin and
      // txt_status were absent, only img_coin would be reported, because the later search is never
      // reached.
      id = R.id.barrier_first_line_bottom;
      Barrier barrierFirstLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirstLineBottom == null) {
        break missingId;
      }

      id = R.id.barrier_info_start;
      Barrier barrierInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoStart == null) {
        break missingId;
      }

      id = R.id.group_img_more;
      RelativeLayout groupImgMore = ViewBindings.findChildViewById(rootView, id);
      if (groupImgMore == null) {
        break missingId;
      }

      id = R.id.group_status;
      LinearLayout groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_horo_type;
      ImageView imgHoroType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroType == null) {
        break missingId;
      }

      id = R.id.img_horo_type_read;
      ImageView imgHoroTypeRead = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroTypeRead == null) {
        break missingId;
      }

      id = R.id.img_question_type;
      ImageView imgQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionType == null) {
        break missingId;
      }

      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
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

      id = R.id.layout_priority_indicator;
      LinearLayout layoutPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // The cast sits between the layout_status and rowFG lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException only after the first 16 lookups have
      // succeeded, and never as a missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rowFG;
      ConstraintLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.txt_asking_name;
      TextView txtAskingName = ViewBindings.findChildViewById(rootView, id);
      if (txtAskingName == null) {
        break missingId;
      }

      id = R.id.txt_question_type;
      TextView txtQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionType == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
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

      id = R.id.txt_title_question;
      TextView txtTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleQuestion == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Reached only if all 24 lookups found their view; the cast root goes in twice, first as
      // root and again as rootView.
      return new ItemHoroboxQuestionBinding(rootView2, barrierFirstLineBottom,
          barrierInfoStart, groupImgMore, groupStatus, guidelineBottom, guidelineEnd, guidelineTop,
          imgCoin, imgHoroType, imgHoroTypeRead, imgQuestionType, imgRead, imgStatus,
          imgYourProfile, layoutPriorityIndicator, layoutStatus, rootView2, rowFG, txtAskingName,
          txtQuestionType, txtStatus, txtTime, txtTimeNormal, txtTitleQuestion, verifiedBadgeView);
    }
    // id still holds the value set just before the failed search, so getResourceName turns it into
    // the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never gets a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
