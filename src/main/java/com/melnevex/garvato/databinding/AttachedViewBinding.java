/*
 * Binds the attached_view layout: a RelativeLayout root holding three ImageViews and an
 * AVLoadingIndicatorView. Inflation and binding follow one path, from inflate to bind, where the
 * four ids are checked in declaration order and the first absent one is reported through a
 * NullPointerException. AttachedViewCenterModeBinding uses the same ids with a LinearLayout root,
 * so the two bindings differ only in root type and layout resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AttachedViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final AVLoadingIndicatorView loadingImage;

  public AttachedViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPlayVideo,
      @NonNull AVLoadingIndicatorView loadingImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.imgPlayVideo = imgPlayVideo;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Selects the attached_view resource. If attachToParent is true and parent is null, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.attached_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachedViewBinding bind(@NonNull View rootView) {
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
      // findChildViewById returns the view typed to the assigned variable, so a view with this id
      // but of another class fails with ClassCastException, not with the missing-view message.
      AVLoadingIndicatorView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      return new AttachedViewBinding((RelativeLayout) rootView, imageView, imgDelete, imgPlayVideo,
          loadingImage);
    }
    // Example: in a tree lacking both img_play_video and loading_image, the lookups stop at
    // img_play_video, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
