/*
 * Holds typed references to the root LinearLayout of item_ais_tortune and to its radio button and
 * two text views. Callers either inflate the layout, which hands its root to bind, or call bind on
 * a view that is already inflated. bind looks up each child in turn and builds the holder only
 * when all three are found; otherwise it throws.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemAisTortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final TextView txtAisDescription;

  @NonNull
  public final TextView txtAisPrice;

  public ItemAisTortuneBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioSelected,
      @NonNull TextView txtAisDescription, @NonNull TextView txtAisPrice) {
    this.rootView = rootView;
    this.radioSelected = radioSelected;
    this.txtAisDescription = txtAisDescription;
    this.txtAisPrice = txtAisPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAisTortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAisTortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns the
    // layout's own root rather than parent. A given parent still supplies the layout parameters,
    // and attaching happens below by hand.
    View root = inflater.inflate(R.layout.item_ais_tortune, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAisTortuneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.radio_selected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.txt_ais_description;
      TextView txtAisDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAisDescription == null) {
        break missingId;
      }

      id = R.id.txt_ais_price;
      TextView txtAisPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAisPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemAisTortuneBinding((LinearLayout) rootView, radioSelected, txtAisDescription,
          txtAisPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
