/*
 * Gives typed access to the views of the item_select_store layout. inflate builds the tree, and
 * bind finds the ImageView and the TextView by ID while reusing the root LinearLayout as itemBg.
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

public final class ItemSelectStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView txtCounty;

  /**
   * The ImageView precedes the root in this signature, and rootView and itemBg receive the same
   * object from bind.
   */
  public ItemSelectStoreBinding(@NonNull ImageView imgFlag, @NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBg, @NonNull TextView txtCounty) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.itemBg = itemBg;
    this.txtCounty = txtCounty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the bound view. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout, so id still holds R.id.img_flag. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.txt_county;
      TextView txtCounty = ViewBindings.findChildViewById(rootView, id);
      if (txtCounty == null) {
        break missingId;
      }

      return new ItemSelectStoreBinding(imgFlag, (LinearLayout) rootView, itemBg, txtCounty);
    }
    // For example, a missing txt_county leaves id at R.id.txt_county, which is reported by its
    // package:id/txt_county name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
