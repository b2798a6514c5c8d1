/*
 * Gives typed access to the seven child views of the video_call_mask_top layout, whose root is a
 * LinearLayout. inflate creates the layout, optionally attaches it to a parent and passes the root
 * to bind. bind finds each child by id in field order and throws on the first one missing;
 * otherwise it builds the binding. All fields are set once in the constructor and never change.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class VideoCallMaskTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseVideoCall;

  @NonNull
  public final ImageView imgDisableCamera;

  @NonNull
  public final ImageView imgDisableRechordVoice;

  @NonNull
  public final ImageView imgDisableSpeaker;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final TextView txtTimeCounter;

  @NonNull
  public final TextView txtVideoCallName;

  public VideoCallMaskTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseVideoCall, @NonNull ImageView imgDisableCamera,
      @NonNull ImageView imgDisableRechordVoice, @NonNull ImageView imgDisableSpeaker,
      @NonNull ImageView imgHangup, @NonNull TextView txtTimeCounter,
      @NonNull TextView txtVideoCallName) {
    this.rootView = rootView;
    this.imgCloseVideoCall = imgCloseVideoCall;
    this.imgDisableCamera = imgDisableCamera;
    this.imgDisableRechordVoice = imgDisableRechordVoice;
    this.imgDisableSpeaker = imgDisableSpeaker;
    this.imgHangup = imgHangup;
    this.txtTimeCounter = txtTimeCounter;
    this.txtVideoCallName = txtVideoCallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallMaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallMaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the layout root and not parent;
    // the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.video_call_mask_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallMaskTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands just after this block, where id still holds the last id tried, so the error
    // names the exact view that failed.
    missingId: {
      id = R.id.img_close_video_call;
      // Searches below rootView. A view with this id but of another class fails on assignment with
      // a ClassCastException rather than taking the missing-view path.
      ImageView imgCloseVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseVideoCall == null) {
        break missingId;
      }

      id = R.id.img_disable_camera;
      ImageView imgDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgDisableCamera == null) {
        break missingId;
      }

      id = R.id.img_disable_rechord_voice;
      ImageView imgDisableRechordVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgDisableRechordVoice == null) {
        break missingId;
      }

      id = R.id.img_disable_speaker;
      ImageView imgDisableSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgDisableSpeaker == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.txt_time_counter;
      TextView txtTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCounter == null) {
        break missingId;
      }

      id = R.id.txt_video_call_name;
      TextView txtVideoCallName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all seven lookups have
      // succeeded.
      return new VideoCallMaskTopBinding((LinearLayout) rootView, imgCloseVideoCall,
          imgDisableCamera, imgDisableRechordVoice, imgDisableSpeaker, imgHangup, txtTimeCounter,
          txtVideoCallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is fixed text plus the full resource name; for example, it ends in id/img_hangup
    // when only that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
