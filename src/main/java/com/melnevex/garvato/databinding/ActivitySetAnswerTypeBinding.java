/*
 * Binds the activity_set_answer_type layout, which holds three selectable rows for audio, text and
 * video, each with a matching check ImageView, plus a nested toolbar binding, all under a
 * LinearLayout root. inflate inflates without attaching, adds the root to the parent when asked,
 * and calls bind. bind resolves the seven views in a fixed order and breaks out of a labeled block
 * on the first null, so the last assigned ID names what is missing. The fields are final and set
 * once in the constructor, so each binding keeps the same view references for its lifetime.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivitySetAnswerTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Row and check icon share a medium suffix: groupSelectAudio pairs with imgCheckAudio,
   * groupSelectText with imgCheckText and groupSelectVideo with imgCheckVideo, though the binding
   * itself does not link them.
   */
  @NonNull
  public final RelativeLayout groupSelectAudio;

  @NonNull
  public final RelativeLayout groupSelectText;

  @NonNull
  public final RelativeLayout groupSelectVideo;

  @NonNull
  public final ImageView imgCheckAudio;

  @NonNull
  public final ImageView imgCheckText;

  @NonNull
  public final ImageView imgCheckVideo;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivitySetAnswerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupSelectAudio, @NonNull RelativeLayout groupSelectText,
      @NonNull RelativeLayout groupSelectVideo, @NonNull ImageView imgCheckAudio,
      @NonNull ImageView imgCheckText, @NonNull ImageView imgCheckVideo,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.groupSelectAudio = groupSelectAudio;
    this.groupSelectText = groupSelectText;
    this.groupSelectVideo = groupSelectVideo;
    this.imgCheckAudio = imgCheckAudio;
    this.imgCheckText = imgCheckText;
    this.imgCheckVideo = imgCheckVideo;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAnswerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAnswerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so only the addView below attaches the root; if the inflater
    // attached it too, addView would fail because the view would already have a parent.
    View root = inflater.inflate(R.layout.activity_set_answer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAnswerTypeBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order, starting with group_select_audio,
    // is reported.
    missingId: {
      id = R.id.group_select_audio;
      RelativeLayout groupSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAudio == null) {
        break missingId;
      }

      id = R.id.group_select_text;
      RelativeLayout groupSelectText = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectText == null) {
        break missingId;
      }

      id = R.id.group_select_video;
      RelativeLayout groupSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectVideo == null) {
        break missingId;
      }

      id = R.id.img_check_audio;
      ImageView imgCheckAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAudio == null) {
        break missingId;
      }

      id = R.id.img_check_text;
      ImageView imgCheckText = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckText == null) {
        break missingId;
      }

      id = R.id.img_check_video;
      ImageView imgCheckVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound last, after every plain view has been found.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      return new ActivitySetAnswerTypeBinding((LinearLayout) rootView, groupSelectAudio,
          groupSelectText, groupSelectVideo, imgCheckAudio, imgCheckText, imgCheckVideo,
          binding_toolbarView);
    }
    // Builds the message from id's resource name, for example
    // "com.melnevex.garvato:id/img_check_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
