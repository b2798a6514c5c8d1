/*
 * Wraps the audio_record_preview_view layout so callers reach its retry image, its root and a
 * nested answer layout through typed fields instead of id lookups. Both inflate overloads end in
 * bind. bind finds each required child under the root, wraps the included child in
 * WatchAudioAnswerBinding, and either returns a filled binding or throws an exception naming the
 * first id it could not find.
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

public final class AudioRecordPreviewViewBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgRetryRecordAudio;

  @NonNull
  public final WatchAudioAnswerBinding incWatchAudioAnswer;

  @NonNull
  public final RelativeLayout rootAudioPreview;

  public AudioRecordPreviewViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imgRetryRecordAudio, @NonNull WatchAudioAnswerBinding incWatchAudioAnswer,
      @NonNull RelativeLayout rootAudioPreview) {
    this.rootLayout = rootLayout;
    this.imgRetryRecordAudio = imgRetryRecordAudio;
    this.incWatchAudioAnswer = incWatchAudioAnswer;
    this.rootAudioPreview = rootAudioPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AudioRecordPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching, so attaching happens only below and only when asked.
    View root = inflater.inflate(R.layout.audio_record_preview_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordPreviewViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_retry_record_audio;
      ImageView imgRetryRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgRetryRecordAudio == null) {
        break missingId;
      }

      id = R.id.inc_watch_audio_answer;
      View incWatchAudioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (incWatchAudioAnswer == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to WatchAudioAnswerBinding.bind,
      // which builds the nested binding from it.
      WatchAudioAnswerBinding binding_incWatchAudioAnswer = WatchAudioAnswerBinding.bind(incWatchAudioAnswer);

      // rootAudioPreview is the root view itself, so it and rootLayout hold the same object; a
      // root that is not a RelativeLayout fails this cast.
      RelativeLayout rootAudioPreview = (RelativeLayout) rootView;

      return new AudioRecordPreviewViewBinding((RelativeLayout) rootView, imgRetryRecordAudio,
          binding_incWatchAudioAnswer, rootAudioPreview);
    }
    // id still holds the lookup that failed, so if the first lookup misses, the message names
    // img_retry_record_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
