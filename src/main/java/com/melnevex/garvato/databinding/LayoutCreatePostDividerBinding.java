/*
 * Wraps the divider layout, whose root is a LinearLayoutCompat with no child views held, so
 * binding is only a cast of the root. Both inflate overloads build the layout and pass it to bind,
 * which rejects a null view and keeps the root that getRoot returns.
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

public final class LayoutCreatePostDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutCreatePostDividerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, makes inflate return the layout's
    // own root rather than the parent, so bind casts the right view; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_create_post_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCreatePostDividerBinding((LinearLayoutCompat) rootView);
  }
}
