/*
 * Binds the activity_horo_scope layout. bind finds a ViewPager, a Strip and an included toolbar
 * under the root, and the constructor keeps them in final fields. inflate creates the view tree
 * and then calls bind, so both paths fail the same way, with a NullPointerException naming the
 * first missing id.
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

public final class ActivityHoroScopeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityHoroScopeBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager pager,
      @NonNull Strip tabLayoutStrip, @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayoutStrip = tabLayoutStrip;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root and not parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_horo_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroScopeBinding bind(@NonNull View rootView) {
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

      id = R.id.toolbar_view;
      // The toolbar is taken as a plain View and wrapped by ToolbarMainBinding.bind only after the
      // null check.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityHoroScopeBinding((CoordinatorLayout) rootView, pager, tabLayoutStrip,
          binding_toolbarView);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; for example,
    // R.id.tab_layout_strip if pager was found but the strip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
