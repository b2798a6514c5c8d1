/*
 * Binds the activity_create_live_schedule layout to typed fields for a form with a name field, a
 * cover picker, and day, time and category selectors. inflate builds the view tree and hands its
 * root to bind. bind resolves eighteen required children in a fixed order and fails on the first
 * one missing. The toolbar_view child is wrapped in its own ToolbarMainBinding, so that header's
 * views are reached through that nested binding rather than through fields here. The resulting
 * instance only holds references and carries no other state.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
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
import com.melnevex.garvato.custom.ExpandableLayout;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ActivityCreateLiveScheduleBinding implements ViewBinding {
  /**
   * Root view of the layout. bind casts its argument to ConstraintLayout, so a layout with a
   * different root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDashLine;

  @NonNull
  public final ImageView btnRemoveCover;

  @NonNull
  public final ConstraintLayout btnSelectLiveCover;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText edtLiveName;

  @NonNull
  public final ExpandableLayout expandableSelectDayLayout;

  @NonNull
  public final ExpandableLayout expandableSelectTimeLayout;

  @NonNull
  public final LinearLayout groupSelectCategory;

  @NonNull
  public final LinearLayout groupSelectDay;

  @NonNull
  public final LinearLayout groupSelectTime;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Typed as RoundedCornerImageView, so the view with id img_live_cover must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedCornerImageView imgLiveCover;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Holds a binding object, not a view. It is built by ToolbarMainBinding.bind from the child with
   * id toolbar_view, so the header's own views are reached through toolbarView's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTime;

  public ActivityCreateLiveScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDashLine, @NonNull ImageView btnRemoveCover,
      @NonNull ConstraintLayout btnSelectLiveCover, @NonNull CalendarView calendarView,
      @NonNull EditText edtLiveName, @NonNull ExpandableLayout expandableSelectDayLayout,
      @NonNull ExpandableLayout expandableSelectTimeLayout,
      @NonNull LinearLayout groupSelectCategory, @NonNull LinearLayout groupSelectDay,
      @NonNull LinearLayout groupSelectTime, @NonNull ImageView imgCamera,
      @NonNull RoundedCornerImageView imgLiveCover, @NonNull TimePicker timePicker,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtCategory,
      @NonNull TextView txtDay, @NonNull TextView txtSave, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.bgDashLine = bgDashLine;
    this.btnRemoveCover = btnRemoveCover;
    this.btnSelectLiveCover = btnSelectLiveCover;
    this.calendarView = calendarView;
    this.edtLiveName = edtLiveName;
    this.expandableSelectDayLayout = expandableSelectDayLayout;
    this.expandableSelectTimeLayout = expandableSelectTimeLayout;
    this.groupSelectCategory = groupSelectCategory;
    this.groupSelectDay = groupSelectDay;
    this.groupSelectTime = groupSelectTime;
    this.imgCamera = imgCamera;
    this.imgLiveCover = imgLiveCover;
    this.timePicker = timePicker;
    this.toolbarView = toolbarView;
    this.txtCategory = txtCategory;
    this.txtDay = txtDay;
    this.txtSave = txtSave;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent separately. This way the value returned and
    // bound is always this layout's ConstraintLayout, never the parent that an attached inflate
    // would return. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_live_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup below assigns id before searching, so a break leaves the failing id in place
    // for the message after the block. Lookups run in this order, so only the first absent view is
    // reported, even if several are missing.
    missingId: {
      id = R.id.bg_dash_line;
      // findChildViewById returns a generic type, so a view that exists but is not an ImageView
      // fails at this assignment with ClassCastException rather than reaching the null check.
      ImageView bgDashLine = ViewBindings.findChildViewById(rootView, id);
      if (bgDashLine == null) {
        break missingId;
      }

      id = R.id.btn_remove_cover;
      ImageView btnRemoveCover = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCover == null) {
        break missingId;
      }

      id = R.id.btn_select_live_cover;
      ConstraintLayout btnSelectLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLiveCover == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.edt_live_name;
      EditText edtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (edtLiveName == null) {
        break missingId;
      }

      id = R.id.expandable_select_day_layout;
      ExpandableLayout expandableSelectDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableSelectDayLayout == null) {
        break missingId;
      }

      id = R.id.expandable_select_time_layout;
      ExpandableLayout expandableSelectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableSelectTimeLayout == null) {
        break missingId;
      }

      id = R.id.group_select_category;
      LinearLayout groupSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectCategory == null) {
        break missingId;
      }

      id = R.id.group_select_day;
      LinearLayout groupSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectDay == null) {
        break missingId;
      }

      id = R.id.group_select_time;
      LinearLayout groupSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectTime == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      RoundedCornerImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      // The id is written timePicker in camelCase, unlike the other ids in this method. A rename
      // in the layout must match this exact spelling.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Kept as a plain View because it is only a container here. The typed access comes from the
      // nested binding built next.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after toolbar_view is found, and before any of the txt_ lookups. The nested bind
      // therefore runs even if a later text view then turns out to be missing.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Since many share a type, for
      // example four TextViews at the end, swapping two of them would still compile but bind the
      // wrong views.
      return new ActivityCreateLiveScheduleBinding((ConstraintLayout) rootView, bgDashLine,
          btnRemoveCover, btnSelectLiveCover, calendarView, edtLiveName, expandableSelectDayLayout,
          expandableSelectTimeLayout, groupSelectCategory, groupSelectDay, groupSelectTime,
          imgCamera, imgLiveCover, timePicker, binding_toolbarView, txtCategory, txtDay, txtSave,
          txtTime);
    }
    // For example, with every view present except txt_save, the loop breaks after txt_day
    // succeeds. The exception then names the txt_save id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
