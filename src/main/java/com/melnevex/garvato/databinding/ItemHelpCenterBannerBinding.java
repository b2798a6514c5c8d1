/*
 * Holds the single view of the item_help_center_banner layout, an AppCompatImageView under a
 * ConstraintLayout root. inflate creates the layout detached, attaches it to the parent only when
 * asked, and then calls bind. bind finds the image by ID or throws NullPointerException carrying
 * its resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemHelpCenterBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBanner;

  public ItemHelpCenterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBanner) {
    this.rootView = rootView;
    this.imvBanner = imvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw, so callers that attach must
    // pass the parent.
    View root = inflater.inflate(R.layout.item_help_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_banner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      // This line is reached only when imv_banner was found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemHelpCenterBannerBinding((ConstraintLayout) rootView, imvBanner);
    }
    // There is only one lookup, so a missing-view exception from this bind always names
    // imv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
