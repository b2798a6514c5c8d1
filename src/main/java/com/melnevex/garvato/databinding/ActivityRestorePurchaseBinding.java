/*
 * Binds the restore-purchase screen, whose layout places two included sub-layouts under a
 * LinearLayout root: a list area with swipe refresh and a toolbar. bind finds each include's root
 * view by id and wraps it in that include's own binding class, so the fields here are bindings
 * rather than plain views. Both inflate overloads end in bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityRestorePurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list's inner views are reached through this nested binding. They are resolved by
   * RecyclerviewWithSwipeRefreshBinding.bind, not by this class.
   */
  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding recycleWithSwpeRefresh;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityRestorePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding recycleWithSwpeRefresh,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recycleWithSwpeRefresh = recycleWithSwpeRefresh;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_with_swpe_refresh;
      View recycleWithSwpeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recycleWithSwpeRefresh == null) {
        break missingId;
      }
      // Only the include's root is checked here. Because it is wrapped right after the null check,
      // the toolbar lookup runs only once the list binding is built.
      RecyclerviewWithSwipeRefreshBinding binding_recycleWithSwpeRefresh = RecyclerviewWithSwipeRefreshBinding.bind(recycleWithSwpeRefresh);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The LinearLayout cast fixes the expected root type of activity_restore_purchase.
      return new ActivityRestorePurchaseBinding((LinearLayout) rootView,
          binding_recycleWithSwpeRefresh, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
