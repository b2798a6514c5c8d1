/*
 * Binds the item_whom_to_ask layout, a LinearLayout root holding a profile image and two text
 * views. Inflation goes through bind, which looks the children up by id and throws on the first
 * one it cannot find. The root is exposed twice, as rootView and as rootWhomToAsk.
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

public final class ItemWhomToAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout rootWhomToAsk;

  @NonNull
  public final TextView txtTellerCategory;

  @NonNull
  public final TextView txtTellerName;

  public ItemWhomToAskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
      @NonNull LinearLayout rootWhomToAsk, @NonNull TextView txtTellerCategory,
      @NonNull TextView txtTellerName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.rootWhomToAsk = rootWhomToAsk;
    this.txtTellerCategory = txtTellerCategory;
    this.txtTellerName = txtTellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhomToAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate path, addView runs only when attachToParent is true, and a null parent
   * then throws.
   */
  @NonNull
  public static ItemWhomToAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whom_to_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhomToAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // rootWhomToAsk is the root itself, taken by cast instead of a lookup, because
      // findChildViewById searches only the root's children and would not return the root. Both
      // fields therefore hold the same object.
      LinearLayout rootWhomToAsk = (LinearLayout) rootView;

      id = R.id.txt_teller_category;
      TextView txtTellerCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerCategory == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      return new ItemWhomToAskBinding((LinearLayout) rootView, imgProfile, rootWhomToAsk,
          txtTellerCategory, txtTellerName);
    }
    // Reached only by a break, with id naming img_profile, txt_teller_category or txt_teller_name,
    // whichever failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
