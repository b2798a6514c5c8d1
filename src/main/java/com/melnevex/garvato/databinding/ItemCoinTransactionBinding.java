/*
 * Holds typed references to the views of the item_coin_transaction layout so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the tree and hands it to bind,
 * which resolves eight child ids in a fixed order and passes them, with the root cast to
 * LinearLayout, to the constructor. The fields are final, so one binding always describes one view
 * tree.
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
import com.melnevex.garvato.custom.ExpandableLayout;

public final class ItemCoinTransactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's own ExpandableLayout, so the layout must declare that class under
   * group_expandable_layout or bind fails with a ClassCastException at the lookup's implicit cast.
   */
  @NonNull
  public final ExpandableLayout groupExpandableLayout;

  @NonNull
  public final LinearLayout groupRootItem;

  @NonNull
  public final ImageView imgExpandCoinDetail;

  @NonNull
  public final TextView txtCoinAmount;

  @NonNull
  public final TextView txtCoinDescription;

  @NonNull
  public final TextView txtCoinTransactionDate;

  @NonNull
  public final TextView txtCoinTransactionTime;

  @NonNull
  public final TextView txtMoreCoinExplain;

  /**
   * Stores the views as given without checks; bind is the path that ensures none is null before
   * calling it.
   */
  public ItemCoinTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout groupExpandableLayout, @NonNull LinearLayout groupRootItem,
      @NonNull ImageView imgExpandCoinDetail, @NonNull TextView txtCoinAmount,
      @NonNull TextView txtCoinDescription, @NonNull TextView txtCoinTransactionDate,
      @NonNull TextView txtCoinTransactionTime, @NonNull TextView txtMoreCoinExplain) {
    this.rootView = rootView;
    this.groupExpandableLayout = groupExpandableLayout;
    this.groupRootItem = groupRootItem;
    this.imgExpandCoinDetail = imgExpandCoinDetail;
    this.txtCoinAmount = txtCoinAmount;
    this.txtCoinDescription = txtCoinDescription;
    this.txtCoinTransactionDate = txtCoinTransactionDate;
    this.txtCoinTransactionTime = txtCoinTransactionTime;
    this.txtMoreCoinExplain = txtMoreCoinExplain;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still passed so the root's
    // layout params are generated from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_coin_transaction, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the listed order, so when several views are missing only the first one hit is
    // reported; for example, if txt_coin_amount and txt_more_coin_explain are both absent, the
    // message names txt_coin_amount.
    missingId: {
      id = R.id.group_expandable_layout;
      ExpandableLayout groupExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandableLayout == null) {
        break missingId;
      }

      id = R.id.group_root_item;
      LinearLayout groupRootItem = ViewBindings.findChildViewById(rootView, id);
      if (groupRootItem == null) {
        break missingId;
      }

      id = R.id.img_expand_coin_detail;
      ImageView imgExpandCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandCoinDetail == null) {
        break missingId;
      }

      id = R.id.txt_coin_amount;
      TextView txtCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinAmount == null) {
        break missingId;
      }

      id = R.id.txt_coin_description;
      TextView txtCoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinDescription == null) {
        break missingId;
      }

      id = R.id.txt_coin_transaction_date;
      TextView txtCoinTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinTransactionDate == null) {
        break missingId;
      }

      id = R.id.txt_coin_transaction_time;
      TextView txtCoinTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinTransactionTime == null) {
        break missingId;
      }

      id = R.id.txt_more_coin_explain;
      TextView txtMoreCoinExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCoinExplain == null) {
        break missingId;
      }

      return new ItemCoinTransactionBinding((LinearLayout) rootView, groupExpandableLayout,
          groupRootItem, imgExpandCoinDetail, txtCoinAmount, txtCoinDescription,
          txtCoinTransactionDate, txtCoinTransactionTime, txtMoreCoinExplain);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.melnevex.garvato:id/txt_coin_amount, for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
