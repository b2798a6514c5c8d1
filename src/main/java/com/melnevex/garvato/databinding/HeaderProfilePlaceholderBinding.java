/*
 * Gives typed access to the header_profile_placeholder layout, exposing a shimmer container and a
 * follow-button group. Each inflate and bind overload routes into the library with
 * R.layout.header_profile_placeholder. The concrete subclass then fills the two final fields
 * through the constructor. HeaderProfileBinding holds one of these for its included placeholder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public abstract class HeaderProfilePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout groupPlaceholderFollowButton;

  /**
   * Typed as the shimmer library's container so callers can control its effect without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount goes straight to the base class; HeaderProfilePlaceholderBindingImpl passes 0
   * because it observes nothing.
   */
  public HeaderProfilePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout groupPlaceholderFollowButton,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlaceholderFollowButton = groupPlaceholderFollowButton;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static HeaderProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which the four-argument form would otherwise need
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<HeaderProfilePlaceholderBinding>inflateInternal(inflater, R.layout.header_profile_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<HeaderProfilePlaceholderBinding>inflateInternal(inflater, R.layout.header_profile_placeholder, null, false, component);
  }

  public static HeaderProfilePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProfilePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (HeaderProfilePlaceholderBinding)bind(component, view, R.layout.header_profile_placeholder);
  }
}
