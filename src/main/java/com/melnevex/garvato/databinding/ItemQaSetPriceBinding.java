/*
 * Binds the item_qa_set_price layout's LinearLayout root and its single price text view. bind
 * checks that one child and throws a NullPointerException with its resource name if it is absent.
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

public final class ItemQaSetPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtPrice;

  public ItemQaSetPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qa_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaSetPriceBinding bind(@NonNull View rootView) {
    // With just one child there is no labeled block, and R.id.txt_price is used directly in both
    // the lookup and the error message.
    TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_price);
    if (txtPrice == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemQaSetPriceBinding((LinearLayout) rootView, txtPrice);
  }
}
