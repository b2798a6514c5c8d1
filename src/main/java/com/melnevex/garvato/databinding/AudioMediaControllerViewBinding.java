/*
 * Binds the audio_media_controller_view layout: a SeekBar and two TextViews under a RelativeLayout
 * root. inflate creates the tree and calls bind, which resolves media_controller_progress,
 * time_duration and time_pos in turn, stopping at the first one that is absent. The resulting
 * object is a plain holder that keeps the views but sets no listeners or values on them.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AudioMediaControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePos;

  public AudioMediaControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar mediaControllerProgress, @NonNull TextView timeDuration,
      @NonNull TextView timePos) {
    this.rootView = rootView;
    this.mediaControllerProgress = mediaControllerProgress;
    this.timeDuration = timeDuration;
    this.timePos = timePos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMediaControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMediaControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root gets layout
    // parameters from parent without being added twice; addView below performs the single attach.
    View root = inflater.inflate(R.layout.audio_media_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMediaControllerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.media_controller_progress;
      SeekBar mediaControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_pos;
      TextView timePos = ViewBindings.findChildViewById(rootView, id);
      if (timePos == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root is of another
      // type.
      return new AudioMediaControllerViewBinding((RelativeLayout) rootView,
          mediaControllerProgress, timeDuration, timePos);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so for a missing
    // time_pos the message names time_pos rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
