/*
 * Holds typed references to the views of item_all_profile_image: an image, a video info group and
 * two text views under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up the four children one at a time and throws, naming the first one it cannot
 * find. The root itself is exposed twice, as rootView and as rootLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemAllProfileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupVideoInfo;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtPlaybackBadge;

  @NonNull
  public final TextView txtVideoLength;

  public ItemAllProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupVideoInfo, @NonNull ImageView imgImage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtPlaybackBadge,
      @NonNull TextView txtVideoLength) {
    this.rootView = rootView;
    this.groupVideoInfo = groupVideoInfo;
    this.imgImage = imgImage;
    this.rootLayout = rootLayout;
    this.txtPlaybackBadge = txtPlaybackBadge;
    this.txtVideoLength = txtVideoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root and not parent is returned; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_all_profile_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllProfileImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.group_video_info;
      ConstraintLayout groupVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoInfo == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // rootLayout is not looked up by id but is rootView itself, so it can never be reported
      // missing and both fields hold the same object. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_playback_badge;
      TextView txtPlaybackBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaybackBadge == null) {
        break missingId;
      }

      id = R.id.txt_video_length;
      TextView txtVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoLength == null) {
        break missingId;
      }

      return new ItemAllProfileImageBinding((ConstraintLayout) rootView, groupVideoInfo, imgImage,
          rootLayout, txtPlaybackBadge, txtVideoLength);
    }
    // getResourceName returns the full resource name, such as one ending in id/img_image when
    // img_image is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
