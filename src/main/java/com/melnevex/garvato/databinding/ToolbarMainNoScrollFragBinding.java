/*
 * Declares the data-binding base for the toolbar_main_no_scroll_frag layout, exposing its Toolbar
 * and title TextView as final fields. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it. Those
 * call ViewDataBinding with R.layout.toolbar_main_no_scroll_frag, so the returned object is
 * whatever concrete binding the library maps to that layout id.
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

public abstract class ToolbarMainNoScrollFragBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  public ToolbarMainNoScrollFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static ToolbarMainNoScrollFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a binding component set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainNoScrollFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ToolbarMainNoScrollFragBinding>inflateInternal(inflater, R.layout.toolbar_main_no_scroll_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainNoScrollFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainNoScrollFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and receives no parent layout params.
    return ViewDataBinding.<ToolbarMainNoScrollFragBinding>inflateInternal(inflater, R.layout.toolbar_main_no_scroll_frag, null, false, component);
  }

  public static ToolbarMainNoScrollFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainNoScrollFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toolbar_main_no_scroll_frag for the lookup and the cast to succeed.
    return (ToolbarMainNoScrollFragBinding)bind(component, view, R.layout.toolbar_main_no_scroll_frag);
  }
}
