/*
 * Binds the image-caption editing layout: a ConstraintLayout root with a delete button, a caption
 * field, an image view and upload-status views (progress indicator, progress text, progress and
 * retry layouts, and a status container). Its children and ids largely match the post-image
 * layout, minus the caption button and with a single image view in place of the grid. Each inflate
 * overload builds the layout, and bind finds the eight children in order. It throws with the first
 * absent id's resource name or returns a binding that keeps the root and every child.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melnevex.garvato.R;

public final class LayoutEditImageCaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteButton;

  /**
   * Read from edt_image_caption, a different id from the edt_album_caption used by the image and
   * video post layouts.
   */
  @NonNull
  public final AppCompatEditText edtImageCaption;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final LinearLayout uploadProgressLayout;

  @NonNull
  public final ConstraintLayout uploadStatusLayout;

  public LayoutEditImageCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatEditText edtImageCaption,
      @NonNull AppCompatImageView imageView, @NonNull CircularProgressIndicator progressBar,
      @NonNull LinearLayout retryLayout, @NonNull TextView txtProgress,
      @NonNull LinearLayout uploadProgressLayout, @NonNull ConstraintLayout uploadStatusLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.edtImageCaption = edtImageCaption;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
    this.txtProgress = txtProgress;
    this.uploadProgressLayout = uploadProgressLayout;
    this.uploadStatusLayout = uploadStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a parent for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_image_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditImageCaptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order; if, for example, image_view and txt_progress are both absent, id
    // is left at image_view and only that name appears in the message.
    missingId: {
      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edt_image_caption;
      AppCompatEditText edtImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtImageCaption == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view at progress_bar in this layout must be a Material CircularProgressIndicator, or
      // the assignment throws ClassCastException.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.upload_progress_layout;
      LinearLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.upload_status_layout;
      // This is the last lookup; its success lets control reach the return and skip the throw
      // below.
      ConstraintLayout uploadStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusLayout == null) {
        break missingId;
      }

      return new LayoutEditImageCaptionBinding((ConstraintLayout) rootView, deleteButton,
          edtImageCaption, imageView, progressBar, retryLayout, txtProgress, uploadProgressLayout,
          uploadStatusLayout);
    }
    // This line is only reached through a break, so id here is always the id of a failed lookup;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
