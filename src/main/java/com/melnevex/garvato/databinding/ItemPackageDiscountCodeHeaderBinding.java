/*
 * Wraps the root of the item_package_discount_code_header layout, a ConstraintLayout, and binds
 * none of its children, so getRoot is the only view it exposes. Both inflate overloads build the
 * tree and hand it to bind, which checks the view for null and casts it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class ItemPackageDiscountCodeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPackageDiscountCodeHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDiscountCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDiscountCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_discount_code_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDiscountCodeHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding with a null root, so this check is what
    // keeps rootView non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ItemPackageDiscountCodeHeaderBinding((ConstraintLayout) rootView);
  }
}
