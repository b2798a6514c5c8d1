/*
 * Binds the item_pre_live_frame layout: a background view, two image views and a title text, all
 * under a ConstraintLayout root. inflate creates the tree and bind collects the four required
 * children by id. bind throws a NullPointerException naming the first one it cannot find, in the
 * order background, imv_frame, imv_un_equip_icon, txt_frame_title.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPreLiveFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView imvFrame;

  @NonNull
  public final AppCompatImageView imvUnEquipIcon;

  @NonNull
  public final TextView txtFrameTitle;

  public ItemPreLiveFrameBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull AppCompatImageView imvFrame, @NonNull AppCompatImageView imvUnEquipIcon,
      @NonNull TextView txtFrameTitle) {
    this.rootView = rootView;
    this.background = background;
    this.imvFrame = imvFrame;
    this.imvUnEquipIcon = imvUnEquipIcon;
    this.txtFrameTitle = txtFrameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLiveFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLiveFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_pre_live_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLiveFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the construction below and falls through to the error,
    // with id set to the missing view.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imv_frame;
      AppCompatImageView imvFrame = ViewBindings.findChildViewById(rootView, id);
      if (imvFrame == null) {
        break missingId;
      }

      id = R.id.imv_un_equip_icon;
      AppCompatImageView imvUnEquipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvUnEquipIcon == null) {
        break missingId;
      }

      id = R.id.txt_frame_title;
      TextView txtFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFrameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPreLiveFrameBinding((ConstraintLayout) rootView, background, imvFrame,
          imvUnEquipIcon, txtFrameTitle);
    }
    // getResourceName converts the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
