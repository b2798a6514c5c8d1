/*
 * Ties the item_revenue_detail layout to thirteen typed view fields plus its LinearLayout root.
 * The inflate overloads create the tree and pass it to bind. bind looks up twelve descendants by
 * id in a fixed order and aborts at the first missing one with an error that names it. One field,
 * groupSummaryRevenue, is never looked up: bind reuses the root for it, so it and rootView refer
 * to the same object.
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

public final class ItemRevenueDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgRound;

  @NonNull
  public final LinearLayout groupRevenueStatLayout;

  /**
   * bind sets this to the same LinearLayout as rootView rather than to a separate child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout groupSummaryRevenue;

  @NonNull
  public final ImageView imgRevenue;

  /**
   * Looked up by the id root_layout below rootView, so it is a descendant of the root and a
   * different view from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtCoinRevenue;

  @NonNull
  public final TextView txtRevenueName;

  @NonNull
  public final TextView txtRevenuePrice;

  @NonNull
  public final TextView txtServiceRevenue;

  @NonNull
  public final TextView txtTambunRevenue;

  /**
   * Nothing here checks that groupSummaryRevenue and rootView match; that pairing comes only from
   * bind.
   */
  public ItemRevenueDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgRound,
      @NonNull LinearLayout groupRevenueStatLayout, @NonNull LinearLayout groupSummaryRevenue,
      @NonNull ImageView imgRevenue, @NonNull LinearLayout rootLayout, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView txtCoinRevenue, @NonNull TextView txtRevenueName,
      @NonNull TextView txtRevenuePrice, @NonNull TextView txtServiceRevenue,
      @NonNull TextView txtTambunRevenue) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.groupRevenueStatLayout = groupRevenueStatLayout;
    this.groupSummaryRevenue = groupSummaryRevenue;
    this.imgRevenue = imgRevenue;
    this.rootLayout = rootLayout;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.txtCoinRevenue = txtCoinRevenue;
    this.txtRevenueName = txtRevenueName;
    this.txtRevenuePrice = txtRevenuePrice;
    this.txtServiceRevenue = txtServiceRevenue;
    this.txtTambunRevenue = txtTambunRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout's own top view
    // and not the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_revenue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Each missing view causes a break with id left at that view. For example, a layout without
      // img_revenue passes both group checks and stops at that lookup, so the message names
      // img_revenue.
      id = R.id.bg_round;
      LinearLayout bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.group_revenue_stat_layout;
      LinearLayout groupRevenueStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRevenueStatLayout == null) {
        break missingId;
      }

      // This step has no lookup and no id change: the root is cast and reused. It can fail only
      // with ClassCastException, never through the break.
      LinearLayout groupSummaryRevenue = (LinearLayout) rootView;

      id = R.id.img_revenue;
      ImageView imgRevenue = ViewBindings.findChildViewById(rootView, id);
      if (imgRevenue == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txt_coin_revenue;
      TextView txtCoinRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinRevenue == null) {
        break missingId;
      }

      id = R.id.txt_revenue_name;
      TextView txtRevenueName = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenueName == null) {
        break missingId;
      }

      id = R.id.txt_revenue_price;
      TextView txtRevenuePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenuePrice == null) {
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

      // rootView is cast again for the first argument, giving the same object that was passed as
      // groupSummaryRevenue.
      return new ItemRevenueDetailBinding((LinearLayout) rootView, bgRound, groupRevenueStatLayout,
          groupSummaryRevenue, imgRevenue, rootLayout, textView10, textView12, textView14,
          txtCoinRevenue, txtRevenueName, txtRevenuePrice, txtServiceRevenue, txtTambunRevenue);
    }
    // getResources on the root supplies a readable name for the numeric id stored by the last
    // assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
