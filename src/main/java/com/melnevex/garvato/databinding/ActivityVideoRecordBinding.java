/*
 * Holds typed references to the two views of the video recording screen: a toggle button and a
 * DonutProgress ring under a LinearLayout root. inflate builds activity_video_record without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind finds
 * both ids below the root and returns an instance, or throws, naming the first id it did not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnRecord;

  @NonNull
  public final DonutProgress donutProgress;

  public ActivityVideoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnRecord, @NonNull DonutProgress donutProgress) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.donutProgress = donutProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // btn_record is checked before donut_progress, so if both are missing only btn_record is named
    // in the exception.
    missingId: {
      id = R.id.btn_record;
      ToggleButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVideoRecordBinding((LinearLayout) rootView, btnRecord, donutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
