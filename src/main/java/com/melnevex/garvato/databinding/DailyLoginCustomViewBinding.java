/*
 * Binds the daily_login_custom_view layout in the same way. Both inflate overloads produce a root
 * that bind searches for nine children in a fixed order. It builds the binding only when all nine
 * are found and otherwise throws, naming the first missing id. The root is not looked up; it is
 * cast to ConstraintLayout when the constructor is called.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DailyLoginCustomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final RelativeLayout groupDayLayout;

  @NonNull
  public final ImageView imgBackLine;

  @NonNull
  public final ImageView imgFrontLine;

  @NonNull
  public final ImageView imgTodayLogin;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the ten views as given, with no checks. bind is the path that guarantees each one was
   * found.
   */
  public DailyLoginCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull RelativeLayout groupDayLayout,
      @NonNull ImageView imgBackLine, @NonNull ImageView imgFrontLine,
      @NonNull ImageView imgTodayLogin, @NonNull LinearLayout pointLayout,
      @NonNull TextView txtDay, @NonNull TextView txtPointCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.groupDayLayout = groupDayLayout;
    this.imgBackLine = imgBackLine;
    this.imgFrontLine = imgFrontLine;
    this.imgTodayLogin = imgTodayLogin;
    this.pointLayout = pointLayout;
    this.txtDay = txtDay;
    this.txtPointCount = txtPointCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root for bind, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.daily_login_custom_view, parent, false);
    // parent must be non-null here, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyLoginCustomViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it still holds the id that failed.
    int id;
    // Lookups run in the order listed, and the first null breaks out. For example, a missing
    // point_layout is reported even if txt_title is also missing.
    missingId: {
      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.group_day_layout;
      RelativeLayout groupDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDayLayout == null) {
        break missingId;
      }

      id = R.id.img_back_line;
      ImageView imgBackLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLine == null) {
        break missingId;
      }

      id = R.id.img_front_line;
      ImageView imgFrontLine = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontLine == null) {
        break missingId;
      }

      id = R.id.img_today_login;
      ImageView imgTodayLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayLogin == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. A root of another type makes this cast throw ClassCastException
      // rather than the missing-view error.
      return new DailyLoginCustomViewBinding((ConstraintLayout) rootView, checkLayout,
          groupDayLayout, imgBackLine, imgFrontLine, imgTodayLogin, pointLayout, txtDay,
          txtPointCount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException carrying the full resource name, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
