/*
 * Binds the record_audio_view layout, whose RelativeLayout root contains a DonutProgress ring from
 * the circleprogress library and an ImageView. bind looks up the progress view first and the image
 * second. It throws a NullPointerException naming whichever is absent first; otherwise it wraps
 * both with the cast root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;

public final class RecordAudioViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView imgRecordAudio;

  public RecordAudioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull ImageView imgRecordAudio) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.imgRecordAudio = imgRecordAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent; attaching
    // is done separately so bind gets that root.
    View root = inflater.inflate(R.layout.record_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names donut_progress because it is checked first.
      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.img_record_audio;
      ImageView imgRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordAudio == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails with ClassCastException
      // instead of the missing-id exception.
      return new RecordAudioViewBinding((RelativeLayout) rootView, donutProgress, imgRecordAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
