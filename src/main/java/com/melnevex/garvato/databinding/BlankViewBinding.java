/*
 * Binds the blank_view layout, which has no child views to look up, so its binding holds only the
 * root LinearLayout, under two field names. inflate inflates the layout and passes the root to
 * bind, which checks for null and wraps it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class BlankViewBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  public BlankViewBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankViewBinding bind(@NonNull View rootView) {
    // This layout has no lookups and no labeled block, so the only check is this explicit null
    // test, which names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // The same root object fills both rootLayout and rootView.
    return new BlankViewBinding((LinearLayout) rootView, rootView2);
  }
}
