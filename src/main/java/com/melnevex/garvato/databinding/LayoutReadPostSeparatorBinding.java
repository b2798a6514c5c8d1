/*
 * Binds the layout_read_post_separator layout, which exposes only its LinearLayoutCompat root and
 * no child views. inflate inflates the layout and passes the root to bind, which checks it for
 * null and casts it.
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

public final class LayoutReadPostSeparatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutReadPostSeparatorBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadPostSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. When attachToParent is true the root is
    // added afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.layout_read_post_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostSeparatorBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so this null check on the root is the only
    // NullPointerException bind throws itself; its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new LayoutReadPostSeparatorBinding((LinearLayoutCompat) rootView);
  }
}
