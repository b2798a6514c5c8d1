/*
 * Binds the biz_video_media_resolution_panel layout, a RelativeLayout holding four buttons, to
 * final typed fields. Callers get an instance from inflate, which inflates and then calls bind, or
 * call bind on a view they already have. bind checks button_r1 through button_r4 in order and
 * throws on the first one not found, so a binding it returns never has a null button.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BizVideoMediaResolutionPanelBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button buttonR1;

  @NonNull
  public final Button buttonR2;

  @NonNull
  public final Button buttonR3;

  @NonNull
  public final Button buttonR4;

  /**
   * Stores the views unchecked; bind is the path that guarantees every field is present.
   */
  public BizVideoMediaResolutionPanelBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button buttonR1, @NonNull Button buttonR2, @NonNull Button buttonR3,
      @NonNull Button buttonR4) {
    this.rootLayout = rootLayout;
    this.buttonR1 = buttonR1;
    this.buttonR2 = buttonR2;
    this.buttonR3 = buttonR3;
    this.buttonR4 = buttonR4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach, so attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.biz_video_media_resolution_panel, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the button that was not found.
    missingId: {
      id = R.id.button_r1;
      Button buttonR1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonR1 == null) {
        break missingId;
      }

      id = R.id.button_r2;
      Button buttonR2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonR2 == null) {
        break missingId;
      }

      id = R.id.button_r3;
      Button buttonR3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonR3 == null) {
        break missingId;
      }

      id = R.id.button_r4;
      Button buttonR4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonR4 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four buttons were found.
      return new BizVideoMediaResolutionPanelBinding((RelativeLayout) rootView, buttonR1, buttonR2,
          buttonR3, buttonR4);
    }
    // The resource name, not the raw integer, goes into the message so the missing button is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
