/*
 * Gives typed, final references to every view with an ID in the item_horobox_qa layout, so callers
 * can reach them without doing their own lookups. Either inflate method builds the view tree from
 * that layout and hands it to bind. bind looks up each child by ID in a fixed order and passes the
 * found views to the constructor. A lookup that finds nothing ends binding with a
 * NullPointerException naming that ID, so a binding built through bind never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemHoroboxQaBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as rootView, because bind passes rootLayout for both parameters;
   * getRoot returns this one.
   */
  public final RelativeLayout root;

  @NonNull
  public final Barrier barrierFirstLineBottom;

  @NonNull
  public final Barrier barrierInfoStart;

  @NonNull
  public final Barrier barrierUserDisplayNameEnd;

  @NonNull
  public final RelativeLayout groupMoreMenu;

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
  public final ImageView imvProfile;

  @NonNull
  public final AppCompatImageView imvQuestionStatusIcon;

  @NonNull
  public final ImageView imvQuestionTypeIcon;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriorityIndicator;

  /**
   * The layout's top-level view, the same object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout rowFG;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtQuestionStatusLabel;

  @NonNull
  public final TextView txtQuestionTypeLabel;

  @NonNull
  public final TextView txtTitleQuestion;

  @NonNull
  public final TextView txtUserDisplayName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Stores each argument as given, with no checks; bind is the path that guarantees none of them
   * are null.
   */
  public ItemHoroboxQaBinding(RelativeLayout root,
      Barrier barrierFirstLineBottom, Barrier barrierInfoStart,
      Barrier barrierUserDisplayNameEnd, RelativeLayout groupMoreMenu,
      Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineTop, ImageView imvNoticeIcon,
      ImageView imvPriceIcon, ImageView imvProfile,
      AppCompatImageView imvQuestionStatusIcon, ImageView imvQuestionTypeIcon,
      LinearLayout layoutPrice, LinearLayout layoutPriorityIndicator,
      RelativeLayout rootView, ConstraintLayout rowFG,
      TextView txtPriceLabel, TextView txtQuestionStatusLabel,
      TextView txtQuestionTypeLabel, TextView txtTitleQuestion,
      TextView txtUserDisplayName, VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.barrierFirstLineBottom = barrierFirstLineBottom;
    this.barrierInfoStart = barrierInfoStart;
    this.barrierUserDisplayNameEnd = barrierUserDisplayNameEnd;
    this.groupMoreMenu = groupMoreMenu;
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
    this.rootView = rootView;
    this.rowFG = rowFG;
    this.txtPriceLabel = txtPriceLabel;
    this.txtQuestionStatusLabel = txtQuestionStatusLabel;
    this.txtQuestionTypeLabel = txtQuestionTypeLabel;
    this.txtTitleQuestion = txtTitleQuestion;
    this.txtUserDisplayName = txtUserDisplayName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  /**
   * Returns the top-level view, which is what a caller attaches to a parent or shows on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ItemHoroboxQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroboxQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_horobox_qa, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout inflated from item_horobox_qa. Views are looked up in
   * field order, and the first absent one decides the ID in the exception. For example, with both
   * rowFG and txt_title_question missing, the message names rowFG.
   */
  @NonNull
  public static ItemHoroboxQaBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break out of this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.barrier_first_line_bottom;
      // findChildViewById infers its return type from the variable it is assigned to. A view of
      // another class under this ID therefore fails here with a ClassCastException rather than
      // with the missing-view error.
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
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast here, after the earlier lookups, so a root of another type throws
      // ClassCastException only once all of those views have been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rowFG;
      ConstraintLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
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

      id = R.id.txt_question_type_label;
      TextView txtQuestionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_title_question;
      TextView txtTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleQuestion == null) {
        break missingId;
      }

      id = R.id.txt_user_display_name;
      TextView txtUserDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDisplayName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // rootLayout fills both the root and the rootView parameters.
      return new ItemHoroboxQaBinding(rootLayout, barrierFirstLineBottom,
          barrierInfoStart, barrierUserDisplayNameEnd, groupMoreMenu, guidelineBottom, guidelineEnd,
          guidelineTop, imvNoticeIcon, imvPriceIcon, imvProfile, imvQuestionStatusIcon,
          imvQuestionTypeIcon, layoutPrice, layoutPriorityIndicator, rootLayout, rowFG, txtPriceLabel,
          txtQuestionStatusLabel, txtQuestionTypeLabel, txtTitleQuestion, txtUserDisplayName,
          verifiedBadgeView);
    }
    // This is reached only through a break. It turns the numeric ID into its resource name, such
    // as com.melnevex.garvato:id/rowFG, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
