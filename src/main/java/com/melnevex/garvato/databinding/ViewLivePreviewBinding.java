/*
 * Binds the inflated view_live_preview layout to two typed fields: the close button and the
 * TXCloudVideoView. inflate builds the layout and hands the root to bind. bind looks up both
 * children in order and throws, naming the first missing id, if either is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLivePreviewBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout's outer element must be a
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final TXCloudVideoView videoView;

  public ViewLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeBtn, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the next step, so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.view_live_preview, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePreviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // close_btn is checked first, so when both views are missing the exception names close_btn.
      id = R.id.close_btn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ViewLivePreviewBinding((ConstraintLayout) rootView, closeBtn, videoView);
    }
    // After a break, id holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
