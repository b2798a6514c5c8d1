/*
 * Binds the activity_live_playback layout, a ConstraintLayout root with a progress bar and an
 * AdSuperVideoPlayer, so both can be reached as fields. inflate builds the layout and passes its
 * root to bind, which looks up the two children by ID and throws NullPointerException naming the
 * first one absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer;

public final class ActivityLivePlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final AdSuperVideoPlayer videoPlayer;

  public ActivityLivePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarView, @NonNull AdSuperVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.progressBarView = progressBarView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets this layout's root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // progress_bar_view is checked first, so if both views are missing only it is named.
      id = R.id.progress_bar_view;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.video_player;
      AdSuperVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // pass.
      return new ActivityLivePlaybackBinding((ConstraintLayout) rootView, progressBarView,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
