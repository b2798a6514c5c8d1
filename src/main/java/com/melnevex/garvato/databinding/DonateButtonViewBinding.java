/*
 * Declares the data-binding class for donate_button_view, which exposes one LinearLayout,
 * btnDonate. Each inflate and bind overload resolves to the ViewDataBinding machinery with
 * R.layout.donate_button_view, which returns the concrete binding instance. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class DonateButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDonate;

  public DonateButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDonate) {
    // The root view, binding component and local field count are handed to ViewDataBinding, which
    // manages them. This class keeps only btnDonate.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDonate = btnDonate;
  }

  @NonNull
  public static DonateButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, which can be null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonateButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated root's layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<DonateButtonViewBinding>inflateInternal(inflater, R.layout.donate_button_view, null, false, component);
  }

  @NonNull
  public static DonateButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonateButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonateButtonViewBinding>inflateInternal(inflater, R.layout.donate_button_view, root, attachToRoot, component);
  }

  public static DonateButtonViewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DonateButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the layout ID for donate_button_view, and the result is cast to this abstract type.
    return (DonateButtonViewBinding)bind(component, view, R.layout.donate_button_view);
  }
}
