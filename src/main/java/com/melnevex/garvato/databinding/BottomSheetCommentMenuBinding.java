/*
 * Builds typed references to the children of an inflated ConstraintLayout: three Groups, two
 * Guidelines, three image views, three text views, a button, and three included separators wrapped
 * as LineViewBinding objects. Both inflate overloads create the root and pass it to bind. bind
 * looks the children up one by one in a fixed order and stops at the first id it cannot find,
 * throwing with that id's name. Once built, the object only keeps these final references.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BottomSheetCommentMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view it lists in the layout
   * together, so callers can hide a whole option row at once.
   */
  @NonNull
  public final Group groupBlock;

  @NonNull
  public final Group groupDeleteComment;

  @NonNull
  public final Group groupReportComment;

  /**
   * Guideline is an invisible anchor line; views constrained to it move when its position is
   * changed through its layout params.
   */
  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final Guideline guidelineIconStart;

  @NonNull
  public final AppCompatImageView imgBlockIcon;

  @NonNull
  public final AppCompatImageView imvDeleteCommentIcon;

  @NonNull
  public final AppCompatImageView imvReportCommentIcon;

  /**
   * A LineViewBinding over the included separator, built in bind, so the separator's inner views
   * are reached through it.
   */
  @NonNull
  public final LineViewBinding lineBlockSeparator;

  @NonNull
  public final LineViewBinding lineDeleteSeparator;

  @NonNull
  public final LineViewBinding lineReportSeparator;

  @NonNull
  public final AppCompatTextView txtBlockUser;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatTextView txtDeleteComment;

  @NonNull
  public final AppCompatTextView txtReportComment;

  public BottomSheetCommentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlock, @NonNull Group groupDeleteComment,
      @NonNull Group groupReportComment, @NonNull Guideline guidelineIconEnd,
      @NonNull Guideline guidelineIconStart, @NonNull AppCompatImageView imgBlockIcon,
      @NonNull AppCompatImageView imvDeleteCommentIcon,
      @NonNull AppCompatImageView imvReportCommentIcon, @NonNull LineViewBinding lineBlockSeparator,
      @NonNull LineViewBinding lineDeleteSeparator, @NonNull LineViewBinding lineReportSeparator,
      @NonNull AppCompatTextView txtBlockUser, @NonNull AppCompatButton txtCancel,
      @NonNull AppCompatTextView txtDeleteComment, @NonNull AppCompatTextView txtReportComment) {
    this.rootView = rootView;
    this.groupBlock = groupBlock;
    this.groupDeleteComment = groupDeleteComment;
    this.groupReportComment = groupReportComment;
    this.guidelineIconEnd = guidelineIconEnd;
    this.guidelineIconStart = guidelineIconStart;
    this.imgBlockIcon = imgBlockIcon;
    this.imvDeleteCommentIcon = imvDeleteCommentIcon;
    this.imvReportCommentIcon = imvReportCommentIcon;
    this.lineBlockSeparator = lineBlockSeparator;
    this.lineDeleteSeparator = lineDeleteSeparator;
    this.lineReportSeparator = lineReportSeparator;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtDeleteComment = txtDeleteComment;
    this.txtReportComment = txtReportComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied and nothing is attached; the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommentMenuBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      id = R.id.group_block;
      // The generic result is cast to Group on assignment, so a child with this id but a different
      // class throws ClassCastException instead of taking the missing-view path.
      Group groupBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupBlock == null) {
        break missingId;
      }
      id = R.id.group_delete_comment;
      Group groupDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteComment == null) {
        break missingId;
      }
      id = R.id.group_report_comment;
      Group groupReportComment = ViewBindings.findChildViewById(rootView, id);
      if (groupReportComment == null) {
        break missingId;
      }
      id = R.id.guideline_icon_end;
      Guideline guidelineIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconEnd == null) {
        break missingId;
      }
      id = R.id.guideline_icon_start;
      Guideline guidelineIconStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconStart == null) {
        break missingId;
      }
      id = R.id.img_block_icon;
      AppCompatImageView imgBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockIcon == null) {
        break missingId;
      }
      id = R.id.imv_delete_comment_icon;
      AppCompatImageView imvDeleteCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDeleteCommentIcon == null) {
        break missingId;
      }
      id = R.id.imv_report_comment_icon;
      AppCompatImageView imvReportCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvReportCommentIcon == null) {
        break missingId;
      }
      id = R.id.line_block_separator;
      View lineBlockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineBlockSeparator == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check; a failure further down discards this
      // binding along with everything found so far.
      LineViewBinding binding_lineBlockSeparator = LineViewBinding.bind(lineBlockSeparator);
      id = R.id.line_delete_separator;
      View lineDeleteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineDeleteSeparator = LineViewBinding.bind(lineDeleteSeparator);
      id = R.id.line_report_separator;
      View lineReportSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineReportSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineReportSeparator = LineViewBinding.bind(lineReportSeparator);
      id = R.id.txt_block_user;
      AppCompatTextView txtBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockUser == null) {
        break missingId;
      }
      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }
      id = R.id.txt_delete_comment;
      AppCompatTextView txtDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteComment == null) {
        break missingId;
      }
      id = R.id.txt_report_comment;
      AppCompatTextView txtReportComment = ViewBindings.findChildViewById(rootView, id);
      if (txtReportComment == null) {
        break missingId;
      }
      // Only reached after all fifteen children were found; the root cast comes last, so a wrong
      // root class is reported only when no child is missing.
      return new BottomSheetCommentMenuBinding((ConstraintLayout) rootView, groupBlock,
          groupDeleteComment, groupReportComment, guidelineIconEnd, guidelineIconStart, imgBlockIcon,
          imvDeleteCommentIcon, imvReportCommentIcon, binding_lineBlockSeparator,
          binding_lineDeleteSeparator, binding_lineReportSeparator, txtBlockUser, txtCancel,
          txtDeleteComment, txtReportComment);
    }
    // If, say, the delete icon exists but imv_report_comment_icon does not, id holds the latter
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
