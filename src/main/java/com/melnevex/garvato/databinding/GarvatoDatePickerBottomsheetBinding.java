/*
 * Wraps the date-picker bottom sheet layout in a holder whose fields are the DatePicker, a close
 * image, a LinearLayout and three TextViews under the root. inflate creates the view tree and
 * passes it to bind. bind resolves all six children by id before it calls the constructor, so a
 * missing child ends in an exception rather than a returned holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds the views of R.layout.garvato_date_picker_bottomsheet. The root of that layout must be a
 * ConstraintLayout, and every child field is non-null once bind returns.
 */
public final class GarvatoDatePickerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views without checking them, so bind is the only path that confirms each one was
   * found.
   */
  public GarvatoDatePickerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearLayout5, @NonNull TextView txtSubmit,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.imgClose = imgClose;
    this.linearLayout5 = linearLayout5;
    this.txtSubmit = txtSubmit;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root has no container layout parameters.
   */
  @NonNull
  public static GarvatoDatePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarvatoDatePickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, because with attachToRoot true
    // the inflater would return the parent and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.garvato_date_picker_bottomsheet, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarvatoDatePickerBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order datePicker, img_close, linearLayout5, txt_submit, txt_subtitle,
    // txt_title. id always holds the most recent id tried, so after a break it names the first
    // view that was absent.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children are found, and it throws
      // ClassCastException if the root is of another type.
      return new GarvatoDatePickerBottomsheetBinding((ConstraintLayout) rootView, datePicker,
          imgClose, linearLayout5, txtSubmit, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
