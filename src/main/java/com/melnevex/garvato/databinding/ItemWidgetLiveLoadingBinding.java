/*
 * Binds the item_widget_live_loading layout: a ConstraintLayout root with a ProgressBar and an
 * AppCompatImageView under the id item_retry. Both inflate overloads end in bind. bind requires
 * both children, checks item_loading before item_retry, and throws a NullPointerException naming
 * the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemWidgetLiveLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemLoading;

  @NonNull
  public final AppCompatImageView itemRetry;

  public ItemWidgetLiveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemLoading, @NonNull AppCompatImageView itemRetry) {
    this.rootView = rootView;
    this.itemLoading = itemLoading;
    this.itemRetry = itemRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView is called on
    // null.
    View root = inflater.inflate(R.layout.item_widget_live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLiveLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If item_loading is absent, item_retry is never looked up, so the error names only
    // item_loading even when both are missing.
    missingId: {
      ProgressBar itemLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.item_loading);
      if (itemLoading == null) {
        id = R.id.item_loading;
        break missingId;
      }

      AppCompatImageView itemRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_retry);
      if (itemRetry == null) {
        id = R.id.item_retry;
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemWidgetLiveLoadingBinding((ConstraintLayout) rootView, itemLoading, itemRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
