/*
 * Holds typed references to the toolbar and its title text view for the light toolbar layout, and
 * offers static inflate and bind entry points that all resolve to the data-binding library's
 * handling of R.layout.layout_toolbar_light. The non-deprecated overloads pass the library's
 * default component, and the deprecated ones accept a component from the caller. This type is
 * abstract and only stores the views handed to its constructor; a subclass locates them.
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

public abstract class LayoutToolbarLightBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding first, then stores
   * both views as they were located by the caller.
   */
  public LayoutToolbarLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null root and no attaching, so
    // the result stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, while root and attachToRoot are forwarded unchanged to the
    // library's inflation.
    return ViewDataBinding.<LayoutToolbarLightBinding>inflateInternal(inflater, R.layout.layout_toolbar_light, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarLightBinding>inflateInternal(inflater, R.layout.layout_toolbar_light, null, false, component);
  }

  public static LayoutToolbarLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the fixed layout id, so the
    // view must come from that layout.
    return (LayoutToolbarLightBinding)bind(component, view, R.layout.layout_toolbar_light);
  }
}
