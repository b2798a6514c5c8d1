/*
 * Binds the activity_daily_horo layout, whose root is a CoordinatorLayout, to fields for its
 * ViewPager, its Strip and its included toolbar. inflate creates the layout and hands its root to
 * bind. bind checks the three ids in order, wraps the toolbar in a ToolbarMainBinding, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.Strip;

public final class ActivityDailyHoroBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  @NonNull
  public final ToolbarMainBinding toolbar;

  public ActivityDailyHoroBinding(CoordinatorLayout rootView, ViewPager pager,
      Strip tabLayoutStrip, ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayoutStrip = tabLayoutStrip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_daily_horo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHoroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout_strip;
      Strip tabLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped by ToolbarMainBinding.bind, which handles the included
      // layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast comes after all lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after the three ids are found.
      return new ActivityDailyHoroBinding((CoordinatorLayout) rootView, pager, tabLayoutStrip,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
