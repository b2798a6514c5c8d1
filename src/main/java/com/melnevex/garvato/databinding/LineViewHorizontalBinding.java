/*
 * Wraps a layout whose root is a plain LinearLayout with no child views looked up by id, so the
 * binding exposes just that root.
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

public final class LineViewHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LineViewHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the root joins the parent only through addView, which throws
    // when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.line_view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineViewHorizontalBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed and yield a binding around null, so it is
    // rejected here with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or a subclass of it; any other type throws
    // ClassCastException here.
    return new LineViewHorizontalBinding((LinearLayout) rootView);
  }
}
