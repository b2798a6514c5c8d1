/*
 * Declares the binding for a toolbar layout with a profile image and a title, on top of the data
 * binding runtime. The constructor stores the image, toolbar and title views, and the static
 * methods only choose the layout resource and a binding component. Overloads without a component
 * fill in DataBindingUtil's default one and forward to an overload that takes it. Inflation
 * therefore always ends in inflateInternal, and binding in the runtime's bind, which returns the
 * concrete class registered for this layout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class CustomToolbarUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfileToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  public CustomToolbarUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgProfileToolbar, Toolbar toolbar,
      TextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileToolbar = imgProfileToolbar;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static CustomToolbarUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the inflated view the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarUserProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_user_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarUserProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_user_profile, root, attachToRoot, component);
  }

  public static CustomToolbarUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which concrete binding to build from view; the result is
    // cast down to this type.
    return (CustomToolbarUserProfileBinding)bind(component, view, R.layout.custom_toolbar_user_profile);
  }
}
