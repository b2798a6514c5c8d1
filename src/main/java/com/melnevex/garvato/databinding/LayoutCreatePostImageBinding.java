/*
 * Binds the post-image layout: a ConstraintLayout root with a caption button and field, a delete
 * button, an image grid, and a group of upload-status views (progress indicator, progress text,
 * progress and retry layouts). Either inflate overload builds the layout and hands it to bind,
 * which finds the nine children in declaration order. The first one not found ends the search and
 * is reported by its resource name in a NullPointerException. When all are found, the constructor
 * stores them with the root, so callers reach each view through a final field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.home.timeline.PostTimelineImageGridView;

public final class LayoutCreatePostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addCaptionButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatEditText edtAlbumCaption;

  /**
   * Typed as PostTimelineImageGridView, so the view carrying image_multi_view in the layout must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final PostTimelineImageGridView imageMultiView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final LinearLayout uploadProgressLayout;

  /**
   * Found by a child lookup under the root, unlike rootView, which is the root cast directly.
   */
  @NonNull
  public final ConstraintLayout uploadStatusLayout;

  public LayoutCreatePostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addCaptionButton, @NonNull AppCompatImageView deleteButton,
      @NonNull AppCompatEditText edtAlbumCaption, @NonNull PostTimelineImageGridView imageMultiView,
      @NonNull CircularProgressIndicator progressBar, @NonNull LinearLayout retryLayout,
      @NonNull TextView txtProgress, @NonNull LinearLayout uploadProgressLayout,
      @NonNull ConstraintLayout uploadStatusLayout) {
    this.rootView = rootView;
    this.addCaptionButton = addCaptionButton;
    this.deleteButton = deleteButton;
    this.edtAlbumCaption = edtAlbumCaption;
    this.imageMultiView = imageMultiView;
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
  public static LayoutCreatePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has nothing to generate layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the view that was
    // absent; with all nine present, the return below leaves the method and the throw is not
    // reached.
    missingId: {
      id = R.id.add_caption_button;
      AppCompatButton addCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edt_album_caption;
      AppCompatEditText edtAlbumCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtAlbumCaption == null) {
        break missingId;
      }

      id = R.id.image_multi_view;
      PostTimelineImageGridView imageMultiView = ViewBindings.findChildViewById(rootView, id);
      if (imageMultiView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The same progress_bar and retry_layout ids recur in other layouts with different classes;
      // lookups are scoped to this root, so only this layout's views can match.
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
      ConstraintLayout uploadStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusLayout == null) {
        break missingId;
      }

      return new LayoutCreatePostImageBinding((ConstraintLayout) rootView, addCaptionButton,
          deleteButton, edtAlbumCaption, imageMultiView, progressBar, retryLayout, txtProgress,
          uploadProgressLayout, uploadStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
