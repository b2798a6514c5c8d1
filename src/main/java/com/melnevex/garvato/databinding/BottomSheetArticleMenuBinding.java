/*
 * Turns an inflated ConstraintLayout tree into typed references: three Groups, two Guidelines,
 * three image views, three text views, a button, and three included separators each wrapped in a
 * LineViewBinding. inflate produces the root and passes it to bind. bind checks the children in a
 * fixed order, wraps each separator as soon as it is found, and at the first absent id stops and
 * throws with that id's resource name. The object holds only these final references and no other
 * state.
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

public final class BottomSheetArticleMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout, letting a whole menu row be shown or hidden with one call.
   */
  @NonNull
  public final Group groupBlock;

  @NonNull
  public final Group groupReportArticle;

  @NonNull
  public final Group groupShareArticle;

  /**
   * An invisible Guideline that views can be constrained to; shifting it through its layout params
   * moves every view anchored to it.
   */
  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final Guideline guidelineIconStart;

  @NonNull
  public final AppCompatImageView imgBlockIcon;

  @NonNull
  public final AppCompatImageView imgShareCommentIcon;

  @NonNull
  public final AppCompatImageView imvReportArticleIcon;

  /**
   * Holds the binding built from the included separator view, not the raw View, so its own
   * children are reached through this object.
   */
  @NonNull
  public final LineViewBinding lineBlockSeparator;

  @NonNull
  public final LineViewBinding lineReportSeparator;

  @NonNull
  public final LineViewBinding lineShareSeparator;

  @NonNull
  public final AppCompatTextView txtBlockUser;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatTextView txtReportArticle;

  @NonNull
  public final AppCompatTextView txtShareArticle;

  public BottomSheetArticleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlock, @NonNull Group groupReportArticle, @NonNull Group groupShareArticle,
      @NonNull Guideline guidelineIconEnd, @NonNull Guideline guidelineIconStart,
      @NonNull AppCompatImageView imgBlockIcon, @NonNull AppCompatImageView imgShareCommentIcon,
      @NonNull AppCompatImageView imvReportArticleIcon, @NonNull LineViewBinding lineBlockSeparator,
      @NonNull LineViewBinding lineReportSeparator,
      @NonNull LineViewBinding lineShareSeparator, @NonNull AppCompatTextView txtBlockUser,
      @NonNull AppCompatButton txtCancel, @NonNull AppCompatTextView txtReportArticle,
      @NonNull AppCompatTextView txtShareArticle) {
    this.rootView = rootView;
    this.groupBlock = groupBlock;
    this.groupReportArticle = groupReportArticle;
    this.groupShareArticle = groupShareArticle;
    this.guidelineIconEnd = guidelineIconEnd;
    this.guidelineIconStart = guidelineIconStart;
    this.imgBlockIcon = imgBlockIcon;
    this.imgShareCommentIcon = imgShareCommentIcon;
    this.imvReportArticleIcon = imvReportArticleIcon;
    this.lineBlockSeparator = lineBlockSeparator;
    this.lineReportSeparator = lineReportSeparator;
    this.lineShareSeparator = lineShareSeparator;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtReportArticle = txtReportArticle;
    this.txtShareArticle = txtShareArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArticleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout's own root; manual attaching
    // below means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_article_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArticleMenuBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the labeled block is left early, it names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.group_block;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment rather than returning null.
      Group groupBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupBlock == null) {
        break missingId;
      }
      id = R.id.group_report_article;
      Group groupReportArticle = ViewBindings.findChildViewById(rootView, id);
      if (groupReportArticle == null) {
        break missingId;
      }
      id = R.id.group_share_article;
      Group groupShareArticle = ViewBindings.findChildViewById(rootView, id);
      if (groupShareArticle == null) {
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
      id = R.id.img_share_comment_icon;
      AppCompatImageView imgShareCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareCommentIcon == null) {
        break missingId;
      }
      id = R.id.imv_report_article_icon;
      AppCompatImageView imvReportArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvReportArticleIcon == null) {
        break missingId;
      }
      id = R.id.line_block_separator;
      View lineBlockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineBlockSeparator == null) {
        break missingId;
      }
      // The separator is wrapped right after its null check; if a later lookup fails, bindings
      // already made here are simply dropped along with the rest.
      LineViewBinding binding_lineBlockSeparator = LineViewBinding.bind(lineBlockSeparator);
      id = R.id.line_report_separator;
      View lineReportSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineReportSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineReportSeparator = LineViewBinding.bind(lineReportSeparator);
      id = R.id.line_share_separator;
      View lineShareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineShareSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineShareSeparator = LineViewBinding.bind(lineShareSeparator);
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
      id = R.id.txt_report_article;
      AppCompatTextView txtReportArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportArticle == null) {
        break missingId;
      }
      id = R.id.txt_share_article;
      AppCompatTextView txtShareArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareArticle == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded; the root is cast here, so a root that is
      // not a ConstraintLayout fails only after every child was found.
      return new BottomSheetArticleMenuBinding((ConstraintLayout) rootView, groupBlock,
          groupReportArticle, groupShareArticle, guidelineIconEnd, guidelineIconStart,
          imgBlockIcon, imgShareCommentIcon, imvReportArticleIcon, binding_lineBlockSeparator,
          binding_lineReportSeparator, binding_lineShareSeparator, txtBlockUser, txtCancel,
          txtReportArticle, txtShareArticle);
    }
    // Example: with group_block found but group_report_article absent, id holds
    // group_report_article and its full package:type/name string goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
