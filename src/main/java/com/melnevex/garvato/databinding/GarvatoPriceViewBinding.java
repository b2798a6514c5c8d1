/*
 * Wraps the price view layout so callers get typed access to its default price block, its flash
 * sale block, its coin and point price groups, and their text and image views. inflate builds the
 * tree and passes it to bind. bind resolves eleven children by id, casts the root, and either
 * returns a complete holder or throws, naming the first absent view. An instance holds fixed view
 * references and no other state.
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

/**
 * Holds the views of R.layout.garvato_price_view. layoutServicePrice and rootView are the same
 * LinearLayout, so a change made through either field affects the other.
 */
public final class GarvatoPriceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultPriceView;

  @NonNull
  public final LinearLayout flashSaleView;

  @NonNull
  public final LinearLayout groupCoinPrice;

  @NonNull
  public final LinearLayout groupFlashSalePriceView;

  @NonNull
  public final LinearLayout groupPointPrice;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout layoutServicePrice;

  @NonNull
  public final TextView txtCoinPrice;

  @NonNull
  public final TextView txtFlashSalePrice;

  @NonNull
  public final TextView txtOldServicePrice;

  @NonNull
  public final TextView txtOldServicePriceRight;

  @NonNull
  public final TextView txtPointPrice;

  /**
   * Stores all thirteen arguments as given. Only bind checks that the views exist, so direct
   * callers must supply views from one inflated layout.
   */
  public GarvatoPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultPriceView, @NonNull LinearLayout flashSaleView,
      @NonNull LinearLayout groupCoinPrice, @NonNull LinearLayout groupFlashSalePriceView,
      @NonNull LinearLayout groupPointPrice, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layoutServicePrice, @NonNull TextView txtCoinPrice,
      @NonNull TextView txtFlashSalePrice, @NonNull TextView txtOldServicePrice,
      @NonNull TextView txtOldServicePriceRight, @NonNull TextView txtPointPrice) {
    this.rootView = rootView;
    this.defaultPriceView = defaultPriceView;
    this.flashSaleView = flashSaleView;
    this.groupCoinPrice = groupCoinPrice;
    this.groupFlashSalePriceView = groupFlashSalePriceView;
    this.groupPointPrice = groupPointPrice;
    this.imgCoin = imgCoin;
    this.layoutServicePrice = layoutServicePrice;
    this.txtCoinPrice = txtCoinPrice;
    this.txtFlashSalePrice = txtFlashSalePrice;
    this.txtOldServicePrice = txtOldServicePrice;
    this.txtOldServicePriceRight = txtOldServicePriceRight;
    this.txtPointPrice = txtPointPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout parameters and is left unattached.
   */
  @NonNull
  public static GarvatoPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarvatoPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.garvato_price_view, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run default_price_view, flash_sale_view, group_coin_price,
   * group_flash_sale_price_view, group_point_price and img_coin, then the five text views. id
   * holds the latest id tried, so a break leaves it naming the first missing view.
   */
  @NonNull
  public static GarvatoPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_price_view;
      LinearLayout defaultPriceView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceView == null) {
        break missingId;
      }

      id = R.id.flash_sale_view;
      LinearLayout flashSaleView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleView == null) {
        break missingId;
      }

      id = R.id.group_coin_price;
      LinearLayout groupCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCoinPrice == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_price_view;
      LinearLayout groupFlashSalePriceView = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSalePriceView == null) {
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

      // The root is cast here, after the six group and image lookups and before the text lookups.
      // A root that is not a LinearLayout throws ClassCastException even when every child exists.
      LinearLayout layoutServicePrice = (LinearLayout) rootView;

      id = R.id.txt_coin_price;
      TextView txtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_flash_sale_price;
      TextView txtFlashSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashSalePrice == null) {
        break missingId;
      }

      id = R.id.txt_old_service_price;
      TextView txtOldServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldServicePrice == null) {
        break missingId;
      }

      id = R.id.txt_old_service_price_right;
      TextView txtOldServicePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (txtOldServicePriceRight == null) {
        break missingId;
      }

      id = R.id.txt_point_price;
      TextView txtPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPointPrice == null) {
        break missingId;
      }

      return new GarvatoPriceViewBinding((LinearLayout) rootView, defaultPriceView, flashSaleView,
          groupCoinPrice, groupFlashSalePriceView, groupPointPrice, imgCoin, layoutServicePrice,
          txtCoinPrice, txtFlashSalePrice, txtOldServicePrice, txtOldServicePriceRight,
          txtPointPrice);
    }
    // For example, if img_coin is absent, the five groups before it were found and the block
    // breaks with id set to img_coin. The message then ends with its full resource name, of the
    // form package:id/img_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
