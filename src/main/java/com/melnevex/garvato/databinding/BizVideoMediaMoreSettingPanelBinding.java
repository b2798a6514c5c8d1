/*
 * Gives typed access to the biz_video_media_more_setting_panel layout. This covers the panel's
 * four speed buttons, two seek bars, a mirror switch, four image views and four text views, and
 * its root, which it exposes both as rootLayout and as root. inflate builds the view tree and
 * hands it to bind. bind looks up each child in a fixed order, casts the root along the way, and
 * either returns a binding with every field set or throws an exception naming the first missing
 * id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BizVideoMediaMoreSettingPanelBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnSpeed1;

  @NonNull
  public final Button btnSpeed125;

  @NonNull
  public final Button btnSpeed15;

  @NonNull
  public final Button btnSpeed2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The same object as rootLayout, since bind passes the cast root view for both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final SeekBar seekBarLight;

  @NonNull
  public final Switch switchBtnMirror;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Many parameters share a type, so an argument passed in the wrong slot still compiles; bind
   * must keep the same order as this list.
   */
  public BizVideoMediaMoreSettingPanelBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnSpeed1, @NonNull Button btnSpeed125, @NonNull Button btnSpeed15,
      @NonNull Button btnSpeed2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull RelativeLayout root,
      @NonNull SeekBar seekBarAudio, @NonNull SeekBar seekBarLight,
      @NonNull Switch switchBtnMirror, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootLayout = rootLayout;
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeed125 = btnSpeed125;
    this.btnSpeed15 = btnSpeed15;
    this.btnSpeed2 = btnSpeed2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.root = root;
    this.seekBarAudio = seekBarAudio;
    this.seekBarLight = seekBarLight;
    this.switchBtnMirror = switchBtnMirror;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.biz_video_media_more_setting_panel, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups proceed from the speed buttons through the images, seek bars, switch and text views;
    // the first null ends the block.
    missingId: {
      id = R.id.btn_speed1;
      // If a view with this id is not a Button, the assignment throws a ClassCastException instead
      // of taking the missing-id path.
      Button btnSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed1 == null) {
        break missingId;
      }

      id = R.id.btn_speed125;
      Button btnSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed125 == null) {
        break missingId;
      }

      id = R.id.btn_speed15;
      Button btnSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed15 == null) {
        break missingId;
      }

      id = R.id.btn_speed2;
      Button btnSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a root that is not a RelativeLayout
      // throws here, before seekBar_audio and the later ids are even checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.seekBar_audio;
      SeekBar seekBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.seekBar_light;
      SeekBar seekBarLight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLight == null) {
        break missingId;
      }

      // Switch is the platform android.widget.Switch, so the view under this id must be that class
      // or a subclass.
      id = R.id.switch_btn_mirror;
      Switch switchBtnMirror = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnMirror == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootLayout and once as root, matching the
      // constructor order.
      return new BizVideoMediaMoreSettingPanelBinding((RelativeLayout) rootView, btnSpeed1,
          btnSpeed125, btnSpeed15, btnSpeed2, imageView, imageView2, imageView3, imageView4, root,
          seekBarAudio, seekBarLight, switchBtnMirror, textView3, textView4, textView5, textView6);
    }
    // For example, if only textView5 is absent, id holds R.id.textView5 here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
