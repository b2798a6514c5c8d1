/*
 * Gives typed access to the lottery screen's app bar, date spinner, the layout around it and an
 * included toolbar. The toolbar is exposed as its own binding rather than as a view. inflate
 * creates the layout and defers to bind, which finds each child by id in turn and throws, naming
 * the first one missing. bind also requires the root to be a LinearLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout rootSelectDateLayout;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityLotteryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Spinner dateSpinner, @NonNull LinearLayout rootSelectDateLayout,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dateSpinner = dateSpinner;
    this.rootSelectDateLayout = rootSelectDateLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.root_select_date_layout;
      LinearLayout rootSelectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootSelectDateLayout == null) {
        break missingId;
      }

      // toolbar_view is the root of an included layout. It is located as a plain View and then
      // bound by ToolbarMainBinding, and any exception from that bind propagates past the report
      // below.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // Reached only after all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityLotteryBinding((LinearLayout) rootView, appBar, dateSpinner,
          rootSelectDateLayout, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
