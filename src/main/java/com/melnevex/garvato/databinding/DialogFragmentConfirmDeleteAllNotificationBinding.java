/*
 * Wraps the view tree inflated from the dialog_fragment_confirm_delete_all_notification layout and
 * exposes its root ConstraintLayout plus nine final fields, one of which, dialogParentView, is the
 * root again. inflate builds the tree and passes the root to bind, which can also be called
 * directly. bind runs eight child lookups in fixed order and either returns a complete binding or
 * throws naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DialogFragmentConfirmDeleteAllNotificationBinding implements ViewBinding {
  /**
   * The root that getRoot returns, also held in dialogParentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final Guideline dialogGuidelineEnd;

  @NonNull
  public final Guideline dialogGuidelineStart;

  /**
   * Filled by casting the root in bind, so it is the same instance as rootView, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout dialogParentView;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Keeps each reference exactly as passed, with no null or type check; bind supplies checked
   * values.
   */
  public DialogFragmentConfirmDeleteAllNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull CardView dialogCardView, @NonNull Guideline dialogGuidelineEnd,
      @NonNull Guideline dialogGuidelineStart, @NonNull ConstraintLayout dialogParentView,
      @NonNull AppCompatImageView imageHeader, @NonNull AppCompatButton laterButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.descriptionTextView = descriptionTextView;
    this.dialogCardView = dialogCardView;
    this.dialogGuidelineEnd = dialogGuidelineEnd;
    this.dialogGuidelineStart = dialogGuidelineStart;
    this.dialogParentView = dialogParentView;
    this.imageHeader = imageHeader;
    this.laterButton = laterButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmDeleteAllNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmDeleteAllNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so that inflate returns the layout's own root; when requested,
    // the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_delete_all_notification, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmDeleteAllNotificationBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // id is set before every search, so a break carries the ID that was not found; if both
    // delete_button and title_text_view are missing, delete_button is the one reported.
    missingId: {
      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialog_card_view;
      // findChildViewById searches below the root's children and casts the match, so a view under
      // dialog_card_view that is not a CardView throws ClassCastException.
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialog_guideline_end;
      Guideline dialogGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.dialog_guideline_start;
      Guideline dialogGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuidelineStart == null) {
        break missingId;
      }

      // A child search never returns the root, so the root is cast into this field; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogParentView = (ConstraintLayout) rootView;

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentConfirmDeleteAllNotificationBinding((ConstraintLayout) rootView,
          deleteButton, descriptionTextView, dialogCardView, dialogGuidelineEnd,
          dialogGuidelineStart, dialogParentView, imageHeader, laterButton, titleTextView);
    }
    // getResourceName gives the ID's package:type/name form, so a missing image_header produces a
    // message ending in id/image_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
