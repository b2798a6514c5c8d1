/*
 * Holds the views of countdown_hour_layout: the root, three group containers, three texts for
 * hour, minute and second, and two separator texts. inflate creates the layout from its resource
 * and hands the root to bind. bind finds all eight children by id in a fixed order and returns the
 * holder, or throws and names the first id it could not find. Nothing is set on the views here, so
 * the texts keep whatever the layout gives them until callers write to them.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class CountdownHourLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The constructor call in bind casts the given view to LinearLayout,
   * and that cast runs only after all eight lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupHour;

  @NonNull
  public final LinearLayout groupMin;

  @NonNull
  public final LinearLayout groupSec;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtSec;

  /**
   * Two separate separator views, one per id, so each can be changed on its own.
   */
  @NonNull
  public final TextView txtTimeSeparate1;

  @NonNull
  public final TextView txtTimeSeparate2;

  public CountdownHourLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupHour, @NonNull LinearLayout groupMin,
      @NonNull LinearLayout groupSec, @NonNull TextView txtHour, @NonNull TextView txtMin,
      @NonNull TextView txtSec, @NonNull TextView txtTimeSeparate1,
      @NonNull TextView txtTimeSeparate2) {
    this.rootView = rootView;
    this.groupHour = groupHour;
    this.groupMin = groupMin;
    this.groupSec = groupSec;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
    this.txtTimeSeparate1 = txtTimeSeparate1;
    this.txtTimeSeparate2 = txtTimeSeparate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownHourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownHourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and addView attaches instead. Passing attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.countdown_hour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownHourLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id to id before looking it up, so a break leaves id naming the view
    // that was absent and skips all later lookups.
    missingId: {
      id = R.id.group_hour;
      LinearLayout groupHour = ViewBindings.findChildViewById(rootView, id);
      if (groupHour == null) {
        break missingId;
      }

      id = R.id.group_min;
      LinearLayout groupMin = ViewBindings.findChildViewById(rootView, id);
      if (groupMin == null) {
        break missingId;
      }

      id = R.id.group_sec;
      LinearLayout groupSec = ViewBindings.findChildViewById(rootView, id);
      if (groupSec == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      // The separator ids end in _1 and _2, and they map to txtTimeSeparate1 and txtTimeSeparate2
      // in that order.
      id = R.id.txt_time_separate_1;
      TextView txtTimeSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSeparate1 == null) {
        break missingId;
      }

      id = R.id.txt_time_separate_2;
      TextView txtTimeSeparate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSeparate2 == null) {
        break missingId;
      }

      return new CountdownHourLayoutBinding((LinearLayout) rootView, groupHour, groupMin, groupSec,
          txtHour, txtMin, txtSec, txtTimeSeparate1, txtTimeSeparate2);
    }
    // For example, if txt_min is absent, id equals R.id.txt_min at the break and the message names
    // that resource. txt_sec and both separators are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
