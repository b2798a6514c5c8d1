/*
 * Wraps the item_portune_gateway layout in typed fields so callers reach its views without
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind finds five children by id and reuses
 * the root itself as rootGatewayLayout. It returns a complete binding or throws a
 * NullPointerException that names the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPortuneGatewayBinding implements ViewBinding {
  /**
   * Same object as rootGatewayLayout: both come from casting the view given to bind.
   */
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout bgGatewayPortune;

  @NonNull
  public final CardView cardViewGateway;

  @NonNull
  public final ImageView imgPortuneGateway;

  @NonNull
  public final ConstraintLayout rootGatewayLayout;

  @NonNull
  public final TextView txtPortuneGateway;

  @NonNull
  public final TextView txtRecommendPortune;

  public ItemPortuneGatewayBinding(ConstraintLayout root, LinearLayout bgGatewayPortune,
      CardView cardViewGateway, ImageView imgPortuneGateway, ConstraintLayout rootGatewayLayout,
      TextView txtPortuneGateway, TextView txtRecommendPortune) {
    this.root = root;
    this.bgGatewayPortune = bgGatewayPortune;
    this.cardViewGateway = cardViewGateway;
    this.imgPortuneGateway = imgPortuneGateway;
    this.rootGatewayLayout = rootGatewayLayout;
    this.txtPortuneGateway = txtPortuneGateway;
    this.txtRecommendPortune = txtRecommendPortune;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPortuneGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortuneGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_portune_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortuneGatewayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Leaving this block early therefore lets the code
    // after it report exactly which view was absent, and the first absent id in this order wins.
    missingId: {
      id = R.id.bg_gateway_portune;
      LinearLayout bgGatewayPortune = ViewBindings.findChildViewById(rootView, id);
      if (bgGatewayPortune == null) {
        break missingId;
      }

      id = R.id.card_view_gateway;
      CardView cardViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGateway == null) {
        break missingId;
      }

      id = R.id.img_portune_gateway;
      ImageView imgPortuneGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgPortuneGateway == null) {
        break missingId;
      }

      // There is no lookup here. The root itself fills this field, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootGatewayLayout = (ConstraintLayout) rootView;

      id = R.id.txt_portune_gateway;
      TextView txtPortuneGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtPortuneGateway == null) {
        break missingId;
      }

      id = R.id.txt_recommend_portune;
      TextView txtRecommendPortune = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendPortune == null) {
        break missingId;
      }

      return new ItemPortuneGatewayBinding((ConstraintLayout) rootView, bgGatewayPortune,
          cardViewGateway, imgPortuneGateway, rootGatewayLayout, txtPortuneGateway,
          txtRecommendPortune);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
