/*
 * Holds typed references to the views of the header_revenue_view layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds eleven required child views by id in a fixed order. Only if all of them are present
 * does it wrap them, with the root LinearLayout, in a new instance whose fields are final. If a
 * child is missing, binding stops with an exception that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Each field is set once by the constructor, so an instance stays tied to the one view tree it was
 * built from; inflating again yields a new instance.
 */
public final class HeaderRevenueViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final LinearLayout groupDropdown;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final AVLoadingIndicatorView loadingBalance;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCoinRevenue;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRevenueSummary;

  @NonNull
  public final TextView txtServiceRevenue;

  @NonNull
  public final TextView txtTambunRevenue;

  /**
   * Stores the views as given without checking them; only bind confirms that each one was found,
   * so a direct caller must supply views from the same tree.
   */
  public HeaderRevenueViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupBalance, @NonNull LinearLayout groupDropdown,
      @NonNull ImageView imgDropdown, @NonNull AVLoadingIndicatorView loadingBalance,
      @NonNull TextView txtBalance, @NonNull TextView txtCoinRevenue,
      @NonNull TextView txtCurrencySymbol, @NonNull TextView txtDate,
      @NonNull TextView txtRevenueSummary, @NonNull TextView txtServiceRevenue,
      @NonNull TextView txtTambunRevenue) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.groupDropdown = groupDropdown;
    this.imgDropdown = imgDropdown;
    this.loadingBalance = loadingBalance;
    this.txtBalance = txtBalance;
    this.txtCoinRevenue = txtCoinRevenue;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtDate = txtDate;
    this.txtRevenueSummary = txtRevenueSummary;
    this.txtServiceRevenue = txtServiceRevenue;
    this.txtTambunRevenue = txtTambunRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRevenueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRevenueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and attachment happens below through addView; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_revenue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRevenueViewBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a lookup fails and the block is left, id
    // still holds the id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // the block is otherwise left only by returning the finished binding.
    missingId: {
      id = R.id.group_balance;
      // Lookups run in this order, and the first view that is missing decides the error: if
      // group_balance is found but group_dropdown is not, id equals R.id.group_dropdown when the
      // block exits and the later views are never searched.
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

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_coin_revenue;
      TextView txtCoinRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinRevenue == null) {
        break missingId;
      }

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

      id = R.id.txt_service_revenue;
      TextView txtServiceRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceRevenue == null) {
        break missingId;
      }

      id = R.id.txt_tambun_revenue;
      TextView txtTambunRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtTambunRevenue == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-id message.
      return new HeaderRevenueViewBinding((LinearLayout) rootView, groupBalance, groupDropdown,
          imgDropdown, loadingBalance, txtBalance, txtCoinRevenue, txtCurrencySymbol, txtDate,
          txtRevenueSummary, txtServiceRevenue, txtTambunRevenue);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
