/*
 * Binds the item_price_view layout, a LinearLayout holding coin and point price groups, a coin
 * image and two price texts. inflate creates the tree and bind resolves each child by id.
 * layoutServicePrice is not looked up but taken from the root itself, so two fields point to one
 * view. A missing child raises a NullPointerException that names the id that failed.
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

public final class ItemPriceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupCoinPrice;

  @NonNull
  public final LinearLayout groupPointPrice;

  @NonNull
  public final ImageView imgCoin;

  /**
   * Refers to the same LinearLayout as rootView, under a second name.
   */
  @NonNull
  public final LinearLayout layoutServicePrice;

  @NonNull
  public final TextView txtCoinPrice;

  @NonNull
  public final TextView txtPointPrice;

  public ItemPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupCoinPrice, @NonNull LinearLayout groupPointPrice,
      @NonNull ImageView imgCoin, @NonNull LinearLayout layoutServicePrice,
      @NonNull TextView txtCoinPrice, @NonNull TextView txtPointPrice) {
    this.rootView = rootView;
    this.groupCoinPrice = groupCoinPrice;
    this.groupPointPrice = groupPointPrice;
    this.imgCoin = imgCoin;
    this.layoutServicePrice = layoutServicePrice;
    this.txtCoinPrice = txtCoinPrice;
    this.txtPointPrice = txtPointPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this item's root, the one bind casts and
    // aliases.
    View root = inflater.inflate(R.layout.item_price_view, parent, false);
    // addView is called on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order group_coin_price, group_point_price, img_coin, txt_coin_price,
    // txt_point_price; the first one missing decides the reported id.
    missingId: {
      id = R.id.group_coin_price;
      LinearLayout groupCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCoinPrice == null) {
        break missingId;
      }

      id = R.id.group_point_price;
      LinearLayout groupPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPointPrice == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // The root view itself is the service price layout.
      LinearLayout layoutServicePrice = (LinearLayout) rootView;

      // The root alias above sets no id, so a miss here reports txt_coin_price correctly.
      id = R.id.txt_coin_price;
      TextView txtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_point_price;
      TextView txtPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPointPrice == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutServicePrice, so changes through either
      // field affect the same view; the root must be a LinearLayout for both casts to succeed.
      return new ItemPriceViewBinding((LinearLayout) rootView, groupCoinPrice, groupPointPrice,
          imgCoin, layoutServicePrice, txtCoinPrice, txtPointPrice);
    }
    // id holds the failed lookup's id, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
