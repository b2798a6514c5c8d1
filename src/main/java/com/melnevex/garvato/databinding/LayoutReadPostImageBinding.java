/*
 * Wraps the layout_read_post_image layout, which holds one MediaView with an album name text
 * inside a card and a ConstraintLayout container. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds four required children in a fixed order. It builds the binding
 * only when every lookup succeeds, and otherwise throws with the resource name of the first
 * missing id.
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

public final class LayoutReadPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumNameTextView;

  @NonNull
  public final CardView cardViewContentImage;

  @NonNull
  public final MediaView media1;

  @NonNull
  public final ConstraintLayout parentContentImage;

  public LayoutReadPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumNameTextView, @NonNull CardView cardViewContentImage,
      @NonNull MediaView media1, @NonNull ConstraintLayout parentContentImage) {
    this.rootView = rootView;
    this.albumNameTextView = albumNameTextView;
    this.cardViewContentImage = cardViewContentImage;
    this.media1 = media1;
    this.parentContentImage = parentContentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_* attributes have no LayoutParams to land in
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_read_post_image, parent, false);
    // A true attachToParent adds the root after inflating, and then needs a non-null parent; false
    // leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. A null result breaks to the error path with id still naming
      // that view, and every lookup after it is skipped.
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

      id = R.id.media_1;
      MediaView media1 = ViewBindings.findChildViewById(rootView, id);
      if (media1 == null) {
        break missingId;
      }

      id = R.id.parent_content_image;
      ConstraintLayout parentContentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentContentImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException rather than the missing-view error.
      return new LayoutReadPostImageBinding((ConstraintLayout) rootView, albumNameTextView,
          cardViewContentImage, media1, parentContentImage);
    }
    // For example, a layout without media_1 ends here with id equal to R.id.media_1, and the
    // message shows its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
