/*
 * Data-binding wrapper for the toolbar_transparent layout, holding its Toolbar and title TextView.
 * Overloads that omit a component look up DataBindingUtil's default one and call the deprecated
 * overload that accepts it. Inflation goes through ViewDataBinding.inflateInternal and binding an
 * existing view goes through ViewDataBinding.bind, both keyed by R.layout.toolbar_transparent. A
 * subclass supplies the concrete instance and the two views.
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

public abstract class ToolbarTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * _localFieldCount is forwarded so the base class can size its per-field listeners. Both views
   * are found before this runs.
   */
  public ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent yet.
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, null, false, component);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent during inflation.
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, parent, attachToParent, component);
  }

  public static ToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind yields a binding typed only as ViewDataBinding, hence the cast to this
    // class.
    return (ToolbarTransparentBinding)bind(component, view, R.layout.toolbar_transparent);
  }
}
