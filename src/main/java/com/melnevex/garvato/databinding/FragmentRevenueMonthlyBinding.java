/*
 * Data binding class for the monthly revenue fragment, exposing an ad placeholder view and a
 * RecyclerView. It is abstract and extends ViewDataBinding, so instances come from the framework's
 * bind and inflateInternal. This class's static methods reach those with
 * R.layout.fragment_revenue_monthly. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * binding component.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public abstract class FragmentRevenueMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView revenueRecycleview;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * keeps the two views as given.
   */
  public FragmentRevenueMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlaceholderView placeholderView, RecyclerView revenueRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.revenueRecycleview = revenueRecycleview;
  }

  public static FragmentRevenueMonthlyBinding bind(@NonNull View view) {
    // Delegates with the default component, which is whatever was set through DataBindingUtil,
    // possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRevenueMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevenueMonthlyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes ViewDataBinding.bind returns the binding for this layout ID. It is only
    // valid for a view inflated from fragment_revenue_monthly.
    return (FragmentRevenueMonthlyBinding)bind(bindingComponent, view, R.layout.fragment_revenue_monthly);
  }

  @Deprecated
  @NonNull
  public static FragmentRevenueMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives root
    // and attachToRoot as given.
    return (FragmentRevenueMonthlyBinding)inflateInternal(inflater, R.layout.fragment_revenue_monthly, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRevenueMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRevenueMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the resulting view is detached and has
    // no parent layout parameters.
    return (FragmentRevenueMonthlyBinding)inflateInternal(inflater, R.layout.fragment_revenue_monthly, null, false, bindingComponent);
  }
}
