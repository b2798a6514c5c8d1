/*
 * Holds typed references to a ConstraintLayout root and three children: an album name text view, a
 * card view and a MediaView. The inflate methods load the layout and pass it to bind. bind
 * resolves each child by id in a fixed order, fails on the first one absent, and otherwise casts
 * the root and builds the holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.MediaView;

/**
 * A view binding for the layout_read_post_video.xml layout file.
 *
 */
public final class LayoutReadPostVideoBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView albumNameTextView;

  @NonNull
  public final CardView cardViewContentImage;

  @NonNull
  public final MediaView mediaView;

  public LayoutReadPostVideoBinding(ConstraintLayout root, AppCompatTextView albumNameTextView,
      CardView cardViewContentImage, MediaView mediaView) {
    this.root = root;
    this.albumNameTextView = albumNameTextView;
    this.cardViewContentImage = cardViewContentImage;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReadPostVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order album name, card, media view. If several are absent, id still holds
    // the first one that failed, and only that one is reported; the later lookups never run.
    missingId: {
      id = R.id.album_name_text_view;
      AppCompatTextView albumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumNameTextView == null) {
        break missingId;
      }

      id = R.id.card_view_content_image;
      CardView cardViewContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentImage == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three children were already found.
      return new LayoutReadPostVideoBinding((ConstraintLayout) rootView, albumNameTextView,
          cardViewContentImage, mediaView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutReadPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the view is neither
    // given parent layout params nor attached; the caller adds getRoot() itself.
    View root = inflater.inflate(R.layout.layout_read_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
