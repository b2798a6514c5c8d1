/*
 * Binds the item_revenue_summary layout to its LinearLayout root and five named descendants. The
 * inflate overloads lead to bind, which requires all five ids to be present under the root. It
 * builds the binding only when every one is found. Here groupSummaryRevenue is looked up by its
 * own id, so it is a child view distinct from rootView.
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

public final class ItemRevenueSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the group_summary_revenue id. That is the first lookup bind performs, so it is the
   * first name reported when absent.
   */
  @NonNull
  public final LinearLayout groupSummaryRevenue;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final TextView txtSummaryRevenue;

  @NonNull
  public final TextView txtSummaryRevenueTitle;

  public ItemRevenueSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSummaryRevenue, @NonNull ImageView imgArrowRight,
      @NonNull ImageView imgCurrency, @NonNull TextView txtSummaryRevenue,
      @NonNull TextView txtSummaryRevenueTitle) {
    this.rootView = rootView;
    this.groupSummaryRevenue = groupSummaryRevenue;
    this.imgArrowRight = imgArrowRight;
    this.imgCurrency = imgCurrency;
    this.txtSummaryRevenue = txtSummaryRevenue;
    this.txtSummaryRevenueTitle = txtSummaryRevenueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; any attaching is done here by the method itself, and
    // then bind receives the new top view.
    View root = inflater.inflate(R.layout.item_revenue_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueSummaryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_summary_revenue;
      // findChildViewById searches only below rootView, so a root that carries this id itself does
      // not pass the check, and the block breaks with this id.
      LinearLayout groupSummaryRevenue = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryRevenue == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_currency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.txt_summary_revenue;
      TextView txtSummaryRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryRevenue == null) {
        break missingId;
      }

      id = R.id.txt_summary_revenue_title;
      TextView txtSummaryRevenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryRevenueTitle == null) {
        break missingId;
      }

      // Reached only after all five checks pass, so none of the stored references is null.
      return new ItemRevenueSummaryBinding((LinearLayout) rootView, groupSummaryRevenue,
          imgArrowRight, imgCurrency, txtSummaryRevenue, txtSummaryRevenueTitle);
    }
    // For example, if txt_summary_revenue_title is the only view absent, the four earlier checks
    // succeed and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
