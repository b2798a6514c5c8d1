/*
 * Binds the activity_feed_full_screen_video layout: an ExoPlayer PlayerView, two ImageViews for
 * exit-full-screen and mute, and a progress bar on a ConstraintLayout root. Both inflate overloads
 * end in bind. bind finds each of the four children by id and builds the binding only if all of
 * them exist.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melnevex.garvato.R;

public final class ActivityFeedFullScreenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExitFullScreen;

  @NonNull
  public final ImageView btnMuteSound;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityFeedFullScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExitFullScreen, @NonNull ImageView btnMuteSound,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnExitFullScreen = btnExitFullScreen;
    this.btnMuteSound = btnMuteSound;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the root is added to
    // parent by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedFullScreenVideoBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order of their names. With both buttons present but no
    // player_view, the break leaves id set to R.id.player_view.
    missingId: {
      id = R.id.btn_exit_full_screen;
      ImageView btnExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnExitFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_mute_sound;
      ImageView btnMuteSound = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteSound == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findChildViewById is generic, so the cast to PlayerView happens at this assignment. A view
      // of another class under this id would throw ClassCastException here.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityFeedFullScreenVideoBinding((ConstraintLayout) rootView,
          btnExitFullScreen, btnMuteSound, playerView, progressBar);
    }
    // Turns the numeric id into its resource name for a readable message. The exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
