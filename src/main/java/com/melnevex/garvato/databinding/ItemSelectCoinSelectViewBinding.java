/*
 * Gives typed access to the views of the item_select_coin_select_view layout. inflate builds the
 * tree, and bind finds the LinearLayout, ImageView and TextView children by ID and wraps them with
 * the LinearLayout root.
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

public final class ItemSelectCoinSelectViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCoin;

  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final TextView txtCoin;

  /**
   * The ImageView comes first and the root second, unlike the field order. bind matches this
   * order, so callers must not swap imageCoin and rootView.
   */
  public ItemSelectCoinSelectViewBinding(@NonNull ImageView imageCoin,
      @NonNull LinearLayout rootView, @NonNull LinearLayout btnCoin, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.imageCoin = imageCoin;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoinSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoinSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root rather than the parent is returned and bound. Attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_coin_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoinSelectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnCoin is a child looked up by ID, not the root, so a missing btn_coin ends binding here.
      id = R.id.btn_coin;
      LinearLayout btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.image_coin;
      ImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      return new ItemSelectCoinSelectViewBinding(imageCoin, (LinearLayout) rootView, btnCoin,
          txtCoin);
    }
    // id is the last value set before the break: for example, R.id.image_coin when btn_coin exists
    // and image_coin does not. It is turned into its package:id/image_coin name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
