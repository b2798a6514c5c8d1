/*
 * Holds typed references to a ConstraintLayout root and two ShapeableImageViews, one for a frame
 * and one for a profile image. inflate loads the layout and passes it to bind. bind finds the
 * frame, then the image, by id, throws on the first one absent, and otherwise casts the root and
 * builds the holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

/**
 * A view binding for the layout_simple_profile_with_frame.xml layout file.
 *
 */
public final class LayoutSimpleProfileWithFrameBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imvProfileFrame;

  @NonNull
  public final ShapeableImageView imvProfileImage;

  /**
   * Both view parameters have the same type, so swapping them compiles but exchanges frame and
   * image; the order must match the call in bind.
   */
  public LayoutSimpleProfileWithFrameBinding(ConstraintLayout root,
      ShapeableImageView imvProfileFrame, ShapeableImageView imvProfileImage) {
    this.root = root;
    this.imvProfileFrame = imvProfileFrame;
    this.imvProfileImage = imvProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSimpleProfileWithFrameBinding bind(@NonNull View rootView) {
    int id;
    // The frame is looked up first. If both views are absent, the message names only
    // imv_profile_frame, because the break skips the image lookup.
    missingId: {
      id = R.id.imv_profile_frame;
      ShapeableImageView imvProfileFrame = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileFrame == null) {
        break missingId;
      }

      id = R.id.imv_profile_image;
      ShapeableImageView imvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutSimpleProfileWithFrameBinding((ConstraintLayout) rootView, imvProfileFrame,
          imvProfileImage);
    }
    // The failed step's id becomes a package:type/entry name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSimpleProfileWithFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleProfileWithFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. bind receives the layout root either way,
    // because attaching is done by hand after inflating with false.
    View root = inflater.inflate(R.layout.layout_simple_profile_with_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
