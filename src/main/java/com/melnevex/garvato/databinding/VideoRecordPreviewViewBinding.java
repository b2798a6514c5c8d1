/*
 * Binds the video_record_preview_view layout: a RelativeLayout root, one ImageView, and an
 * included layout that gets its own WatchVideoAnswerBinding. bind finds the two children by id and
 * throws naming the first one missing. It hands the included view to WatchVideoAnswerBinding.bind
 * before building this binding, so the nested binding exists whenever this one does.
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

public final class VideoRecordPreviewViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRetryRecordVideo;

  /**
   * Nested binding for the included layout, created in bind from the view with id
   * inc_watch_video_answer.
   */
  @NonNull
  public final WatchVideoAnswerBinding incWatchVideoAnswer;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final RelativeLayout rootVideoPreview;

  public VideoRecordPreviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRetryRecordVideo, @NonNull WatchVideoAnswerBinding incWatchVideoAnswer,
      @NonNull RelativeLayout rootVideoPreview) {
    this.rootView = rootView;
    this.imgRetryRecordVideo = imgRetryRecordVideo;
    this.incWatchVideoAnswer = incWatchVideoAnswer;
    this.rootVideoPreview = rootVideoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecordPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecordPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_record_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecordPreviewViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_retry_record_video;
      ImageView imgRetryRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgRetryRecordVideo == null) {
        break missingId;
      }

      id = R.id.inc_watch_video_answer;
      // Typed as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind call below, not by this method.
      View incWatchVideoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (incWatchVideoAnswer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the included
      // root.
      WatchVideoAnswerBinding binding_incWatchVideoAnswer = WatchVideoAnswerBinding.bind(incWatchVideoAnswer);

      RelativeLayout rootVideoPreview = (RelativeLayout) rootView;

      // The cast requires the root to be a RelativeLayout.
      return new VideoRecordPreviewViewBinding((RelativeLayout) rootView, imgRetryRecordVideo,
          binding_incWatchVideoAnswer, rootVideoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
