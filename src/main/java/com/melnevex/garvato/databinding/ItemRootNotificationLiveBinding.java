/*
 * Gives typed access to the views of the item_root_notification_live layout: a RecyclerView, two
 * LinearLayouts and three TextViews under a LinearLayout root. inflate creates the tree and calls
 * bind, which resolves all six children by ID before building the holder, so a binding exists only
 * when every one was found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemRootNotificationLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLiveAlert;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView txtEmptyList;

  @NonNull
  public final TextView txtReadAll;

  public ItemRootNotificationLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewLiveAlert, @NonNull LinearLayout rowBG,
      @NonNull LinearLayout rowFG, @NonNull TextView textView33, @NonNull TextView txtEmptyList,
      @NonNull TextView txtReadAll) {
    this.rootView = rootView;
    this.recyclerviewLiveAlert = recyclerviewLiveAlert;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.textView33 = textView33;
    this.txtEmptyList = txtEmptyList;
    this.txtReadAll = txtReadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootNotificationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootNotificationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by addView below, so bind still receives
    // the layout's own root rather than the parent. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_root_notification_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootNotificationLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only the first missing ID
      // is reported. For example, if rowBG and txt_read_all are both absent, the message names
      // rowBG.
      id = R.id.recyclerview_live_alert;
      RecyclerView recyclerviewLiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLiveAlert == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      id = R.id.txt_read_all;
      TextView txtReadAll = ViewBindings.findChildViewById(rootView, id);
      if (txtReadAll == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is any
      // other type.
      return new ItemRootNotificationLiveBinding((LinearLayout) rootView, recyclerviewLiveAlert,
          rowBG, rowFG, textView33, txtEmptyList, txtReadAll);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
