/*
 * Binds the horoscope menu layout: a LinearLayout root with three LinearLayout buttons for the
 * monthly, weekly and yearly choices. `inflate` builds the tree from
 * `R.layout.group_horoscope_menu` and passes it to `bind`. `bind` finds the three buttons by id in
 * that order and throws on the first missing one. The result lets callers reach each button
 * directly.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Instances hold only final view references; no listener or state is set here, so any behavior
 * comes from whoever holds the binding.
 */
public final class GroupHoroscopeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMonthlyHoro;

  @NonNull
  public final LinearLayout btnWeeklyHoro;

  @NonNull
  public final LinearLayout btnYearlyHoro;

  public GroupHoroscopeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMonthlyHoro, @NonNull LinearLayout btnWeeklyHoro,
      @NonNull LinearLayout btnYearlyHoro) {
    this.rootView = rootView;
    this.btnMonthlyHoro = btnMonthlyHoro;
    this.btnWeeklyHoro = btnWeeklyHoro;
    this.btnYearlyHoro = btnYearlyHoro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHoroscopeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHoroscopeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does so only on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.group_horoscope_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHoroscopeMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run monthly, weekly, then yearly; if weekly and yearly are both missing, the
    // exception names btn_weekly_horo because the block stops at the first null.
    missingId: {
      id = R.id.btn_monthly_horo;
      LinearLayout btnMonthlyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyHoro == null) {
        break missingId;
      }

      id = R.id.btn_weekly_horo;
      LinearLayout btnWeeklyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyHoro == null) {
        break missingId;
      }

      id = R.id.btn_yearly_horo;
      LinearLayout btnYearlyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnYearlyHoro == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new GroupHoroscopeMenuBinding((LinearLayout) rootView, btnMonthlyHoro, btnWeeklyHoro,
          btnYearlyHoro);
    }
    // getResourceName turns the int id into its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
