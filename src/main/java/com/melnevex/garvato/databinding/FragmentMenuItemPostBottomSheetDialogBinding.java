/*
 * Holds typed references to every view of one inflated layout. The layout has eight rows, each
 * made of a text view, an icon, a Group and a nested line binding, plus a cancel button and two
 * guidelines. Either inflate method builds the view tree and passes its root to bind. bind looks
 * up each required id beneath that root in a fixed order and then does one of two things: if every
 * view is found it builds the binding through the constructor, and otherwise it throws a
 * NullPointerException naming the first id that was not found. All fields are final and set once,
 * so a binding stays tied to the one view tree it was built from.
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

/**
 * Each field is assigned exactly once in the constructor. Inflating the layout again therefore
 * needs a new binding, because an old one keeps pointing at the old views.
 */
public final class FragmentMenuItemPostBottomSheetDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root element must be of
   * that type or binding fails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blockUserButton;

  @NonNull
  public final AppCompatImageView blockUserImageView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView deletePostButton;

  @NonNull
  public final AppCompatImageView deletePostImageView;

  @NonNull
  public final AppCompatTextView editPostButton;

  @NonNull
  public final AppCompatImageView editPostImageView;

  /**
   * The eight Group fields are ConstraintLayout helpers. Setting the visibility of a Group applies
   * it to every view the Group references in the layout, so one call shows or hides a whole row.
   */
  @NonNull
  public final Group groupBlockUser;

  @NonNull
  public final Group groupDeletePost;

  @NonNull
  public final Group groupEditPost;

  @NonNull
  public final Group groupHidePost;

  @NonNull
  public final Group groupPinPost;

  @NonNull
  public final Group groupReportPost;

  @NonNull
  public final Group groupShowPost;

  @NonNull
  public final Group groupUnpinPost;

  @NonNull
  public final AppCompatTextView hidePostButton;

  @NonNull
  public final AppCompatImageView hidePostImageView;

  /**
   * The two Guideline fields are invisible positioning anchors with no content. Because they have
   * ids in the layout, bind requires them like any other view, and removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline iconEndGuideline;

  @NonNull
  public final Guideline iconStartGuideline;

  /**
   * These fields hold nested bindings, not views. bind finds each included view by id and wraps it
   * with LineViewBinding.bind, so code must reach the underlying view through that nested binding.
   */
  @NonNull
  public final LineViewBinding lineOfBlockUser;

  @NonNull
  public final LineViewBinding lineOfDelete;

  @NonNull
  public final LineViewBinding lineOfEdit;

  @NonNull
  public final LineViewBinding lineOfHide;

  @NonNull
  public final LineViewBinding lineOfPin;

  @NonNull
  public final LineViewBinding lineOfReport;

  @NonNull
  public final LineViewBinding lineOfShow;

  @NonNull
  public final LineViewBinding lineOfUnpin;

  @NonNull
  public final AppCompatTextView pinPostButton;

  @NonNull
  public final AppCompatImageView pinPostImageView;

  @NonNull
  public final AppCompatTextView reportPostButton;

  @NonNull
  public final AppCompatImageView reportPostImageView;

  @NonNull
  public final AppCompatTextView showPostButton;

  @NonNull
  public final AppCompatImageView showPostImageView;

  @NonNull
  public final AppCompatTextView unpinPostButton;

  @NonNull
  public final AppCompatImageView unpinPostImageView;

  public FragmentMenuItemPostBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blockUserButton, @NonNull AppCompatImageView blockUserImageView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView deletePostButton,
      @NonNull AppCompatImageView deletePostImageView, @NonNull AppCompatTextView editPostButton,
      @NonNull AppCompatImageView editPostImageView, @NonNull Group groupBlockUser,
      @NonNull Group groupDeletePost, @NonNull Group groupEditPost, @NonNull Group groupHidePost,
      @NonNull Group groupPinPost, @NonNull Group groupReportPost, @NonNull Group groupShowPost,
      @NonNull Group groupUnpinPost, @NonNull AppCompatTextView hidePostButton,
      @NonNull AppCompatImageView hidePostImageView, @NonNull Guideline iconEndGuideline,
      @NonNull Guideline iconStartGuideline, @NonNull LineViewBinding lineOfBlockUser,
      @NonNull LineViewBinding lineOfDelete, @NonNull LineViewBinding lineOfEdit,
      @NonNull LineViewBinding lineOfHide, @NonNull LineViewBinding lineOfPin,
      @NonNull LineViewBinding lineOfReport, @NonNull LineViewBinding lineOfShow,
      @NonNull LineViewBinding lineOfUnpin, @NonNull AppCompatTextView pinPostButton,
      @NonNull AppCompatImageView pinPostImageView, @NonNull AppCompatTextView reportPostButton,
      @NonNull AppCompatImageView reportPostImageView, @NonNull AppCompatTextView showPostButton,
      @NonNull AppCompatImageView showPostImageView, @NonNull AppCompatTextView unpinPostButton,
      @NonNull AppCompatImageView unpinPostImageView) {
    this.rootView = rootView;
    this.blockUserButton = blockUserButton;
    this.blockUserImageView = blockUserImageView;
    this.cancelButton = cancelButton;
    this.deletePostButton = deletePostButton;
    this.deletePostImageView = deletePostImageView;
    this.editPostButton = editPostButton;
    this.editPostImageView = editPostImageView;
    this.groupBlockUser = groupBlockUser;
    this.groupDeletePost = groupDeletePost;
    this.groupEditPost = groupEditPost;
    this.groupHidePost = groupHidePost;
    this.groupPinPost = groupPinPost;
    this.groupReportPost = groupReportPost;
    this.groupShowPost = groupShowPost;
    this.groupUnpinPost = groupUnpinPost;
    this.hidePostButton = hidePostButton;
    this.hidePostImageView = hidePostImageView;
    this.iconEndGuideline = iconEndGuideline;
    this.iconStartGuideline = iconStartGuideline;
    this.lineOfBlockUser = lineOfBlockUser;
    this.lineOfDelete = lineOfDelete;
    this.lineOfEdit = lineOfEdit;
    this.lineOfHide = lineOfHide;
    this.lineOfPin = lineOfPin;
    this.lineOfReport = lineOfReport;
    this.lineOfShow = lineOfShow;
    this.lineOfUnpin = lineOfUnpin;
    this.pinPostButton = pinPostButton;
    this.pinPostImageView = pinPostImageView;
    this.reportPostButton = reportPostButton;
    this.reportPostImageView = reportPostImageView;
    this.showPostButton = showPostButton;
    this.showPostImageView = showPostImageView;
    this.unpinPostButton = unpinPostButton;
    this.unpinPostImageView = unpinPostImageView;
  }

  /**
   * Returns the same view that was passed to bind. This is the view to attach, or to return as the
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMenuItemPostBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root receives layout params suited to it.
   * Passing false makes the inflater return the layout's own root rather than the parent, which
   * bind needs for its cast. Attaching is then done by hand, so attachToParent set to true with a
   * null parent fails at addView.
   */
  @NonNull
  public static FragmentMenuItemPostBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item_post_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a lookup fails, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemPostBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and lands on the
    // throw below, while id still holds the failing lookup's id. For example, if block_user_button
    // and block_user_image_view are found but cancel_button is not, id equals R.id.cancel_button
    // at the break, and the message names it.
    missingId: {
      id = R.id.block_user_button;
      AppCompatTextView blockUserButton = ViewBindings.findChildViewById(rootView, id);
      if (blockUserButton == null) {
        break missingId;
      }

      id = R.id.block_user_image_view;
      AppCompatImageView blockUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (blockUserImageView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_post_button;
      AppCompatTextView deletePostButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePostButton == null) {
        break missingId;
      }

      id = R.id.delete_post_image_view;
      AppCompatImageView deletePostImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePostImageView == null) {
        break missingId;
      }

      id = R.id.edit_post_button;
      AppCompatTextView editPostButton = ViewBindings.findChildViewById(rootView, id);
      if (editPostButton == null) {
        break missingId;
      }

      id = R.id.edit_post_image_view;
      AppCompatImageView editPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (editPostImageView == null) {
        break missingId;
      }

      id = R.id.group_block_user;
      Group groupBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (groupBlockUser == null) {
        break missingId;
      }

      id = R.id.group_delete_post;
      Group groupDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (groupDeletePost == null) {
        break missingId;
      }

      id = R.id.group_edit_post;
      Group groupEditPost = ViewBindings.findChildViewById(rootView, id);
      if (groupEditPost == null) {
        break missingId;
      }

      id = R.id.group_hide_post;
      Group groupHidePost = ViewBindings.findChildViewById(rootView, id);
      if (groupHidePost == null) {
        break missingId;
      }

      id = R.id.group_pin_post;
      Group groupPinPost = ViewBindings.findChildViewById(rootView, id);
      if (groupPinPost == null) {
        break missingId;
      }

      id = R.id.group_report_post;
      Group groupReportPost = ViewBindings.findChildViewById(rootView, id);
      if (groupReportPost == null) {
        break missingId;
      }

      id = R.id.group_show_post;
      Group groupShowPost = ViewBindings.findChildViewById(rootView, id);
      if (groupShowPost == null) {
        break missingId;
      }

      id = R.id.group_unpin_post;
      Group groupUnpinPost = ViewBindings.findChildViewById(rootView, id);
      if (groupUnpinPost == null) {
        break missingId;
      }

      id = R.id.hide_post_button;
      AppCompatTextView hidePostButton = ViewBindings.findChildViewById(rootView, id);
      if (hidePostButton == null) {
        break missingId;
      }

      id = R.id.hide_post_image_view;
      AppCompatImageView hidePostImageView = ViewBindings.findChildViewById(rootView, id);
      if (hidePostImageView == null) {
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

      // Included layouts are fetched as a plain View and wrapped only after the null check. A
      // missing include is therefore reported under its own id here, before LineViewBinding.bind
      // is ever called.
      id = R.id.line_of_block_user;
      View lineOfBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (lineOfBlockUser == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfBlockUser = LineViewBinding.bind(lineOfBlockUser);

      id = R.id.line_of_delete;
      View lineOfDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineOfDelete == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfDelete = LineViewBinding.bind(lineOfDelete);

      id = R.id.line_of_edit;
      View lineOfEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineOfEdit == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfEdit = LineViewBinding.bind(lineOfEdit);

      id = R.id.line_of_hide;
      View lineOfHide = ViewBindings.findChildViewById(rootView, id);
      if (lineOfHide == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfHide = LineViewBinding.bind(lineOfHide);

      id = R.id.line_of_pin;
      View lineOfPin = ViewBindings.findChildViewById(rootView, id);
      if (lineOfPin == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfPin = LineViewBinding.bind(lineOfPin);

      id = R.id.line_of_report;
      View lineOfReport = ViewBindings.findChildViewById(rootView, id);
      if (lineOfReport == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfReport = LineViewBinding.bind(lineOfReport);

      id = R.id.line_of_show;
      View lineOfShow = ViewBindings.findChildViewById(rootView, id);
      if (lineOfShow == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfShow = LineViewBinding.bind(lineOfShow);

      id = R.id.line_of_unpin;
      View lineOfUnpin = ViewBindings.findChildViewById(rootView, id);
      if (lineOfUnpin == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfUnpin = LineViewBinding.bind(lineOfUnpin);

      id = R.id.pin_post_button;
      AppCompatTextView pinPostButton = ViewBindings.findChildViewById(rootView, id);
      if (pinPostButton == null) {
        break missingId;
      }

      id = R.id.pin_post_image_view;
      AppCompatImageView pinPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinPostImageView == null) {
        break missingId;
      }

      id = R.id.report_post_button;
      AppCompatTextView reportPostButton = ViewBindings.findChildViewById(rootView, id);
      if (reportPostButton == null) {
        break missingId;
      }

      id = R.id.report_post_image_view;
      AppCompatImageView reportPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportPostImageView == null) {
        break missingId;
      }

      id = R.id.show_post_button;
      AppCompatTextView showPostButton = ViewBindings.findChildViewById(rootView, id);
      if (showPostButton == null) {
        break missingId;
      }

      id = R.id.show_post_image_view;
      AppCompatImageView showPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (showPostImageView == null) {
        break missingId;
      }

      id = R.id.unpin_post_button;
      AppCompatTextView unpinPostButton = ViewBindings.findChildViewById(rootView, id);
      if (unpinPostButton == null) {
        break missingId;
      }

      id = R.id.unpin_post_image_view;
      AppCompatImageView unpinPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (unpinPostImageView == null) {
        break missingId;
      }

      // Reached only when all 35 lookups above succeeded. The arguments must stay in the
      // constructor's parameter order, since several share a type and a swap would still compile.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMenuItemPostBottomSheetDialogBinding((ConstraintLayout) rootView,
          blockUserButton, blockUserImageView, cancelButton, deletePostButton, deletePostImageView,
          editPostButton, editPostImageView, groupBlockUser, groupDeletePost, groupEditPost,
          groupHidePost, groupPinPost, groupReportPost, groupShowPost, groupUnpinPost,
          hidePostButton, hidePostImageView, iconEndGuideline, iconStartGuideline,
          binding_lineOfBlockUser, binding_lineOfDelete, binding_lineOfEdit, binding_lineOfHide,
          binding_lineOfPin, binding_lineOfReport, binding_lineOfShow, binding_lineOfUnpin,
          pinPostButton, pinPostImageView, reportPostButton, reportPostImageView, showPostButton,
          showPostImageView, unpinPostButton, unpinPostImageView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Throwing
    // here, rather than returning null, means a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
