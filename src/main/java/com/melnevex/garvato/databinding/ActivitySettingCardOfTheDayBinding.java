/*
 * Binds the activity_setting_card_of_the_day layout. It covers a switch, a time row with its text
 * and expand icon, an ExpandableLayout holding two RecyclerViews for hours and minutes, and a
 * nested toolbar binding. inflate inflates without attaching, optionally adds the root to a
 * parent, and calls bind. bind looks up ten views in a fixed order and breaks to the error path on
 * the first null, so the exception names that ID; otherwise it builds the binding with the
 * LinearLayout root. Every field is final and non-null once construction succeeds.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.ExpandableLayout;

public final class ActivitySettingCardOfTheDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's own class from com.melnevex.garvato.custom rather than a framework or
   * library widget.
   */
  @NonNull
  public final ExpandableLayout expandableSelectTimeLayout;

  @NonNull
  public final LinearLayout groupSelectTime;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RecyclerView recyclerViewHour;

  @NonNull
  public final RecyclerView recyclerViewMinute;

  @NonNull
  public final SwitchCompat switchCardOfTheDay;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtTime;

  public ActivitySettingCardOfTheDayBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableSelectTimeLayout, @NonNull LinearLayout groupSelectTime,
      @NonNull ImageView imgExpand, @NonNull RecyclerView recyclerViewHour,
      @NonNull RecyclerView recyclerViewMinute, @NonNull SwitchCompat switchCardOfTheDay,
      @NonNull TextView textView20, @NonNull LinearLayout timeLayout,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.expandableSelectTimeLayout = expandableSelectTimeLayout;
    this.groupSelectTime = groupSelectTime;
    this.imgExpand = imgExpand;
    this.recyclerViewHour = recyclerViewHour;
    this.recyclerViewMinute = recyclerViewMinute;
    this.switchCardOfTheDay = switchCardOfTheDay;
    this.textView20 = textView20;
    this.timeLayout = timeLayout;
    this.toolbarView = toolbarView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attaching is
    // left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_card_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCardOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_select_time_layout;
      // The assignment casts the found view to ExpandableLayout, so a view of another class at
      // this ID throws ClassCastException here rather than yielding null.
      ExpandableLayout expandableSelectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableSelectTimeLayout == null) {
        break missingId;
      }

      id = R.id.group_select_time;
      LinearLayout groupSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectTime == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      // Hours and minutes are separate lists, and each must exist: bind fails even if only one of
      // them is absent.
      id = R.id.recycler_view_hour;
      RecyclerView recyclerViewHour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHour == null) {
        break missingId;
      }

      id = R.id.recycler_view_minute;
      RecyclerView recyclerViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinute == null) {
        break missingId;
      }

      // Declared as SwitchCompat, so a view of an unrelated switch class at this ID fails the
      // cast.
      id = R.id.switch_card_of_the_day;
      SwitchCompat switchCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (switchCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped before txt_time is checked, so a failure inside
      // ToolbarMainBinding.bind would surface ahead of a missing txt_time.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // textView20 and txtTime share the TextView type, so swapping them here would still compile;
      // the argument order must match the constructor's.
      return new ActivitySettingCardOfTheDayBinding((LinearLayout) rootView,
          expandableSelectTimeLayout, groupSelectTime, imgExpand, recyclerViewHour,
          recyclerViewMinute, switchCardOfTheDay, textView20, timeLayout, binding_toolbarView,
          txtTime);
    }
    // Example message for a missing hour list: "Missing required view with ID:
    // com.melnevex.garvato:id/recycler_view_hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
