/*
 * Gives typed access to the LinearLayout root of the item_restore_purchase layout and its four
 * text views. The one-argument inflate delegates to the three-argument one, which hands the new
 * root to bind. bind also accepts a root inflated elsewhere, and it either returns a filled
 * binding or throws for the first id it cannot find.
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

public final class ItemRestorePurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRestorePurchase;

  @NonNull
  public final TextView txtUserName;

  public ItemRestorePurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOrderId,
      @NonNull TextView txtPrice, @NonNull TextView txtRestorePurchase,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtOrderId = txtOrderId;
    this.txtPrice = txtPrice;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container is touched, and the caller decides later where
    // the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestorePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order order id, price, restore purchase, user name. If txt_price and
      // txt_user_name are both absent, the error names txt_price, because the block exits at the
      // first failure.
      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_restore_purchase;
      TextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Every reference is non-null by this point, which is what the NonNull fields promise to
      // callers.
      return new ItemRestorePurchaseBinding((LinearLayout) rootView, txtOrderId, txtPrice,
          txtRestorePurchase, txtUserName);
    }
    // id still holds the value from the failed lookup here, since nothing reassigns it after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
