/*
 * Binds feed_live_view, whose ConstraintLayout root is exposed twice, as rootLayout and as
 * rootView. bind looks up ten children by ID in a fixed order: a FrameLayout close button, the
 * close images, a dim LinearLayout, the image, the play button, a live-type image and text, and
 * two nested ConstraintLayouts. It builds the binding only when all of them are present; otherwise
 * it throws and names the first missing ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedLiveViewBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView closeBg;

  @NonNull
  public final LinearLayout dimLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLiveType;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout removeVideoView;

  /**
   * Not a child view: bind casts the root again instead of looking it up, so this and rootLayout
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLiveType;

  @NonNull
  public final ConstraintLayout videoView;

  public FeedLiveViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout btnClose,
      @NonNull ImageView closeBg, @NonNull LinearLayout dimLayout, @NonNull ImageView image,
      @NonNull ImageView imgClose, @NonNull ImageView imgLiveType, @NonNull ImageView playButton,
      @NonNull ConstraintLayout removeVideoView, @NonNull ConstraintLayout rootView,
      @NonNull TextView txtLiveType, @NonNull ConstraintLayout videoView) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.closeBg = closeBg;
    this.dimLayout = dimLayout;
    this.image = image;
    this.imgClose = imgClose;
    this.imgLiveType = imgLiveType;
    this.playButton = playButton;
    this.removeVideoView = removeVideoView;
    this.rootView = rootView;
    this.txtLiveType = txtLiveType;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout; rootView would give the same object.
    return rootLayout;
  }

  @NonNull
  public static FeedLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.feed_live_view, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLiveViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. Example: if
    // play_button is absent, the six earlier lookups succeed and the exception names play_button;
    // remove_video_view and the later IDs are never checked.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close_bg;
      ImageView closeBg = ViewBindings.findChildViewById(rootView, id);
      if (closeBg == null) {
        break missingId;
      }

      id = R.id.dim_layout;
      LinearLayout dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_live_type;
      ImageView imgLiveType = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveType == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.remove_video_view;
      ConstraintLayout removeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (removeVideoView == null) {
        break missingId;
      }

      // The root is cast between lookups because findChildViewById searches only children and
      // cannot return the root. A root that is not a ConstraintLayout throws ClassCastException
      // here, before txt_live_type and video_view are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.txt_live_type;
      TextView txtLiveType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveType == null) {
        break missingId;
      }

      id = R.id.video_view;
      ConstraintLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The first and tenth arguments are both the root view, so the two root fields hold the same
      // object.
      return new FeedLiveViewBinding((ConstraintLayout) rootView, btnClose, closeBg, dimLayout,
          image, imgClose, imgLiveType, playButton, removeVideoView, rootView1, txtLiveType,
          videoView);
    }
    // Gives the resource name of whichever ID triggered the break, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
