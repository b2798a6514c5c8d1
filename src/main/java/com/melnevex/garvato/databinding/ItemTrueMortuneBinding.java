/*
 * Binds the item_true_mortune layout: a LinearLayout root with a description TextView and a price
 * TextView. Inflating creates the tree and calls bind. bind finds both children by id, or throws
 * naming whichever was absent first. The finished binding is immutable.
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

public final class ItemTrueMortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTrueMortuneDescription;

  @NonNull
  public final TextView txtTrueMortunePrice;

  public ItemTrueMortuneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTrueMortuneDescription, @NonNull TextView txtTrueMortunePrice) {
    this.rootView = rootView;
    this.txtTrueMortuneDescription = txtTrueMortuneDescription;
    this.txtTrueMortunePrice = txtTrueMortunePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrueMortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a free-standing root and must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrueMortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout params; addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_true_mortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrueMortuneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Description is checked before price, so if both are missing the error names
    // txt_true_mortune_description.
    missingId: {
      id = R.id.txt_true_mortune_description;
      TextView txtTrueMortuneDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTrueMortuneDescription == null) {
        break missingId;
      }

      id = R.id.txt_true_mortune_price;
      TextView txtTrueMortunePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTrueMortunePrice == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTrueMortuneBinding((LinearLayout) rootView, txtTrueMortuneDescription,
          txtTrueMortunePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name produced just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
