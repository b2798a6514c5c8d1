/*
 * Declares the binding for a toolbar with a centered title on top of the data binding runtime: the
 * constructor assigns the two view fields, and the static inflate and bind methods only pick a
 * layout and a binding component before handing the work to ViewDataBinding. Every overload
 * without a component argument fills in DataBindingUtil's default component and forwards to an
 * overload that takes one. As a result, every inflation ends in inflateInternal, and every bind
 * ends in the runtime's bind for the same layout resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class CustomToolbarCenterTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  public CustomToolbarCenterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static CustomToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<CustomToolbarCenterTitleBinding>inflateInternal(inflater, R.layout.custom_toolbar_center_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarCenterTitleBinding>inflateInternal(inflater, R.layout.custom_toolbar_center_title, root, attachToRoot, component);
  }

  public static CustomToolbarCenterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarCenterTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which concrete binding class to build for this view; the
    // result is then cast down to this abstract type.
    return (CustomToolbarCenterTitleBinding)bind(component, view, R.layout.custom_toolbar_center_title);
  }
}
