/*
 * Binds the attached_overlay layout, whose two ImageViews are inflated straight into a
 * caller-supplied parent instead of under a root of their own. The parent therefore becomes
 * rootView, and there is no overload that inflates without one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AttachedOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDismiss;

  public AttachedOverlayBinding(@NonNull View rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails early with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the overlay's
    // views become children of parent, and bind then searches parent for them.
    inflater.inflate(R.layout.attached_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachedOverlayBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      return new AttachedOverlayBinding(rootView, imgDelete, imgDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
