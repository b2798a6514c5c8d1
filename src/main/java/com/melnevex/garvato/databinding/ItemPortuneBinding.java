/*
 * Gives typed, non-null access to the nine views of the item_portune layout, whose root is a
 * LinearLayout. The views include a nested ConstraintLayout and a CardView, along with a button,
 * an image and four text views. Both inflate overloads build the view tree and pass it to bind.
 * bind searches for each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. When every lookup succeeds, bind casts the root and passes everything
 * to the constructor, and getRoot returns that root for the caller to place or show.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgCoinProductLayout;

  @NonNull
  public final Button btnCoinPrice;

  @NonNull
  public final CardView cardViewGateway;

  @NonNull
  public final ImageView imgCoin;

  /**
   * A ConstraintLayout found by the id itemView below the root. It is a different view from
   * rootView, which is the LinearLayout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView txtCoinBonus;

  @NonNull
  public final TextView txtCoinPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRecommendCoin;

  /**
   * Parameters follow the field order. bind passes the root cast to LinearLayout, then the nine
   * children in the order it found them.
   */
  public ItemPortuneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgCoinProductLayout, @NonNull Button btnCoinPrice,
      @NonNull CardView cardViewGateway, @NonNull ImageView imgCoin,
      @NonNull ConstraintLayout itemView, @NonNull TextView txtCoinBonus,
      @NonNull TextView txtCoinPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtRecommendCoin) {
    this.rootView = rootView;
    this.bgCoinProductLayout = bgCoinProductLayout;
    this.btnCoinPrice = btnCoinPrice;
    this.cardViewGateway = cardViewGateway;
    this.imgCoin = imgCoin;
    this.itemView = itemView;
    this.txtCoinBonus = txtCoinBonus;
    this.txtCoinPrice = txtCoinPrice;
    this.txtPrice = txtPrice;
    this.txtRecommendCoin = txtRecommendCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout width and height attributes are not turned
    // into layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still generate the root's layout parameters, then
    // adds it explicitly only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_portune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortuneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_coin_product_layout;
      // The lookup casts to the declared type, so an id found on a different widget class throws
      // ClassCastException instead of reaching the missing-view error.
      LinearLayout bgCoinProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgCoinProductLayout == null) {
        break missingId;
      }

      id = R.id.btn_coin_price;
      Button btnCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinPrice == null) {
        break missingId;
      }

      id = R.id.card_view_gateway;
      CardView cardViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGateway == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.txt_coin_bonus;
      TextView txtCoinBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBonus == null) {
        break missingId;
      }

      id = R.id.txt_coin_price;
      TextView txtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_recommend_coin;
      TextView txtRecommendCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendCoin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all nine
      // lookups succeeded.
      return new ItemPortuneBinding((LinearLayout) rootView, bgCoinProductLayout, btnCoinPrice,
          cardViewGateway, imgCoin, itemView, txtCoinBonus, txtCoinPrice, txtPrice,
          txtRecommendCoin);
    }
    // Example: if everything through txt_coin_price is found but txt_price is absent,
    // txt_recommend_coin is never searched and the message ends with id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
