/*
 * Binds the attached_view_center_mode layout, which carries the same four child ids as
 * attached_view but has a LinearLayout root. inflate builds the tree with layout parameters taken
 * from the optional parent, attaches it only on request, and passes it to bind. bind fetches
 * image_view, img_delete, img_play_video and loading_image in that order and returns a binding
 * only when all four are present; otherwise it throws NullPointerException naming the first absent
 * id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AttachedViewCenterModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final AVLoadingIndicatorView loadingImage;

  public AttachedViewCenterModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgDelete, @NonNull ImageView imgPlayVideo,
      @NonNull AVLoadingIndicatorView loadingImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.imgPlayVideo = imgPlayVideo;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachedViewCenterModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachedViewCenterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attached_view_center_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the four ids. The root itself is never searched, and
   * it must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static AttachedViewCenterModeBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.loading_image;
      AVLoadingIndicatorView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // All four children are confirmed non-null at this point, which satisfies the constructor's
      // NonNull parameters.
      return new AttachedViewCenterModeBinding((LinearLayout) rootView, imageView, imgDelete,
          imgPlayVideo, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
