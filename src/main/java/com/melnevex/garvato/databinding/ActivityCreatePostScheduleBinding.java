/*
 * Binds the activity_create_post_schedule layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind finds twelve required children by id and builds an instance
 * holding them with the ConstraintLayout root, or throws naming the first absent id. The day and
 * time selectors, calendar, time picker, save text and toolbar title are all reached through the
 * public final fields; no other state is kept.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.ExpandableLayout;

public final class ActivityCreatePostScheduleBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ExpandableLayout expandableSelectDayLayout;

  @NonNull
  public final ExpandableLayout expandableSelectTimeLayout;

  /**
   * The group_select_day id is also used by the live-schedule layout, but here bind requires a
   * LinearLayoutCompat. A layout that places a LinearLayout under this id would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat groupSelectDay;

  @NonNull
  public final LinearLayoutCompat groupSelectTime;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This binding types the text views as AppCompatTextView, unlike the plain TextView fields of
   * the live-schedule binding. The views under these ids must be AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  public ActivityCreatePostScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView,
      @NonNull ExpandableLayout expandableSelectDayLayout,
      @NonNull ExpandableLayout expandableSelectTimeLayout,
      @NonNull LinearLayoutCompat groupSelectDay, @NonNull LinearLayoutCompat groupSelectTime,
      @NonNull TimePicker timePicker, @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.expandableSelectDayLayout = expandableSelectDayLayout;
    this.expandableSelectTimeLayout = expandableSelectTimeLayout;
    this.groupSelectDay = groupSelectDay;
    this.groupSelectTime = groupSelectTime;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.txtDay = txtDay;
    this.txtSave = txtSave;
    this.txtTime = txtTime;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's own root. When attaching is
    // requested, the root is added to parent just after, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_create_post_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the exception.
    // Lookups are ordered by id name, and the first missing view stops the search.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.group_select_day;
      LinearLayoutCompat groupSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectDay == null) {
        break missingId;
      }

      id = R.id.group_select_time;
      LinearLayoutCompat groupSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectTime == null) {
        break missingId;
      }

      // This id uses camelCase spelling, unlike the rest of this method. The layout must declare
      // it exactly as timePicker.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The header is looked up as an Android X Toolbar directly, so no nested binding is involved
      // in this layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_save;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor. Three AppCompatTextView arguments sit side by
      // side, so a swap would compile silently.
      return new ActivityCreatePostScheduleBinding((ConstraintLayout) rootView, calendarView,
          expandableSelectDayLayout, expandableSelectTimeLayout, groupSelectDay, groupSelectTime,
          timePicker, toolbar, txtDay, txtSave, txtTime, txtTitleToolbar);
    }
    // For example, if calendar_view is missing, the first lookup breaks at once and the message
    // names calendar_view. None of the other ids are checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
