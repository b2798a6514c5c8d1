/*
 * Binds the item_active_live_mini layout, a RelativeLayout root with a cover image, a lock image,
 * a text view and two nested RelativeLayouts. inflate builds the tree and calls bind, which checks
 * the five children in order and then casts the root. Like the full item_active_live binding, it
 * keeps the cast root in rootLayout, which getRoot returns, and a child with id root_view in the
 * rootView field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemActiveLiveMiniBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedCornerImageView imgCoverLive;

  @NonNull
  public final ImageView imgLockLive;

  @NonNull
  public final RelativeLayout ripple;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtName;

  /**
   * The parameter rootView_ fills the rootView field. ripple and rootView_ are both
   * RelativeLayouts, so swapping them still compiles.
   */
  public ItemActiveLiveMiniBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedCornerImageView imgCoverLive, @NonNull ImageView imgLockLive,
      @NonNull RelativeLayout ripple, @NonNull RelativeLayout rootView_,
      @NonNull TextView txtName) {
    this.rootLayout = rootLayout;
    this.imgCoverLive = imgCoverLive;
    this.imgLockLive = imgLockLive;
    this.ripple = ripple;
    this.rootView = rootView_;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemActiveLiveMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout root with the parent's
    // layout params. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_live_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveLiveMiniBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_cover_live;
      // findChildViewById looks only below the root and returns the first match in child order.
      RoundedCornerImageView imgCoverLive = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverLive == null) {
        break missingId;
      }

      id = R.id.img_lock_live;
      ImageView imgLockLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLive == null) {
        break missingId;
      }

      id = R.id.ripple;
      RelativeLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.root_view;
      // A child that happens to carry the id root_view, distinct from the rootView argument being
      // searched.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ItemActiveLiveMiniBinding((RelativeLayout) rootView, imgCoverLive, imgLockLive,
          ripple, rootView_, txtName);
    }
    // Names the first id that was not found. For example, a missing img_lock_live stops the checks
    // for ripple, root_view and txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
