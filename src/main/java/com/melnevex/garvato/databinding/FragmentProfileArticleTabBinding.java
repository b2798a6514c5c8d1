/*
 * Declares the data-binding type for the fragment_profile_article_tab layout. It exposes a
 * RecyclerView, an AdPlaceholderView and a SwipeRefreshLayout. The concrete subclass is found by
 * ViewDataBinding from the layout resource ID, and it fills the three fields. Each inflate and
 * bind overload ends in inflateInternal or the base bind with
 * R.layout.fragment_profile_article_tab, and DataBindingUtil's default component is used when none
 * is passed.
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

public abstract class FragmentProfileArticleTabBinding extends ViewDataBinding {
  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are final and assigned only after the base constructor, so they remain null during
   * it.
   */
  public FragmentProfileArticleTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdPlaceholderView placeholderView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProfileArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching when attachToRoot is true, and casts the binding registered
    // for this layout ID.
    return ViewDataBinding.<FragmentProfileArticleTabBinding>inflateInternal(inflater, R.layout.fragment_profile_article_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileArticleTabBinding>inflateInternal(inflater, R.layout.fragment_profile_article_tab, null, false, component);
  }

  public static FragmentProfileArticleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileArticleTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_profile_article_tab, because the result is cast to this
    // type.
    return (FragmentProfileArticleTabBinding)bind(component, view, R.layout.fragment_profile_article_tab);
  }
}
