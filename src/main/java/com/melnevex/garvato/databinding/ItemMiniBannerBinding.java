/*
 * Wraps the item_mini_banner layout, whose ConstraintLayout root holds one ShapeableImageView with
 * id imv_banner. inflate builds the tree and passes it to bind. bind returns a binding only if
 * that view is found, and otherwise throws a NullPointerException naming the id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ItemMiniBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imvBanner;

  public ItemMiniBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imvBanner) {
    this.rootView = rootView;
    this.imvBanner = imvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniBannerBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that, when the block is left by break, the error path still
    // knows which id failed.
    int id;
    missingId: {
      id = R.id.imv_banner;
      ShapeableImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, since the field and
      // getRoot are typed that way.
      return new ItemMiniBannerBinding((ConstraintLayout) rootView, imvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
