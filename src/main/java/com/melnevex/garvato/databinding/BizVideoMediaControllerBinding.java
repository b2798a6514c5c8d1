/*
 * Holds typed references to the playback controls of the biz_video_media_controller layout: the
 * expand, pause and share images, the progress seek bar, the resolution and time text views, and
 * an inset background view. Callers inflate or bind once and then read the final fields. bind
 * looks up all eight children in a fixed order and throws on the first one that is absent, so a
 * binding it returns has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BizVideoMediaControllerBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View insetBackground;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView resolutionTxt;

  @NonNull
  public final ImageView shareLivePlayback;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePos;

  /**
   * Assigns the given views as they are, with no lookup or check, so an instance built here
   * instead of through bind holds whatever the caller passes.
   */
  public BizVideoMediaControllerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView expand, @NonNull View insetBackground,
      @NonNull SeekBar mediaControllerProgress, @NonNull ImageView pause,
      @NonNull TextView resolutionTxt, @NonNull ImageView shareLivePlayback,
      @NonNull TextView timeDuration, @NonNull TextView timePos) {
    this.rootLayout = rootLayout;
    this.expand = expand;
    this.insetBackground = insetBackground;
    this.mediaControllerProgress = mediaControllerProgress;
    this.pause = pause;
    this.resolutionTxt = resolutionTxt;
    this.shareLivePlayback = shareLivePlayback;
    this.timeDuration = timeDuration;
    this.timePos = timePos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.biz_video_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaControllerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still set to that lookup.
    missingId: {
      id = R.id.expand;
      // findChildViewById searches the views below rootView, and its result is assigned to the
      // declared type, so a view with this id but of another class fails with a ClassCastException
      // instead of reaching the missing-id path.
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.inset_background;
      View insetBackground = ViewBindings.findChildViewById(rootView, id);
      if (insetBackground == null) {
        break missingId;
      }

      id = R.id.media_controller_progress;
      SeekBar mediaControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.resolutionTxt;
      TextView resolutionTxt = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTxt == null) {
        break missingId;
      }

      id = R.id.share_live_playback;
      ImageView shareLivePlayback = ViewBindings.findChildViewById(rootView, id);
      if (shareLivePlayback == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      // Lookups run in field order, so if both time_duration and time_pos are absent, only
      // time_duration is reported.
      id = R.id.time_pos;
      TextView timePos = ViewBindings.findChildViewById(rootView, id);
      if (timePos == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top element is another type
      // fails only after all eight children were found.
      return new BizVideoMediaControllerBinding((RelativeLayout) rootView, expand, insetBackground,
          mediaControllerProgress, pause, resolutionTxt, shareLivePlayback, timeDuration, timePos);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
