/*
 * Wraps the watch audio answer layout, a LinearLayout root holding a play image, a progress bar
 * and an included audio controller. bind finds the three children by id, hands the included view
 * to AudioMediaControllerViewBinding.bind so its contents are reached through a nested binding,
 * and stores the root twice, as rootView and rootAudioWatch.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class WatchAudioAnswerBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayAudio;

  /**
   * Holds the nested binding built from the view with id inc_audio_controller, not the view
   * itself.
   */
  @NonNull
  public final AudioMediaControllerViewBinding incAudioController;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rootAudioWatch;

  public WatchAudioAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayAudio,
      @NonNull AudioMediaControllerViewBinding incAudioController,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootAudioWatch) {
    this.rootView = rootView;
    this.imgPlayAudio = imgPlayAudio;
    this.incAudioController = incAudioController;
    this.progressBar = progressBar;
    this.rootAudioWatch = rootAudioWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAudioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAudioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_audio_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAudioAnswerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_play_audio;
      ImageView imgPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.inc_audio_controller;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested binding is built from it next.
      View incAudioController = ViewBindings.findChildViewById(rootView, id);
      if (incAudioController == null) {
        break missingId;
      }
      // Runs before progress_bar is looked up, so the nested binding is built even when the lookup
      // that follows fails.
      AudioMediaControllerViewBinding binding_incAudioController = AudioMediaControllerViewBinding.bind(incAudioController);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootAudioWatch = (LinearLayout) rootView;

      return new WatchAudioAnswerBinding((LinearLayout) rootView, imgPlayAudio,
          binding_incAudioController, progressBar, rootAudioWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
