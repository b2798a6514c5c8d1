/*
 * Binds the post-video layout: a ConstraintLayout root with a content card, a delete button, a
 * caption field, a MediaView and a retry layout. Each inflate overload builds the tree and passes
 * it to bind, which looks up the five children in order. It throws a NullPointerException naming
 * the first absent id; otherwise all five are stored in final fields alongside the root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.MediaView;

public final class LayoutCreatePostVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContentImage;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatEditText edtAlbumCaption;

  @NonNull
  public final MediaView mediaView;

  /**
   * Typed LinearLayoutCompat here, while the image layouts hold retry_layout as LinearLayout; the
   * class must match this layout's own view.
   */
  @NonNull
  public final LinearLayoutCompat retryLayout;

  public LayoutCreatePostVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContentImage, @NonNull AppCompatImageView deleteButton,
      @NonNull AppCompatEditText edtAlbumCaption, @NonNull MediaView mediaView,
      @NonNull LinearLayoutCompat retryLayout) {
    this.rootView = rootView;
    this.cardViewContentImage = cardViewContentImage;
    this.deleteButton = deleteButton;
    this.edtAlbumCaption = edtAlbumCaption;
    this.mediaView = mediaView;
    this.retryLayout = retryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; with true, inflate would
    // return the parent instead and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.layout_create_post_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_view_content_image;
      // The CardView is found first, so if both it and media_view are absent, the error names
      // card_view_content_image.
      CardView cardViewContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentImage == null) {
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

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayoutCompat retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutCreatePostVideoBinding((ConstraintLayout) rootView, cardViewContentImage,
          deleteButton, edtAlbumCaption, mediaView, retryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
