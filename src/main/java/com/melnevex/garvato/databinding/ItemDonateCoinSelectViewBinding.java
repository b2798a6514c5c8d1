/*
 * Binds the item_donate_coin_select_view layout to a LinearLayout root, a nested LinearLayout
 * named btnCoin and a TextView named txtCoin. inflate builds the tree and delegates to bind, which
 * finds both children in order and throws with the first missing id's name.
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

public final class ItemDonateCoinSelectViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCoin;

  @NonNull
  public final TextView txtCoin;

  public ItemDonateCoinSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCoin, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonateCoinSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonateCoinSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_donate_coin_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonateCoinSelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // btn_coin is looked up before txt_coin, so with both absent the message names btn_coin.
    missingId: {
      id = R.id.btn_coin;
      LinearLayout btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      return new ItemDonateCoinSelectViewBinding((LinearLayout) rootView, btnCoin, txtCoin);
    }
    // The message is built from the full resource name, for example
    // com.melnevex.garvato:id/txt_coin when txt_coin is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
