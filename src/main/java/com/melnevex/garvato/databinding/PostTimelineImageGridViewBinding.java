/*
 * Binds the timeline image grid layout. bind looks up, in a fixed order, a barrier, a card, four
 * media slots, a count label and an inner ConstraintLayout by id, and the constructor stores them
 * as public final fields. Both inflate methods inflate the grid layout and hand its root to bind,
 * which casts it to ConstraintLayout. The first id not found stops binding with a
 * NullPointerException naming that resource, so every field of an instance is set.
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

public final class PostTimelineImageGridViewBinding implements ViewBinding {
  /**
   * This is the layout's outer ConstraintLayout. It is separate from parentContentImage, which is
   * a child found by id.
   */
  public final ConstraintLayout root;

  /**
   * Barrier is a ConstraintLayout helper, but it is a View with an id, so it is looked up and
   * required like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewContentImage;

  /**
   * There are four fixed slots. The binding holds no image count, so which slots to fill or hide
   * is decided outside this class.
   */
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
   * Stores the arguments with no checks. Four parameters share the MediaView type, so their order
   * must match the call in bind.
   */
  public PostTimelineImageGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cardViewContentImage, @NonNull MediaView image1,
      @NonNull MediaView image2, @NonNull MediaView image3, @NonNull MediaView image4,
      @NonNull AppCompatTextView imageCountText,
      @NonNull ConstraintLayout parentContentImage) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static PostTimelineImageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTimelineImageGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the grid root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.post_timeline_image_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTimelineImageGridViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves the failing id in place
      // for the message.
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

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new PostTimelineImageGridViewBinding((ConstraintLayout) rootView, barrier,
          cardViewContentImage, image1, image2, image3, image4, imageCountText, parentContentImage);
    }
    // The numeric id becomes its full resource name here, so the exception shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
