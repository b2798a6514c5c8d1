/*
 * Binds the answer_video_question_view layout, exposing one ImageView and the LinearLayout root,
 * with the root available as both rootView and rootAnswerVideo. Either inflate overload feeds
 * bind, which performs a single id lookup. If img_record_video is absent, bind throws
 * NullPointerException carrying that resource name.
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

public final class AnswerVideoQuestionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecordVideo;

  /**
   * Alias of rootView, since bind fills both from the same cast of the root.
   */
  @NonNull
  public final LinearLayout rootAnswerVideo;

  public AnswerVideoQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecordVideo, @NonNull LinearLayout rootAnswerVideo) {
    this.rootView = rootView;
    this.imgRecordVideo = imgRecordVideo;
    this.rootAnswerVideo = rootAnswerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerVideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the root's layout attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerVideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_video_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerVideoQuestionViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.img_record_video;
      ImageView imgRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordVideo == null) {
        break missingId;
      }

      // With only one lookup in this block, reaching the throw means img_record_video was the id
      // not found.
      LinearLayout rootAnswerVideo = (LinearLayout) rootView;

      return new AnswerVideoQuestionViewBinding((LinearLayout) rootView, imgRecordVideo,
          rootAnswerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
