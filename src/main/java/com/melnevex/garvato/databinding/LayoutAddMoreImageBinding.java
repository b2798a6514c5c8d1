/*
 * Binds the layout_add_more_image layout, whose only exposed view is its LinearLayoutCompat root,
 * so the binding holds no child fields. Both inflate overloads pass the new tree to bind, which
 * only null-checks and casts the root.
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

public final class LayoutAddMoreImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutAddMoreImageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_add_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoreImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up there is no missing-id path; a root of another type throws
    // ClassCastException.
    return new LayoutAddMoreImageBinding((LinearLayoutCompat) rootView);
  }
}
