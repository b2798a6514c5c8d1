/*
 * Binds the item_revenue_dialy layout to its LinearLayout root, two images, four plain View
 * separators named line1 to line4, and five text views. inflate builds the tree and forwards it to
 * bind. bind first casts the root, then resolves the other eleven views by id in declaration
 * order, throwing with the name of the first missing id. groupSummaryRevenue is the root itself,
 * not a separate child.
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

public final class ItemRevenueDialyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupSummaryRevenue;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgStar;

  /**
   * Declared as plain View, so bind accepts a view of any class under id line1. The TextView and
   * ImageView fields, by contrast, throw ClassCastException if the view found has another class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRevenue;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTambun;

  public ItemRevenueDialyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSummaryRevenue, @NonNull ImageView imgArrowRight,
      @NonNull ImageView imgStar, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull TextView txtCoin, @NonNull TextView txtDate,
      @NonNull TextView txtRevenue, @NonNull TextView txtService, @NonNull TextView txtTambun) {
    this.rootView = rootView;
    this.groupSummaryRevenue = groupSummaryRevenue;
    this.imgArrowRight = imgArrowRight;
    this.imgStar = imgStar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.txtCoin = txtCoin;
    this.txtDate = txtDate;
    this.txtRevenue = txtRevenue;
    this.txtService = txtService;
    this.txtTambun = txtTambun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueDialyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueDialyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_revenue_dialy, parent, false);
    if (attachToParent) {
      // Attaching comes after inflation, so the parent receives a view that is already fully
      // built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueDialyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // This runs before any id is assigned, which the compiler allows because every break comes
      // after an assignment. If the root is not a LinearLayout, this throws ClassCastException at
      // once.
      LinearLayout groupSummaryRevenue = (LinearLayout) rootView;

      // From here each view is checked in turn. A row missing both img_star and txt_date reports
      // img_star, because it is looked up earlier.
      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_revenue;
      TextView txtRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenue == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_tambun;
      TextView txtTambun = ViewBindings.findChildViewById(rootView, id);
      if (txtTambun == null) {
        break missingId;
      }

      // groupSummaryRevenue and the cast first argument are one object, so both fields point at
      // the root.
      return new ItemRevenueDialyBinding((LinearLayout) rootView, groupSummaryRevenue, imgArrowRight,
          imgStar, line1, line2, line3, line4, txtCoin, txtDate, txtRevenue, txtService, txtTambun);
    }
    // The message carries the resource name rather than the raw integer, so the failing entry can
    // be matched against the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
