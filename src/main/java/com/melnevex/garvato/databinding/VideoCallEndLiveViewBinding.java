/*
 * Holds typed references to the views of the video_call_end_live_view layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind, or a caller passes an existing root to bind directly. bind looks up each required child
 * by id in a fixed order, stops at the first one it cannot find and throws naming that id. Only
 * when every lookup succeeds does it build the binding through the constructor. The root must be a
 * ConstraintLayout, and it fills both rootView and rootHangupView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class VideoCallEndLiveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnVideocallEndlive;

  @NonNull
  public final ImageView imgHangupBgProfileBlur;

  @NonNull
  public final ImageView imgProfileVideocallEndlive;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootHangupView;

  @NonNull
  public final TextView txtCancelVideocallEndlive;

  @NonNull
  public final TextView txtFollowPublisher;

  @NonNull
  public final TextView txtNameVideocallEndlive;

  @NonNull
  public final TextView txtTitleHangup;

  @NonNull
  public final TextView txtTotalTimeVideocallEndlive;

  public VideoCallEndLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVideocallEndlive, @NonNull ImageView imgHangupBgProfileBlur,
      @NonNull ImageView imgProfileVideocallEndlive, @NonNull ConstraintLayout rootHangupView,
      @NonNull TextView txtCancelVideocallEndlive, @NonNull TextView txtFollowPublisher,
      @NonNull TextView txtNameVideocallEndlive, @NonNull TextView txtTitleHangup,
      @NonNull TextView txtTotalTimeVideocallEndlive) {
    this.rootView = rootView;
    this.btnVideocallEndlive = btnVideocallEndlive;
    this.imgHangupBgProfileBlur = imgHangupBgProfileBlur;
    this.imgProfileVideocallEndlive = imgProfileVideocallEndlive;
    this.rootHangupView = rootHangupView;
    this.txtCancelVideocallEndlive = txtCancelVideocallEndlive;
    this.txtFollowPublisher = txtFollowPublisher;
    this.txtNameVideocallEndlive = txtNameVideocallEndlive;
    this.txtTitleHangup = txtTitleHangup;
    this.txtTotalTimeVideocallEndlive = txtTotalTimeVideocallEndlive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallEndLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent is used to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallEndLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that the inflater returns the layout root itself,
    // which is what bind needs; passing true would return parent instead. The optional attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.video_call_end_live_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallEndLiveViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_videocall_endlive;
      LinearLayout btnVideocallEndlive = ViewBindings.findChildViewById(rootView, id);
      if (btnVideocallEndlive == null) {
        // Leaves id set to R.id.btn_videocall_endlive and jumps past the labeled block to the
        // error path. Every later check works the same way, so the first absent view in this order
        // is the one reported.
        break missingId;
      }

      id = R.id.img_hangup_bg_profile_blur;
      ImageView imgHangupBgProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgHangupBgProfileBlur == null) {
        break missingId;
      }

      id = R.id.img_profile_videocall_endlive;
      ImageView imgProfileVideocallEndlive = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileVideocallEndlive == null) {
        break missingId;
      }

      // Not a lookup and id is not changed. A root of another type fails here with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootHangupView = (ConstraintLayout) rootView;

      id = R.id.txt_cancel_videocall_endlive;
      TextView txtCancelVideocallEndlive = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelVideocallEndlive == null) {
        break missingId;
      }

      id = R.id.txt_follow_publisher;
      TextView txtFollowPublisher = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowPublisher == null) {
        break missingId;
      }

      id = R.id.txt_name_videocall_endlive;
      TextView txtNameVideocallEndlive = ViewBindings.findChildViewById(rootView, id);
      if (txtNameVideocallEndlive == null) {
        break missingId;
      }

      id = R.id.txt_title_hangup;
      TextView txtTitleHangup = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHangup == null) {
        break missingId;
      }

      id = R.id.txt_total_time_videocall_endlive;
      TextView txtTotalTimeVideocallEndlive = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTimeVideocallEndlive == null) {
        break missingId;
      }

      return new VideoCallEndLiveViewBinding((ConstraintLayout) rootView, btnVideocallEndlive,
          imgHangupBgProfileBlur, imgProfileVideocallEndlive, rootHangupView,
          txtCancelVideocallEndlive, txtFollowPublisher, txtNameVideocallEndlive, txtTitleHangup,
          txtTotalTimeVideocallEndlive);
    }
    // Example: if only txt_follow_publisher is absent, id still holds its value, and
    // getResourceName gives the full package:id/txt_follow_publisher name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
