/*
 * Binds the garvato_time_picker_bottomsheet layout, whose ConstraintLayout root contains a close
 * ImageView, a LinearLayout, a TimePicker, and title, subtitle and submit TextViews. Callers
 * inflate through either overload, which routes the new tree into bind. bind resolves all six ids
 * in a fixed order and constructs the holder only after every lookup has succeeded. No listeners
 * or picker values are set here, so the caller wires up behaviour through the exposed fields after
 * binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class GarvatoTimePickerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  public GarvatoTimePickerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLayout5,
      @NonNull TimePicker timePicker, @NonNull TextView txtSubmit, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearLayout5 = linearLayout5;
    this.timePicker = timePicker;
    this.txtSubmit = txtSubmit;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvatoTimePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarvatoTimePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The given parent is used only to derive the root's layout parameters, and a null parent
    // leaves them unset. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.garvato_time_picker_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarvatoTimePickerBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    // The order of the six lookups decides the report: when several ids are absent, only the first
    // in this order reaches the message.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Example: a tree containing every view except txt_submit and txt_title breaks out at
      // txt_submit, so id keeps R.id.txt_submit and txt_title is never looked up.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all six lookups have passed.
      return new GarvatoTimePickerBottomsheetBinding((ConstraintLayout) rootView, imgClose,
          linearLayout5, timePicker, txtSubmit, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
