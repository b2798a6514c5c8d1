/*
 * Holds direct references to the thirteen views of the countdown layout: the root row, four group
 * containers, and a value text and unit text for each of day, hour, minute and second. Callers
 * either call inflate, which always ends in bind, or pass an already inflated view straight to
 * bind. bind resolves every child by resource ID and builds the holder only once all twelve
 * children are found; otherwise it throws, naming the first ID it could not find. The fields are
 * final and set once in the constructor, so a holder never points at a different view tree.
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

public final class CountdownLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout groupDay;

  @NonNull
  public final LinearLayout groupHour;

  @NonNull
  public final LinearLayout groupMin;

  @NonNull
  public final LinearLayout groupSec;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayUnit;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtHourUnit;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtMinUnit;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtSecUnit;

  public CountdownLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout groupDay,
      @NonNull LinearLayout groupHour, @NonNull LinearLayout groupMin,
      @NonNull LinearLayout groupSec, @NonNull TextView txtDay, @NonNull TextView txtDayUnit,
      @NonNull TextView txtHour, @NonNull TextView txtHourUnit, @NonNull TextView txtMin,
      @NonNull TextView txtMinUnit, @NonNull TextView txtSec, @NonNull TextView txtSecUnit) {
    this.root = root;
    this.groupDay = groupDay;
    this.groupHour = groupHour;
    this.groupMin = groupMin;
    this.groupSec = groupSec;
    this.txtDay = txtDay;
    this.txtDayUnit = txtDayUnit;
    this.txtHour = txtHour;
    this.txtHourUnit = txtHourUnit;
    this.txtMin = txtMin;
    this.txtMinUnit = txtMinUnit;
    this.txtSec = txtSec;
    this.txtSecUnit = txtSecUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent still supplies layout
    // parameters while the view is added explicitly below, and bind receives the inflated root
    // rather than the parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found; lookups run in field order, so if both group_day and txt_sec are absent
    // the message names group_day.
    missingId: {
      id = R.id.group_day;
      LinearLayout groupDay = ViewBindings.findChildViewById(rootView, id);
      if (groupDay == null) {
        break missingId;
      }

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

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_unit;
      TextView txtDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtDayUnit == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_hour_unit;
      TextView txtHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtHourUnit == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_min_unit;
      TextView txtMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMinUnit == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_sec_unit;
      TextView txtSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSecUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new CountdownLayoutBinding((LinearLayout) rootView, groupDay, groupHour, groupMin,
          groupSec, txtDay, txtDayUnit, txtHour, txtHourUnit, txtMin, txtMinUnit, txtSec,
          txtSecUnit);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
