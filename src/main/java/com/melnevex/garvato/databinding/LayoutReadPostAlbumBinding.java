/*
 * Gives typed access to the views of the layout_read_post_album layout: the album name and
 * image-count texts, four MediaView slots, their card and container, and a Barrier. Both inflate
 * overloads inflate the layout and then pass the result to bind. bind looks up every required
 * child by id. It returns a binding only when all nine are found, and otherwise throws, naming the
 * first id that is missing. Each field is final and set once in the constructor, so a binding
 * always points at the views of one inflated tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.MediaView;

public final class LayoutReadPostAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumNameTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewContentImage;

  @NonNull
  public final MediaView image1;

  @NonNull
  public final MediaView image2;

  @NonNull
  public final MediaView image3;

  @NonNull
  public final MediaView image4;

  @NonNull
  public final AppCompatTextView imageCountText;

  @NonNull
  public final ConstraintLayout parentContentImage;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was actually found before this runs.
   */
  public LayoutReadPostAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumNameTextView, @NonNull Barrier barrier,
      @NonNull CardView cardViewContentImage, @NonNull MediaView image1, @NonNull MediaView image2,
      @NonNull MediaView image3, @NonNull MediaView image4, @NonNull AppCompatTextView imageCountText,
      @NonNull ConstraintLayout parentContentImage) {
    this.rootView = rootView;
    this.albumNameTextView = albumNameTextView;
    this.barrier = barrier;
    this.cardViewContentImage = cardViewContentImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageCountText = imageCountText;
    this.parentContentImage = parentContentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadPostAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build LayoutParams from, so the
    // layout_* attributes on the root of the XML are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it is used only to build LayoutParams; any
    // attaching happens in the next step, which keeps the returned root equal to the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_read_post_album, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostAlbumBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each lookup first records its id in id, so the failing one is known; the order of these
      // checks decides which id is reported when several are missing.
      id = R.id.album_name_text_view;
      AppCompatTextView albumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumNameTextView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view_content_image;
      CardView cardViewContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentImage == null) {
        break missingId;
      }

      id = R.id.image_1;
      MediaView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      MediaView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      MediaView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      MediaView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      AppCompatTextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.parent_content_image;
      ConstraintLayout parentContentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentContentImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all children
      // were found.
      return new LayoutReadPostAlbumBinding((ConstraintLayout) rootView, albumNameTextView, barrier,
          cardViewContentImage, image1, image2, image3, image4, imageCountText, parentContentImage);
    }
    // For example, if image_3 is absent, id still equals R.id.image_3 here, image_4 and the later
    // views are never searched, and the message ends with that id's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
