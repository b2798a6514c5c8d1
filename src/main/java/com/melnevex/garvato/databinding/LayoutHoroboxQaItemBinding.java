/*
 * Binds the views of one inflated layout_horobox_qa_item layout to typed final fields, so callers
 * can reach them without repeating id lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind is the only shown code that searches for views; the constructor just
 * stores what bind hands it. bind looks up the 23 child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is never returned with a
 * missing view. The fields are final and the class keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class LayoutHoroboxQaItemBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns it.
   * The barriers, guidelines and group below are ConstraintLayout helpers that take part in
   * positioning or visibility but draw nothing themselves.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFirstLineBottom;

  @NonNull
  public final Barrier barrierInfoStart;

  @NonNull
  public final Barrier barrierUserDisplayNameEnd;

  /**
   * Typed as a RelativeLayout even though its id begins with group. The lookup in bind casts to
   * the declared type, so the layout must put a RelativeLayout, or a subclass, under this id.
   */
  @NonNull
  public final RelativeLayout groupMoreMenu;

  @NonNull
  public final Group groupQuestionType;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imvNoticeIcon;

  @NonNull
  public final ImageView imvPriceIcon;

  @NonNull
  public final ShapeableImageView imvProfile;

  @NonNull
  public final AppCompatImageView imvQuestionStatusIcon;

  @NonNull
  public final ImageView imvQuestionTypeIcon;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriorityIndicator;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtQuestionStatusLabel;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtQuestionTypeLabel;

  @NonNull
  public final CustomRelativeTimeTextView txtRelativeTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserDisplayName;

  @NonNull
  public final VerifiedBadgeView verifiedBadge;

  public LayoutHoroboxQaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirstLineBottom, @NonNull Barrier barrierInfoStart,
      @NonNull Barrier barrierUserDisplayNameEnd, @NonNull RelativeLayout groupMoreMenu,
      @NonNull Group groupQuestionType, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
      @NonNull ImageView imvNoticeIcon, @NonNull ImageView imvPriceIcon,
      @NonNull ShapeableImageView imvProfile, @NonNull AppCompatImageView imvQuestionStatusIcon,
      @NonNull ImageView imvQuestionTypeIcon, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutPriorityIndicator, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtQuestionStatusLabel, @NonNull TextView txtQuestionTitle,
      @NonNull TextView txtQuestionTypeLabel, @NonNull CustomRelativeTimeTextView txtRelativeTime,
      @NonNull TextView txtTime, @NonNull TextView txtUserDisplayName,
      @NonNull VerifiedBadgeView verifiedBadge) {
    this.rootView = rootView;
    this.barrierFirstLineBottom = barrierFirstLineBottom;
    this.barrierInfoStart = barrierInfoStart;
    this.barrierUserDisplayNameEnd = barrierUserDisplayNameEnd;
    this.groupMoreMenu = groupMoreMenu;
    this.groupQuestionType = groupQuestionType;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imvNoticeIcon = imvNoticeIcon;
    this.imvPriceIcon = imvPriceIcon;
    this.imvProfile = imvProfile;
    this.imvQuestionStatusIcon = imvQuestionStatusIcon;
    this.imvQuestionTypeIcon = imvQuestionTypeIcon;
    this.layoutPrice = layoutPrice;
    this.layoutPriorityIndicator = layoutPriorityIndicator;
    this.txtPriceLabel = txtPriceLabel;
    this.txtQuestionStatusLabel = txtQuestionStatusLabel;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtQuestionTypeLabel = txtQuestionTypeLabel;
    this.txtRelativeTime = txtRelativeTime;
    this.txtTime = txtTime;
    this.txtUserDisplayName = txtUserDisplayName;
    this.verifiedBadge = verifiedBadge;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received. It is the view that callers
   * add to a parent or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot turn the root's layout_ attributes into layout
   * params; those apply only once a caller adds the root to a container.
   */
  @NonNull
  public static LayoutHoroboxQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that it builds layout params suited to that
   * parent. The false argument stops the inflater from attaching the root itself. Attaching
   * happens here with addView, and only when attachToParent is true; then bind wires the fields.
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutHoroboxQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horobox_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout. Lookups run in the same order as the
   * fields, from barrierFirstLineBottom to verifiedBadge, and the first one that returns null ends
   * the search. Views found before that point are dropped.
   */
  @NonNull
  public static LayoutHoroboxQaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup uses break to jump straight to the error path below, while id still
    // holds the id that failed. The block ends in a return, so code after it is reached only
    // through a break.
    missingId: {
      id = R.id.barrier_first_line_bottom;
      // findChildViewById searches below the children of rootView, not rootView itself, and
      // returns null when no view has the id. The assignment also casts to Barrier, so a view of
      // another type under this id throws ClassCastException rather than taking the missing-id
      // path.
      Barrier barrierFirstLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirstLineBottom == null) {
        break missingId;
      }

      id = R.id.barrier_info_start;
      Barrier barrierInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoStart == null) {
        break missingId;
      }

      id = R.id.barrier_user_display_name_end;
      Barrier barrierUserDisplayNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserDisplayNameEnd == null) {
        break missingId;
      }

      id = R.id.group_more_menu;
      RelativeLayout groupMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreMenu == null) {
        break missingId;
      }

      id = R.id.group_question_type;
      Group groupQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestionType == null) {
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

      id = R.id.imv_notice_icon;
      ImageView imvNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvNoticeIcon == null) {
        break missingId;
      }

      id = R.id.imv_price_icon;
      ImageView imvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPriceIcon == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ShapeableImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_question_status_icon;
      AppCompatImageView imvQuestionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestionStatusIcon == null) {
        break missingId;
      }

      id = R.id.imv_question_type_icon;
      ImageView imvQuestionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestionTypeIcon == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_priority_indicator;
      LinearLayout layoutPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.txt_price_label;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txt_question_status_label;
      TextView txtQuestionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionStatusLabel == null) {
        break missingId;
      }

      id = R.id.txt_question_title;
      TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTitle == null) {
        break missingId;
      }

      id = R.id.txt_question_type_label;
      TextView txtQuestionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_relative_time;
      CustomRelativeTimeTextView txtRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRelativeTime == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_display_name;
      TextView txtUserDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDisplayName == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      VerifiedBadgeView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutHoroboxQaItemBinding((ConstraintLayout) rootView, barrierFirstLineBottom,
          barrierInfoStart, barrierUserDisplayNameEnd, groupMoreMenu, groupQuestionType,
          guidelineBottom, guidelineEnd, guidelineTop, imvNoticeIcon, imvPriceIcon, imvProfile,
          imvQuestionStatusIcon, imvQuestionTypeIcon, layoutPrice, layoutPriorityIndicator,
          txtPriceLabel, txtQuestionStatusLabel, txtQuestionTitle, txtQuestionTypeLabel,
          txtRelativeTime, txtTime, txtUserDisplayName, verifiedBadge);
    }
    // getResourceName returns the full package:type/entry name. For example, if every view up to
    // txt_relative_time is found but txt_time is absent, id holds R.id.txt_time and the message
    // ends with id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it; a broken layout surfaces
    // at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
