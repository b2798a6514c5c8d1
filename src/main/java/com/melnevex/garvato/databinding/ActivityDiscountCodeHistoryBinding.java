/*
 * Wraps the activity_discount_code_history layout, rooted at a LinearLayoutCompat, and exposes a
 * RecyclerView inside a SwipeRefreshLayout, an empty-list placeholder and a toolbar with its
 * title. inflate leads to bind, which checks five ids in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDiscountCodeHistoryBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtEmptyPlaceholder;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  public ActivityDiscountCodeHistoryBinding(LinearLayoutCompat rootView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, AppCompatTextView txtEmptyPlaceholder,
      AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtEmptyPlaceholder = txtEmptyPlaceholder;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root itself comes back. Any attach
    // happens below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_discount_code_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCodeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each found view is kept in a local variable until the last check passes. A miss jumps past
    // the constructor with id still holding the failing id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty_placeholder;
      AppCompatTextView txtEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The root cast is the last check. A non-LinearLayoutCompat root throws ClassCastException
      // here.
      return new ActivityDiscountCodeHistoryBinding((LinearLayoutCompat) rootView, recyclerView,
          swipeRefreshLayout, toolbar, txtEmptyPlaceholder, txtTitleToolbar);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
