/*
 * Exposes the views of the activity_revenue_detail layout as typed final fields, so callers avoid
 * repeated id lookups and casts. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree that is already inflated. It finds each
 * required view by id in a fixed order and wraps the toolbar_layout subtree in a
 * CustomToolbarCenterTitleBinding. It builds the object only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRevenueDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnRevenueSaveData;

  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final LinearLayout groupDropdown;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final AVLoadingIndicatorView loadingBalance;

  @NonNull
  public final TabLayout revenueTabLayout;

  @NonNull
  public final ViewPager2 revenueViewPager;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding for the toolbar_layout subtree rather than the view itself, so the toolbar's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRevenueSummary;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final LinearLayout verifyWarningSign;

  @NonNull
  public final ImageView warning;

  /**
   * Stores each argument unchanged and checks nothing itself; within this class the only caller is
   * bind, which passes views it has already found.
   */
  public ActivityRevenueDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnRevenueSaveData,
      @NonNull LinearLayout groupBalance, @NonNull LinearLayout groupDropdown,
      @NonNull ImageView imgDropdown, @NonNull AVLoadingIndicatorView loadingBalance,
      @NonNull TabLayout revenueTabLayout, @NonNull ViewPager2 revenueViewPager,
      @NonNull ImageView shadow, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomToolbarCenterTitleBinding toolbarLayout, @NonNull TextView txtCurrencySymbol,
      @NonNull TextView txtDate, @NonNull TextView txtRevenueSummary, @NonNull TextView txtVerify,
      @NonNull LinearLayout verifyWarningSign, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRevenueSaveData = btnRevenueSaveData;
    this.groupBalance = groupBalance;
    this.groupDropdown = groupDropdown;
    this.imgDropdown = imgDropdown;
    this.loadingBalance = loadingBalance;
    this.revenueTabLayout = revenueTabLayout;
    this.revenueViewPager = revenueViewPager;
    this.shadow = shadow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtDate = txtDate;
    this.txtRevenueSummary = txtRevenueSummary;
    this.txtVerify = txtVerify;
    this.verifyWarningSign = verifyWarningSign;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was built from, typed as ConstraintLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no LayoutParams from a container, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams from it.
    // Attaching is done by hand below, so the value handed to bind is the inflated root and not
    // the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_revenue_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still set to the lookup that failed. Reaching the
    // end of the block without a break is impossible, because the last statement returns.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views inside rootView; a null result ends binding at once,
      // so later ids in the sequence are never checked.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_revenue_save_data;
      LinearLayout btnRevenueSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnRevenueSaveData == null) {
        break missingId;
      }

      id = R.id.group_balance;
      LinearLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_dropdown;
      LinearLayout groupDropdown = ViewBindings.findChildViewById(rootView, id);
      if (groupDropdown == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.loading_balance;
      AVLoadingIndicatorView loadingBalance = ViewBindings.findChildViewById(rootView, id);
      if (loadingBalance == null) {
        break missingId;
      }

      id = R.id.revenue_tab_layout;
      TabLayout revenueTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (revenueTabLayout == null) {
        break missingId;
      }

      id = R.id.revenue_view_pager;
      ViewPager2 revenueViewPager = ViewBindings.findChildViewById(rootView, id);
      if (revenueViewPager == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only the nested binding built from it is kept, not the
      // view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs in sequence, so the toolbar subtree is bound before the remaining ids
      // of this layout are checked.
      CustomToolbarCenterTitleBinding binding_toolbarLayout = CustomToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_revenue_summary;
      TextView txtRevenueSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenueSummary == null) {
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

      // Each lookup has passed by this point. The cast throws ClassCastException if the given root
      // is not a ConstraintLayout, for example when bind is handed a view from a different layout.
      return new ActivityRevenueDetailBinding((ConstraintLayout) rootView, appBar,
          btnRevenueSaveData, groupBalance, groupDropdown, imgDropdown, loadingBalance,
          revenueTabLayout, revenueViewPager, shadow, swipeRefreshLayout, binding_toolbarLayout,
          txtCurrencySymbol, txtDate, txtRevenueSummary, txtVerify, verifyWarningSign, warning);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing txt_date,
    // for example, is reported with an entry ending in id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
