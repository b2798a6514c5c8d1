/*
 * Wraps an inflated layout_my_discount_code_divider layout whose root is a LinearLayoutCompat and
 * which exposes no child views. bind only checks the root for null and casts it, so there is no id
 * lookup and no missing-view error.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class LayoutMyDiscountCodeDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutMyDiscountCodeDividerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDiscountCodeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDiscountCodeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_discount_code_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDiscountCodeDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. Casting null would succeed, so without
    // it a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type.
    return new LayoutMyDiscountCodeDividerBinding((LinearLayoutCompat) rootView);
  }
}
