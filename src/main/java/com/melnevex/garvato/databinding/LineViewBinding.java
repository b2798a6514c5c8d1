/*
 * Wraps a layout whose root is a LinearLayoutCompat and has no child views looked up by id, so the
 * binding holds only the root.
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

public final class LineViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LineViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only on request, so bind gets the layout
    // root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not block null at runtime, and a cast of null would pass, so
    // this explicit check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException.
    return new LineViewBinding((LinearLayoutCompat) rootView);
  }
}
