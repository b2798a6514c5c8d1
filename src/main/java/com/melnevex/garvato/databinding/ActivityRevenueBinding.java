/*
 * Binds the revenue screen layout, which mixes plain views with two included sub-layouts. Calls
 * flow from either inflate overload into bind. bind resolves nine required children in a fixed
 * order, wraps the two includes in their own binding classes, and throws on the first absent id. A
 * returned instance therefore has every field set, and getRoot yields its ConstraintLayout root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityRevenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnRevenueSaveData;

  /**
   * This field and headerRevenueView are nested bindings. The toolbar's and header's inner views
   * are reached through these objects, which their own bind methods fill.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding customToolbarCenterTitle;

  @NonNull
  public final HeaderRevenueViewBinding headerRevenueView;

  @NonNull
  public final RecyclerView revenueRecycleview;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final LinearLayout verifyWarningSign;

  @NonNull
  public final ImageView warning;

  public ActivityRevenueBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnRevenueSaveData,
      @NonNull CustomToolbarCenterTitleBinding customToolbarCenterTitle,
      @NonNull HeaderRevenueViewBinding headerRevenueView,
      @NonNull RecyclerView revenueRecycleview, @NonNull TextView txtNoData,
      @NonNull TextView txtVerify, @NonNull LinearLayout verifyWarningSign,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRevenueSaveData = btnRevenueSaveData;
    this.customToolbarCenterTitle = customToolbarCenterTitle;
    this.headerRevenueView = headerRevenueView;
    this.revenueRecycleview = revenueRecycleview;
    this.txtNoData = txtNoData;
    this.txtVerify = txtVerify;
    this.verifyWarningSign = verifyWarningSign;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the layout's own root. With attach, the inflater would return
    // parent instead, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup, plain or include, breaks out of this block on null, so only a
    // complete set of views reaches the constructor. id keeps the last id tried for the error
    // text.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_revenue_save_data;
      LinearLayout btnRevenueSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnRevenueSaveData == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_center_title;
      // The include is fetched as a plain View because only its root is needed here; its contents
      // are typed by CustomToolbarCenterTitleBinding.
      View customToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCenterTitle == null) {
        break missingId;
      }
      CustomToolbarCenterTitleBinding binding_customToolbarCenterTitle = CustomToolbarCenterTitleBinding.bind(customToolbarCenterTitle);

      id = R.id.header_revenue_view;
      View headerRevenueView = ViewBindings.findChildViewById(rootView, id);
      if (headerRevenueView == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so HeaderRevenueViewBinding.bind runs
      // even when a later view such as txt_no_data turns out to be missing.
      HeaderRevenueViewBinding binding_headerRevenueView = HeaderRevenueViewBinding.bind(headerRevenueView);

      id = R.id.revenue_recycleview;
      RecyclerView revenueRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (revenueRecycleview == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_verify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.verify_warning_sign;
      LinearLayout verifyWarningSign = ViewBindings.findChildViewById(rootView, id);
      if (verifyWarningSign == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ActivityRevenueBinding((ConstraintLayout) rootView, appBar, btnRevenueSaveData,
          binding_customToolbarCenterTitle, binding_headerRevenueView, revenueRecycleview,
          txtNoData, txtVerify, verifyWarningSign, warning);
    }
    // For a layout lacking warning, every earlier lookup succeeds and id ends as R.id.warning. The
    // message then carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
