/*
 * Wraps the watch video answer layout, a LinearLayout root with a play image and a preview image;
 * bind looks both up by id, throws a NullPointerException naming the first missing one, and
 * otherwise stores the root as both rootView and rootVideoWatch.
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

public final class WatchVideoAnswerBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgVideoPreview;

  /**
   * Not found by id; bind sets it to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout rootVideoWatch;

  public WatchVideoAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayVideo,
      @NonNull ImageView imgVideoPreview, @NonNull LinearLayout rootVideoWatch) {
    this.rootView = rootView;
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoPreview = imgVideoPreview;
    this.rootVideoWatch = rootVideoWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so root is the layout's own
    // root view whatever the parent is; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchVideoAnswerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // If img_play_video is present but img_video_preview is not, id holds R.id.img_video_preview
    // when the break leaves this block, and the message names it.
    missingId: {
      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_video_preview;
      ImageView imgVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPreview == null) {
        break missingId;
      }

      LinearLayout rootVideoWatch = (LinearLayout) rootView;

      return new WatchVideoAnswerBinding((LinearLayout) rootView, imgPlayVideo, imgVideoPreview,
          rootVideoWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
