/*
 * Binds the views of the feed_media_video_view layout into typed fields for a video media item: an
 * ExoPlayer PlayerView, a cover image, play and sound-mute buttons, a progress bar, a size-warning
 * text and a delete control. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up thirteen required children in a fixed order, and the first one not found ends the
 * search with a NullPointerException that names it. A returned binding therefore holds all
 * thirteen views plus the LinearLayout root that getRoot returns.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melnevex.garvato.R;

public final class FeedMediaVideoViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ImageView btnSoundMute;

  @NonNull
  public final ImageView closeBg;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout groupVideoView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * This field is typed as the ExoPlayer UI PlayerView, so the view with ID player in the layout
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtVideoSizeWarning;

  @NonNull
  public final LinearLayout videoBgView;

  /**
   * Stores the views without checks; only bind verifies that each one was found.
   */
  public FeedMediaVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull ImageView btnPlayVideo,
      @NonNull ImageView btnSoundMute, @NonNull ImageView closeBg,
      @NonNull LinearLayout contentContainer, @NonNull ConstraintLayout groupVideoView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgVideoCover, @NonNull PlayerView player,
      @NonNull ProgressBar progressBar, @NonNull TextView textView27,
      @NonNull TextView txtVideoSizeWarning, @NonNull LinearLayout videoBgView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPlayVideo = btnPlayVideo;
    this.btnSoundMute = btnSoundMute;
    this.closeBg = closeBg;
    this.contentContainer = contentContainer;
    this.groupVideoView = groupVideoView;
    this.imgDelete = imgDelete;
    this.imgVideoCover = imgVideoCover;
    this.player = player;
    this.progressBar = progressBar;
    this.textView27 = textView27;
    this.txtVideoSizeWarning = txtVideoSizeWarning;
    this.videoBgView = videoBgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root, which bind casts to
    // LinearLayout; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.feed_media_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMediaVideoViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the view that failed. With
      // thirteen lookups in sequence only the first missing one is reported, and adding it back
      // can reveal the next missing view.
      id = R.id.btn_delete;
      // findChildViewById searches below rootView through each child's subtree, so views nested
      // deeper in the layout are found as well.
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_play_video;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btn_sound_mute;
      ImageView btnSoundMute = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMute == null) {
        break missingId;
      }

      id = R.id.close_bg;
      ImageView closeBg = ViewBindings.findChildViewById(rootView, id);
      if (closeBg == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.group_video_view;
      ConstraintLayout groupVideoView = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_video_size_warning;
      TextView txtVideoSizeWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSizeWarning == null) {
        break missingId;
      }

      id = R.id.video_bg_view;
      LinearLayout videoBgView = ViewBindings.findChildViewById(rootView, id);
      if (videoBgView == null) {
        break missingId;
      }

      // Casting rootView is the last step, so a root of the wrong class throws ClassCastException
      // only after all thirteen children are present.
      return new FeedMediaVideoViewBinding((LinearLayout) rootView, btnDelete, btnPlayVideo,
          btnSoundMute, closeBg, contentContainer, groupVideoView, imgDelete, imgVideoCover, player,
          progressBar, textView27, txtVideoSizeWarning, videoBgView);
    }
    // The numeric id is turned into its resource name so that the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
