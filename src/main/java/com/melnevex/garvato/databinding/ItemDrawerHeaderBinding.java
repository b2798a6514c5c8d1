/*
 * Holds typed references to the children of the item_drawer_header layout: two LinearLayout
 * groups, two ImageViews and two TextViews. Both inflate overloads end in bind, and bind can also
 * be called directly on an already inflated view. bind resolves all six child ids and builds the
 * instance only when every one is found; otherwise it throws. The fields are final, so an instance
 * keeps the views found at bind time.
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

public final class ItemDrawerHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given view to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAddCoin;

  @NonNull
  public final LinearLayout groupAddPoint;

  @NonNull
  public final ImageView imgAddCoin;

  @NonNull
  public final ImageView imgAddPoint;

  @NonNull
  public final TextView txtCoinBalance;

  @NonNull
  public final TextView txtPointBalance;

  public ItemDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAddCoin, @NonNull LinearLayout groupAddPoint,
      @NonNull ImageView imgAddCoin, @NonNull ImageView imgAddPoint,
      @NonNull TextView txtCoinBalance, @NonNull TextView txtPointBalance) {
    this.rootView = rootView;
    this.groupAddCoin = groupAddCoin;
    this.groupAddPoint = groupAddPoint;
    this.imgAddCoin = imgAddCoin;
    this.imgAddPoint = imgAddPoint;
    this.txtCoinBalance = txtCoinBalance;
    this.txtPointBalance = txtPointBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout params. Attaching is done by
    // hand below, so bind receives the inflated root rather than the parent. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, its id is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.group_add_coin;
      LinearLayout groupAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupAddCoin == null) {
        break missingId;
      }

      id = R.id.group_add_point;
      LinearLayout groupAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupAddPoint == null) {
        break missingId;
      }

      id = R.id.img_add_coin;
      ImageView imgAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCoin == null) {
        break missingId;
      }

      id = R.id.img_add_point;
      ImageView imgAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPoint == null) {
        break missingId;
      }

      id = R.id.txt_coin_balance;
      TextView txtCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBalance == null) {
        break missingId;
      }

      id = R.id.txt_point_balance;
      TextView txtPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPointBalance == null) {
        break missingId;
      }

      return new ItemDrawerHeaderBinding((LinearLayout) rootView, groupAddCoin, groupAddPoint,
          imgAddCoin, imgAddPoint, txtCoinBalance, txtPointBalance);
    }
    // Reached only through a break. If img_add_coin is missing, the message ends with its full
    // resource name, such as com.melnevex.garvato:id/img_add_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
