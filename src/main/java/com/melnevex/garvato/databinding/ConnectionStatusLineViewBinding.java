/*
 * Declares the data-binding holder for connection_status_line_view, exposing its root
 * ConstraintLayout, two plain views and a ShimmerFrameLayout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind with
 * the same id. Both use DataBindingUtil's default component unless a caller passes one to the
 * deprecated overloads. ConnectionStatusLineViewBindingImpl is the concrete subclass.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public abstract class ConnectionStatusLineViewBinding extends ViewDataBinding {
  @NonNull
  public final View connectionStatusView;

  @NonNull
  public final View loadingStatusView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, so no observable
   * fields are tracked.
   */
  public ConnectionStatusLineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View connectionStatusView, View loadingStatusView,
      ConstraintLayout rootView, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStatusView = connectionStatusView;
    this.loadingStatusView = loadingStatusView;
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ConnectionStatusLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component on every call, so a component set later on DataBindingUtil
    // still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionStatusLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ConnectionStatusLineViewBinding>inflateInternal(inflater, R.layout.connection_status_line_view, null, false, bindingComponent);
  }

  @NonNull
  public static ConnectionStatusLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionStatusLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is forwarded as given, unlike the plain view-binding classes, which always add
    // the view themselves.
    return ViewDataBinding.<ConnectionStatusLineViewBinding>inflateInternal(inflater, R.layout.connection_status_line_view, root, attachToRoot, bindingComponent);
  }

  public static ConnectionStatusLineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionStatusLineViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can choose the binding for this layout, then casts the
    // result to this type.
    return (ConnectionStatusLineViewBinding)bind(bindingComponent, view, R.layout.connection_status_line_view);
  }
}
