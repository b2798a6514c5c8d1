/*
 * Finds the ImageView and TextView of the item_manage_account layout under its LinearLayout root
 * and keeps them in final fields. Callers go through inflate, or through bind for a tree they
 * built themselves. bind throws a NullPointerException naming the first id it cannot find rather
 * than return a binding with a null field.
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

public final class ItemManageAccountBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconRight;

  @NonNull
  public final TextView txtManageAccountItem;

  public ItemManageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconRight, @NonNull TextView txtManageAccountItem) {
    this.rootView = rootView;
    this.imgIconRight = imgIconRight;
    this.txtManageAccountItem = txtManageAccountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_account, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_icon_right before txt_manage_account_item. If both are absent, the error names
   * img_icon_right only.
   */
  @NonNull
  public static ItemManageAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon_right;
      ImageView imgIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRight == null) {
        break missingId;
      }

      id = R.id.txt_manage_account_item;
      TextView txtManageAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (txtManageAccountItem == null) {
        break missingId;
      }

      return new ItemManageAccountBinding((LinearLayout) rootView, imgIconRight,
          txtManageAccountItem);
    }
    // The full package:id/entry name makes the message show the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
