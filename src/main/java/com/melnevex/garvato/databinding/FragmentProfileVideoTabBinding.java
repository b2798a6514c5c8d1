/*
 * Abstract data binding for the profile video tab: three final view fields, set once by a subclass
 * constructor, plus static inflate and bind overloads that resolve the concrete binding through
 * ViewDataBinding with this layout's id. Each overload that lacks a component argument forwards
 * DataBindingUtil.getDefaultComponent to the overload that takes one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

/**
 * The views of R.layout.fragment_profile_video_tab, a data-bound layout (DataBinderMapperImpl), as the
 * article tab's.
 */
public abstract class FragmentProfileVideoTabBinding extends ViewDataBinding {
  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive already found; this constructor only stores them after the superclass records
   * the root and the local field count.
   */
  public FragmentProfileVideoTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdPlaceholderView placeholderView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProfileVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so attaching is left to the inflater.
    return ViewDataBinding.<FragmentProfileVideoTabBinding>inflateInternal(inflater, R.layout.fragment_profile_video_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentProfileVideoTabBinding>inflateInternal(inflater, R.layout.fragment_profile_video_tab, null, false, component);
  }

  public static FragmentProfileVideoTabBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileVideoTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentProfileVideoTabBinding)bind(component, view, R.layout.fragment_profile_video_tab);
  }
}
