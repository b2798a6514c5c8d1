/*
 * Binds the teller type screen: three LinearLayout filter buttons, each paired with a TextView
 * label, a refreshable RecyclerView and an included main toolbar, all under a CoordinatorLayout
 * root. Callers reach bind either directly with an existing view or through inflate, which creates
 * the layout first. bind resolves the nine required children one by one, in the order the fields
 * are declared. It stops at the first missing child and reports it by resource name; otherwise it
 * returns an instance whose final fields stay fixed for its lifetime.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityTellerTypeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final LinearLayout btnFilterOnlineStatus;

  @NonNull
  public final LinearLayout btnFilterRank;

  /**
   * This is a binding object for the included toolbar, not a view itself.
   */
  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tellerRecyclerView;

  @NonNull
  public final TextView txtFilterDate;

  @NonNull
  public final TextView txtFilterOnlineStatus;

  @NonNull
  public final TextView txtFilterRank;

  public ActivityTellerTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnFilterDate, @NonNull LinearLayout btnFilterOnlineStatus,
      @NonNull LinearLayout btnFilterRank, @NonNull ToolbarMainBinding incToolbarMain,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tellerRecyclerView,
      @NonNull TextView txtFilterDate, @NonNull TextView txtFilterOnlineStatus,
      @NonNull TextView txtFilterRank) {
    this.rootView = rootView;
    this.btnFilterDate = btnFilterDate;
    this.btnFilterOnlineStatus = btnFilterOnlineStatus;
    this.btnFilterRank = btnFilterRank;
    this.incToolbarMain = incToolbarMain;
    this.swipeRefresh = swipeRefresh;
    this.tellerRecyclerView = tellerRecyclerView;
    this.txtFilterDate = txtFilterDate;
    this.txtFilterOnlineStatus = txtFilterOnlineStatus;
    this.txtFilterRank = txtFilterRank;
  }

  /**
   * Narrows the return type from View to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent.
    // Attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_teller_type, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_filter_date;
      LinearLayout btnFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDate == null) {
        break missingId;
      }

      id = R.id.btn_filter_online_status;
      LinearLayout btnFilterOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOnlineStatus == null) {
        break missingId;
      }

      id = R.id.btn_filter_rank;
      LinearLayout btnFilterRank = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterRank == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_main;
      // The include is found as a plain View and only then wrapped by ToolbarMainBinding.bind. A
      // missing include is therefore reported here under inc_toolbar_main.
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.teller_recycler_view;
      RecyclerView tellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_filter_date;
      // The text labels are checked after the buttons, list and toolbar. When several views are
      // absent, the reported id is the earliest one in this sequence.
      TextView txtFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDate == null) {
        break missingId;
      }

      id = R.id.txt_filter_online_status;
      TextView txtFilterOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterOnlineStatus == null) {
        break missingId;
      }

      id = R.id.txt_filter_rank;
      TextView txtFilterRank = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterRank == null) {
        break missingId;
      }

      // Throws a ClassCastException, rather than the missing-view error, if the root is some other
      // ViewGroup.
      return new ActivityTellerTypeBinding((CoordinatorLayout) rootView, btnFilterDate,
          btnFilterOnlineStatus, btnFilterRank, binding_incToolbarMain, swipeRefresh,
          tellerRecyclerView, txtFilterDate, txtFilterOnlineStatus, txtFilterRank);
    }
    // For example, a layout lacking only txt_filter_rank passes the eight earlier checks and
    // leaves id at R.id.txt_filter_rank. The exception message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
