/*
 * Inflates or binds the upload-video-progress dialog layout and holds typed references to its
 * card, guidelines, icons, progress bar and title. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order and builds the binding only if all are found; otherwise it
 * throws, naming the first missing ID. The fields are final and set once in the constructor, so a
 * binding reflects one inflated view tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DialogFragmentUploadVideoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final Guideline dialogGuidelineEnd;

  @NonNull
  public final Guideline dialogGuidelineStart;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout dialogParentView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleTextView;

  public DialogFragmentUploadVideoProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogCardView, @NonNull Guideline dialogGuidelineEnd,
      @NonNull Guideline dialogGuidelineStart, @NonNull ConstraintLayout dialogParentView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imgClose,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.dialogCardView = dialogCardView;
    this.dialogGuidelineEnd = dialogGuidelineEnd;
    this.dialogGuidelineStart = dialogGuidelineStart;
    this.dialogParentView = dialogParentView;
    this.icon = icon;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUploadVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUploadVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent's layout
    // params are applied but the view is added only by the explicit addView below. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_upload_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUploadVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming exactly the view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.dialog_card_view;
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. No null
      // check is needed here because this is the root itself and not a lookup.
      ConstraintLayout dialogParentView = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentUploadVideoProgressBinding((ConstraintLayout) rootView,
          dialogCardView, dialogGuidelineEnd, dialogGuidelineStart, dialogParentView, icon, imgClose,
          progressBar, titleTextView);
    }
    // Turns the numeric ID into its resource name, which getResourceName returns as
    // package:type/entry. For example, a missing icon gives a message ending in "id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
