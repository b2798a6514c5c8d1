/*
 * Wraps the send-point view layout: a ConstraintLayout root with a DonutProgress countdown ring
 * from the circleprogress library, an image and a loading ProgressBar. inflate builds the tree and
 * passes it to bind. bind checks countdown_progress, img_send_point and loading_progress in that
 * order. It either returns a binding holding all three or throws for the first one that is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;

public final class LiveSendPointViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress countdownProgress;

  @NonNull
  public final ImageView imgSendPoint;

  @NonNull
  public final ProgressBar loadingProgress;

  public LiveSendPointViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress countdownProgress, @NonNull ImageView imgSendPoint,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.countdownProgress = countdownProgress;
    this.imgSendPoint = imgSendPoint;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSendPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSendPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params; the
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.live_send_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSendPointViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path after the block knows which view was
      // missing.
      id = R.id.countdown_progress;
      DonutProgress countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.img_send_point;
      ImageView imgSendPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgSendPoint == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different root type fails here with
      // ClassCastException.
      return new LiveSendPointViewBinding((ConstraintLayout) rootView, countdownProgress, imgSendPoint,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example one ending in id/loading_progress
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
