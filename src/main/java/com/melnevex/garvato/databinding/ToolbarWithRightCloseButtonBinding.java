/*
 * Binds the toolbar_with_right_close_button layout with plain view binding, holding its root
 * Toolbar, close ImageView and title TextView. inflate always inflates detached and attaches to
 * the parent only on request, then hands the root to bind. bind looks up each child by id in turn
 * and throws NullPointerException naming the first id it cannot find. The root and toolbar fields
 * refer to the same view, because bind casts rootView for both.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ToolbarWithRightCloseButtonBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  public ToolbarWithRightCloseButtonBinding(@NonNull Toolbar root, @NonNull ImageView imgClose,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitleToolbar) {
    this.root = root;
    this.imgClose = imgClose;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarWithRightCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithRightCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params. Attaching by hand afterwards
    // ensures bind always receives the layout's own root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_with_right_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithRightCloseButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view break out to one shared error path while id still
    // holds the id last tried. For example, if img_close is absent, the message is built from
    // R.id.img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup is needed because the Toolbar is the root itself; the cast throws
      // ClassCastException if the root is another view type.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      return new ToolbarWithRightCloseButtonBinding((Toolbar) rootView, imgClose, toolbar,
          txtTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
