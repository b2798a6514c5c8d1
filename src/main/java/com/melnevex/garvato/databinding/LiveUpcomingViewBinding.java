/*
 * Wraps a single upcoming-item layout: a LinearLayout root with an image and two text views for
 * time and title. inflate builds the tree and passes it to bind. bind resolves img_fortune_type,
 * txt_time and txt_title in that order, and it creates the binding only when all three exist.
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

public final class LiveUpcomingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFortuneType;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  public LiveUpcomingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFortuneType, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgFortuneType = imgFortuneType;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpcomingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpcomingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. The addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_upcoming_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpcomingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, and a null result leaves the block at
    // once. If txt_time and txt_title are both absent, only txt_time is reported.
    missingId: {
      id = R.id.img_fortune_type;
      ImageView imgFortuneType = ViewBindings.findChildViewById(rootView, id);
      if (imgFortuneType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails with ClassCastException.
      return new LiveUpcomingViewBinding((LinearLayout) rootView, imgFortuneType, txtTime, txtTitle);
    }
    // The message ends in the missing view's id/entry name, for example id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
