/*
 * Wraps the toolbar_title_left layout in a data-binding object that exposes its Toolbar and title
 * TextView as public fields. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. So
 * every path ends in the library's inflateInternal or bind with this one layout id. Instances come
 * from a subclass whose constructor fills the two fields.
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

public abstract class ToolbarTitleLeftBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
   * it. The caller must already have located both views.
   */
  public ToolbarTitleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static ToolbarTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach inflate the layout detached, leaving the caller to add the root
    // where it belongs.
    return ViewDataBinding.<ToolbarTitleLeftBinding>inflateInternal(inflater, R.layout.toolbar_title_left, null, false, component);
  }

  @NonNull
  public static ToolbarTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleLeftBinding>inflateInternal(inflater, R.layout.toolbar_title_left, parent, attachToParent, component);
  }

  public static ToolbarTitleLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTitleLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the given layout id, so the result is cast to this
    // type.
    return (ToolbarTitleLeftBinding)bind(component, view, R.layout.toolbar_title_left);
  }
}
