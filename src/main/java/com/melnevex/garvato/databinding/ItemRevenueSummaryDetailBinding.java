/*
 * Gives typed access to the three text views of the item_revenue_summary_detail layout. inflate
 * builds the view tree and passes its root to bind, which finds each TextView by ID and stores
 * them with the root in a holder whose fields never change after construction.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemRevenueSummaryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtRevenueDateTime;

  @NonNull
  public final TextView txtRevenuePrice;

  @NonNull
  public final TextView txtRevenueTitle;

  public ItemRevenueSummaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRevenueDateTime, @NonNull TextView txtRevenuePrice,
      @NonNull TextView txtRevenueTitle) {
    this.rootView = rootView;
    this.txtRevenueDateTime = txtRevenueDateTime;
    this.txtRevenuePrice = txtRevenuePrice;
    this.txtRevenueTitle = txtRevenueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams, then attaches by
    // hand. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_revenue_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueSummaryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the view that was
      // missing.
      id = R.id.txt_revenue_date_time;
      TextView txtRevenueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenueDateTime == null) {
        break missingId;
      }

      id = R.id.txt_revenue_price;
      TextView txtRevenuePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenuePrice == null) {
        break missingId;
      }

      id = R.id.txt_revenue_title;
      TextView txtRevenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenueTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new ItemRevenueSummaryDetailBinding((LinearLayout) rootView, txtRevenueDateTime,
          txtRevenuePrice, txtRevenueTitle);
    }
    // Reached only by break. If txt_revenue_price is absent, getResourceName yields a name like
    // package:id/txt_revenue_price, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
