/*
 * Declares the typed fields of R.layout.revenue_summary_placeholder for the data binding library,
 * while the concrete class supplies the binding logic. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public abstract class RevenueSummaryPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout revenueSummaryLoadingShimmer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view references are already resolved by the subclass; this only passes the component, root
   * and field count up and stores the two views.
   */
  public RevenueSummaryPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout revenueSummaryLoadingShimmer,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revenueSummaryLoadingShimmer = revenueSummaryLoadingShimmer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RevenueSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevenueSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result is detached and the caller must add its
    // root.
    return ViewDataBinding.<RevenueSummaryPlaceholderBinding>inflateInternal(inflater, R.layout.revenue_summary_placeholder, null, false, component);
  }

  @NonNull
  public static RevenueSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevenueSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns this layout's binding class; that is why the type argument is given
    // explicitly rather than cast afterwards.
    return ViewDataBinding.<RevenueSummaryPlaceholderBinding>inflateInternal(inflater, R.layout.revenue_summary_placeholder, root, attachToRoot, component);
  }

  public static RevenueSummaryPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RevenueSummaryPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout id and returns the base type, so the
    // cast narrows it to this class.
    return (RevenueSummaryPlaceholderBinding)bind(component, view, R.layout.revenue_summary_placeholder);
  }
}
