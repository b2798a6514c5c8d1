/*
 * Binds the views of the bottom_sheet_live_playback_menu layout to typed final fields, so callers
 * reach each menu view without doing their own lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every required child by id in a fixed order, wraps each
 * separator line child in its own LineViewBinding, and then builds the instance through the
 * constructor. If a child is absent, bind stops at the first one and throws a NullPointerException
 * naming that id's resource name, so a returned binding has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class BottomSheetLivePlaybackMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * setting visibility on one group shows or hides all of those views together.
   */
  @NonNull
  public final Group groupBlock;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupDeleteWarning;

  @NonNull
  public final Group groupReport;

  @NonNull
  public final Group groupShare;

  /**
   * bind treats both guidelines as required like any other child, so removing either one from the
   * layout makes bind throw even though nothing here reads them.
   */
  @NonNull
  public final Guideline iconEndGuideline;

  @NonNull
  public final Guideline iconStartGuideline;

  @NonNull
  public final AppCompatImageView imgBlockIcon;

  @NonNull
  public final AppCompatImageView imgDeleteIcon;

  @NonNull
  public final AppCompatImageView imgReportIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  /**
   * The line fields hold nested LineViewBinding objects, not views. bind passes each found line
   * view to LineViewBinding.bind, so reach that view through the nested binding.
   */
  @NonNull
  public final LineViewBinding lineBlock;

  @NonNull
  public final LineViewBinding lineDelete;

  @NonNull
  public final LineViewBinding lineDeleteWarning;

  @NonNull
  public final LineViewBinding lineReport;

  @NonNull
  public final LineViewBinding lineShare;

  @NonNull
  public final AppCompatTextView txtBlock;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDelete;

  /**
   * Declared as a plain TextView, unlike the other text fields. bind's lookup result is assigned
   * to this declared type, so the layout element must be a TextView or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView txtDeleteWarning;

  @NonNull
  public final AppCompatTextView txtReport;

  @NonNull
  public final AppCompatTextView txtShare;

  public BottomSheetLivePlaybackMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlock, @NonNull Group groupDelete, @NonNull Group groupDeleteWarning,
      @NonNull Group groupReport, @NonNull Group groupShare, @NonNull Guideline iconEndGuideline,
      @NonNull Guideline iconStartGuideline, @NonNull AppCompatImageView imgBlockIcon,
      @NonNull AppCompatImageView imgDeleteIcon, @NonNull AppCompatImageView imgReportIcon,
      @NonNull AppCompatImageView imgShareIcon, @NonNull LineViewBinding lineBlock,
      @NonNull LineViewBinding lineDelete, @NonNull LineViewBinding lineDeleteWarning,
      @NonNull LineViewBinding lineReport, @NonNull LineViewBinding lineShare,
      @NonNull AppCompatTextView txtBlock, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtDelete, @NonNull TextView txtDeleteWarning,
      @NonNull AppCompatTextView txtReport, @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.groupBlock = groupBlock;
    this.groupDelete = groupDelete;
    this.groupDeleteWarning = groupDeleteWarning;
    this.groupReport = groupReport;
    this.groupShare = groupShare;
    this.iconEndGuideline = iconEndGuideline;
    this.iconStartGuideline = iconStartGuideline;
    this.imgBlockIcon = imgBlockIcon;
    this.imgDeleteIcon = imgDeleteIcon;
    this.imgReportIcon = imgReportIcon;
    this.imgShareIcon = imgShareIcon;
    this.lineBlock = lineBlock;
    this.lineDelete = lineDelete;
    this.lineDeleteWarning = lineDeleteWarning;
    this.lineReport = lineReport;
    this.lineShare = lineShare;
    this.txtBlock = txtBlock;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtDeleteWarning = txtDeleteWarning;
    this.txtReport = txtReport;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout parameters are not resolved against a
   * container. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static BottomSheetLivePlaybackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root. When attachToParent is false, a non-null parent still lets the inflater read the root's
   * layout attributes against it.
   */
  @NonNull
  public static BottomSheetLivePlaybackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. That keeps the view handed to bind the menu root in both cases, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_live_playback_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLivePlaybackMenuBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it identifies exactly the
    // child that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside the block means every required child was found.
    missingId: {
      id = R.id.group_block;
      // findChildViewById searches rootView's children by id and returns null when none matches. A
      // match of a different class fails with ClassCastException on assignment instead of
      // returning null.
      Group groupBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupBlock == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_delete_warning;
      Group groupDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteWarning == null) {
        break missingId;
      }

      id = R.id.group_report;
      Group groupReport = ViewBindings.findChildViewById(rootView, id);
      if (groupReport == null) {
        break missingId;
      }

      id = R.id.group_share;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.icon_end_guideline;
      Guideline iconEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconEndGuideline == null) {
        break missingId;
      }

      id = R.id.icon_start_guideline;
      Guideline iconStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconStartGuideline == null) {
        break missingId;
      }

      id = R.id.img_block_icon;
      AppCompatImageView imgBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockIcon == null) {
        break missingId;
      }

      id = R.id.img_delete_icon;
      AppCompatImageView imgDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteIcon == null) {
        break missingId;
      }

      id = R.id.img_report_icon;
      AppCompatImageView imgReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReportIcon == null) {
        break missingId;
      }

      id = R.id.img_share_icon;
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.line_block;
      View lineBlock = ViewBindings.findChildViewById(rootView, id);
      if (lineBlock == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup fails, it is
      // discarded along with the other locals.
      LineViewBinding binding_lineBlock = LineViewBinding.bind(lineBlock);

      id = R.id.line_delete;
      View lineDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineDelete == null) {
        break missingId;
      }
      LineViewBinding binding_lineDelete = LineViewBinding.bind(lineDelete);

      id = R.id.line_delete_warning;
      View lineDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteWarning == null) {
        break missingId;
      }
      LineViewBinding binding_lineDeleteWarning = LineViewBinding.bind(lineDeleteWarning);

      id = R.id.line_report;
      View lineReport = ViewBindings.findChildViewById(rootView, id);
      if (lineReport == null) {
        break missingId;
      }
      LineViewBinding binding_lineReport = LineViewBinding.bind(lineReport);

      id = R.id.line_share;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }
      LineViewBinding binding_lineShare = LineViewBinding.bind(lineShare);

      id = R.id.txt_block;
      AppCompatTextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_delete_warning;
      TextView txtDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteWarning == null) {
        break missingId;
      }

      id = R.id.txt_report;
      AppCompatTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. There are five Groups and
      // five LineViewBindings, so swapping two of the same type would compile but bind the wrong
      // views.
      return new BottomSheetLivePlaybackMenuBinding((ConstraintLayout) rootView, groupBlock,
          groupDelete, groupDeleteWarning, groupReport, groupShare, iconEndGuideline,
          iconStartGuideline, imgBlockIcon, imgDeleteIcon, imgReportIcon, imgShareIcon,
          binding_lineBlock, binding_lineDelete, binding_lineDeleteWarning, binding_lineReport,
          binding_lineShare, txtBlock, txtCancel, txtDelete, txtDeleteWarning, txtReport, txtShare);
    }
    // Example: if the layout lacks group_delete, the first check passes and the second breaks with
    // id set to R.id.group_delete. getResourceName then gives a name of the form
    // package:id/group_delete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, because the checks
    // after the break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
