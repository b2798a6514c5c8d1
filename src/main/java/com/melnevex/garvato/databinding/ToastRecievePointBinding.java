/*
 * Binds the toast_recieve_point layout: a LinearLayout root, an inner LinearLayout found by the
 * root_layout id, and a content TextView. Both inflate paths end in bind, which looks up the two
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class ToastRecievePointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate view from rootView: ViewBindings.findChildViewById searches only the root's
   * children and their subtrees, so the root itself never matches root_layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtContent;

  public ToastRecievePointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRecievePointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRecievePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_recieve_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRecievePointBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // root_layout is checked first, so when both children are absent the message names
      // root_layout.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ToastRecievePointBinding((LinearLayout) rootView, rootLayout, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
