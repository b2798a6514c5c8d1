/*
 * Binds the feed_post_image_view layout: a ConstraintLayout root with an image group and a video
 * size warning text. inflate creates the tree and delegates to bind. bind looks up both children
 * by ID, group_image first, and throws a NullPointerException naming the first one that is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedPostImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupImage;

  @NonNull
  public final TextView txtVideoSizeWarning;

  public FeedPostImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupImage, @NonNull TextView txtVideoSizeWarning) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.txtVideoSizeWarning = txtVideoSizeWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so it has no parent layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.feed_post_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.group_image;
      LinearLayout groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.txt_video_size_warning;
      TextView txtVideoSizeWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSizeWarning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FeedPostImageViewBinding((ConstraintLayout) rootView, groupImage,
          txtVideoSizeWarning);
    }
    // id still holds the failed lookup. If only txt_video_size_warning is absent, that name is
    // reported after group_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
